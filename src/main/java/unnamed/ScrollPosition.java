/*
 * Keeps a scroll accessor, an integer threshold, a frame time and a layout direction, and reports
 * the signed distance of the current scroll value from that threshold.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollPosition {
    public final ScrollAccessor scrollState;
    public final int threshold;
    public final long frameTime;
    public final LayoutDirection spec;

    public ScrollPosition(final ScrollAccessor scrollState, final int threshold,
                          final TickSource timeSource, final long frameTime,
                          final LayoutDirection spec, final DensityProvider density) {
        // Each getClass call throws NullPointerException on a null argument; the tick source and
        // density are checked this way but never stored.
        timeSource.getClass();
        spec.getClass();
        density.getClass();
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.frameTime = frameTime;
        this.spec = spec;
    }

    /**
     * Example: a scroll value of 130 with threshold 100 gives 30; values below the threshold give
     * a negative result.
     */
    public final float distanceFromThreshold() {
        return ((Number) this.scrollState.accessor.getValue()).floatValue() - this.threshold;
    }
}
