/*
 * Mutable bag of layout and animation values that also serves as Density and PropertySource:
 * property lookups go to the delegate, and density and font scale read baseWidth and baseHeight.
 * reset clears the per-measure fields and has the measurer fill them in, then runs one more pass
 * when the measured start point disagrees with the packed bounds grown by twice the padding.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class ConstraintWidget implements PropertySource, Density {
    public float elevation;
    public float offsetX;
    public float offsetY;
    public float endX;
    public float endY;
    public float baseWidth;
    public float baseHeight;
    public float[] keyPositions;
    public float progressValue;
    public int cycleIndex;
    public float cornerRadius;
    public int modeFlags;
    public int visibilityState;
    public AppGraph anchorConstraint;
    public float startX;
    public float startY;
    public float padding;
    public float alpha;
    public float[] keyValues;
    public CurveFit curveSpec;
    public int gravityFlags;
    public PivotHandle pivotHandle;
    public long packedBounds;
    public int sortOrder;
    public AppGraph leftConstraint;
    public AppGraph rightConstraint;
    public AppGraph baselineConstraint;
    public AppGraph bottomConstraint;
    public double[] keyTimes;
    public float targetX;
    public float targetY;
    public float[][] keyCycles;
    public float[][] splineSamples;
    public float[] velocityBuffer;
    public float[] scratchBuffer;
    public PropertySource delegate;
    public AppGraph centerConstraint;

    @Override
    public final PropertyValue findProperty(String str, String str2) {
        str.getClass();
        str2.getClass();
        // Throws NullPointerException if no delegate has been set.
        return this.delegate.findProperty(str, str2);
    }
    @Override
    public final float getDensity() { return this.baseWidth; }
    @Override
    public final float getFontScale() { return this.baseHeight; }
    public final void reset(WidgetMeasurer measurer) {
        measurer.getClass();
        // Padding starts at zero so the first measure pass decides it; at most two passes run.
        this.padding = 0.0f;
        this.anchorConstraint = null;
        this.cycleIndex = 1;
        this.progressValue = 0.0f;
        this.startX = Float.NaN;
        this.startY = Float.NaN;
        this.visibilityState = 0;
        this.modeFlags = 0;
        this.cornerRadius = 0.0f;
        measurer.measure(this);
        // Measure again, keeping the padding, when the result does not match the padded bounds
        if (!Float.isNaN(this.startX)) {
            float measuredX = this.startX;
            long bounds = this.packedBounds;
            // The high and low 32 bits of packedBounds are two floats; with 100 and 50 and padding
            // 4, startX must be 108 and startY 58, and any other result triggers the second pass.
            if (measuredX != (Float.intBitsToFloat((int) (bounds >> 32)) + (this.padding * 2.0f)) || this.startY != ((float) Float.intBitsToFloat((int) (bounds & 4294967295L)) + (this.padding * 2.0f))) {
                float keptPadding = this.padding;
                this.anchorConstraint = null;
                this.cycleIndex = 1;
                this.progressValue = 0.0f;
                this.startX = Float.NaN;
                this.startY = Float.NaN;
                this.visibilityState = 0;
                this.modeFlags = 0;
                this.cornerRadius = 0.0f;
                this.padding = keptPadding;
                measurer.measure(this);
            }
        }
    }
}
