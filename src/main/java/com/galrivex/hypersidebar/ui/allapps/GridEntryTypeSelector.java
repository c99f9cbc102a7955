package com.galrivex.hypersidebar.ui.allapps;

import unnamed.SpanPacking;
import unnamed.GridSpan;
import unnamed.GridSpanScope;
import kotlin.jvm.functions.Function3;
import unnamed.TextTransliterator;

/**
 * The span depends only on the entry type. Because a header fills a full line, each header sits on
 * its own row.
 */
public final class GridEntryTypeSelector implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GridSpanScope scope = (GridSpanScope) obj;
        GridEntry entry = (GridEntry) obj3;
        TextTransliterator transliterator = AllAppsActivityKt.transliterator;
        scope.getClass();
        entry.getClass();
        // Headers take the scope's line span, apps a span of one.
        return GridSpan.box(SpanPacking.pack(entry instanceof GridEntry.Header ? GridSpanScope.FULL_LINE : 1));
    }
}
