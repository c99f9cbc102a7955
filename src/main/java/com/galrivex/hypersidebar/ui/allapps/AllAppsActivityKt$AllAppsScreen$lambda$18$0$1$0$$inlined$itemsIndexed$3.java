package com.galrivex.hypersidebar.ui.allapps;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Content type of the all-apps grid: headers and app tiles are kept apart, so the grid reuses a
 * slot only for an item of the same kind.
 */
public final class AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$3 implements Function1 {
    public List items;

    @Override
    public final Object invoke(Object index) {
        return this.items.get(((Number) index).intValue()) instanceof GridEntry.Header ? "header" : "app";
    }
}
