package com.galrivex.hypersidebar.ui.allapps;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Item key of the all-apps grid: hands the index and the entry at that index to the key function.
 */
public final class AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$1 implements Function1 {
    public Function2 key;
    public List items;

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return this.key.invoke(i, this.items.get(i));
    }
}
