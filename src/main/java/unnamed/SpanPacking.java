package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

/** Holder: androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(int) (a span packed in a long). */
public final class SpanPacking {
    private SpanPacking() {
    }

    public static long pack(int currentLineSpan) {
        return LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }
}
