/*
 * Computes each entry's span for a lazy grid from the span scope (first argument) and the entry
 * (third argument). Because a header spans the full line, it never shares a row with apps.
 */
package com.galrivex.hypersidebar.ui.allapps;

import unnamed.SpanPacking;
import unnamed.GridSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.jvm.functions.Function3;
import android.icu.text.Transliterator;

public final class GridEntryTypeSelector implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemSpanScope scope = (LazyGridItemSpanScope) obj;
        GridEntry entry = (GridEntry) obj3;
        Transliterator transliterator = AllAppsActivityKt.getTransliterator();
        scope.getClass();
        entry.getClass();
        // Headers take the scope's line span, apps a span of one.
        return GridSpan.box(SpanPacking.pack(entry instanceof GridEntry.Header ? scope.getMaxLineSpan() : 1));
    }
}
