/*
 * Describes a measured layout result by its size, alignment-line map and invalidation hook, with
 * optional measure, size-change and draw callbacks that default to null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Map;

public interface LayoutSpec2 {
    Map getAlignmentLines();

    int getWidth();

    int getHeight();

    void invalidate();

    default Function2 getMeasureBlock() {
        return null;
    }

    default ContinuationFunction getOnSizeChanged() {
        return null;
    }

    default ContinuationFunction getOnDraw() {
        return null;
    }
}
