package com.galrivex.hypersidebar.ui.allapps;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Item span of the all-apps grid: hands the span scope, the index and the entry at that index to
 * the span function (contentType holds it).
 */
public final class AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$2 implements Function2 {
    public Function3 contentType;
    public List items;

    @Override
    public final Object invoke(Object scope, Object index) {
        int i = ((Number) index).intValue();
        return this.contentType.invoke(scope, i, this.items.get(i));
    }
}
