package com.galrivex.hypersidebar.ui.allapps;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the all-apps grid: a header shows its letter, an app its tile; tapping a tile
 * hands its entry to onClick.
 */
public final class AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$4 implements Function4 {
    public List items;
    public Function1 onClick;

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        GridEntry entry = (GridEntry) this.items.get(((Number) index).intValue());
        if (entry instanceof GridEntry.Header) {
            AllAppsGridHeaderKt.AllAppsGridHeader((GridEntry.Header) entry, c, 0);
        } else {
            GridEntry.App app = (GridEntry.App) entry;
            Function1 onClick = this.onClick;
            Function0 click = () -> {
                onClick.invoke(app);
                return Unit.INSTANCE;
            };
            AllAppsActivityKt.AppTile(app.pkg, app.label, app.section, click, c, 0);
        }
        return Unit.INSTANCE;
    }
}
