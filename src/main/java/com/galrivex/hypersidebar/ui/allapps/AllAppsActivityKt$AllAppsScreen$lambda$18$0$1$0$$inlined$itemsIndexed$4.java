package com.galrivex.hypersidebar.ui.allapps;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the all-apps grid: the entry at the index drawn by ItemContent (a header its
 * letter, an app its tile); tapping a tile hands its entry to onClick.
 */
public final class AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$4 implements Function4 {
    public List items;
    public Function1 onClick;

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        new ItemContent(this.items, this.onClick).invoke((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
