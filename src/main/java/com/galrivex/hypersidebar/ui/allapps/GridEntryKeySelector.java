/*
 * Supplies the grid's item key: it casts the second argument to GridEntry and returns its
 * precomputed key, ignoring the first argument.
 */
package com.galrivex.hypersidebar.ui.allapps;

import kotlin.jvm.functions.Function2;
import android.icu.text.Transliterator;

public final class GridEntryKeySelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        GridEntry gridEntry = (GridEntry) obj2;
        Transliterator transliterator = AllAppsActivityKt.getTransliterator();
        gridEntry.getClass();
        return gridEntry.getKey();
    }
}
