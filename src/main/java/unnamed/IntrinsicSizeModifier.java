/*
 * Fixes the width constraint to the measurable's intrinsic width, measured at the incoming maximum
 * height. Min selects the minimum intrinsic width, and any other value selects the maximum. Height
 * is left unbounded. enforceWidth reports the enforceIncoming flag, which callers set directly.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicNodeBase {
    public IntrinsicSize intrinsicSize;
    public boolean enforceIncoming;

    public IntrinsicSizeModifier(int kind) {
        super(kind);
    }

    @Override
    public final long calculateWidthConstraints(LayoutMeasurable measurable, long constraints) {
        int width;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The measurable is asked at the incoming max height, so a child that wraps text
            // reports the width it needs at that height.
            width = measurable.minIntrinsicWidth(ConstraintValues.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(ConstraintValues.maxHeight(constraints));
        }
        // A negative intrinsic width is clamped to 0, so the constraints below never get a
        // negative bound.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Checks.fail("width must be >= 0");
        }
        // Min and max width are both the computed width, which makes the width exact, while height
        // runs from 0 to Integer.MAX_VALUE.
        return ConstraintFactory.constraints(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean enforceWidth() {
        return this.enforceIncoming;
    }

    @Override
    public final int intrinsicHeight(IntrinsicMeasureContext scope, LayoutMeasurable measurable, int i) {
        // Same Min-or-max choice as calculateWidthConstraints, with the given size i passed
        // through unchanged.
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int intrinsicWidth(IntrinsicMeasureContext scope, LayoutMeasurable measurable, int i) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }
}
