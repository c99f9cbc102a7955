/*
 * A brush that draws a sweep gradient around a packed center. It resolves that center against the
 * drawing size each time a shader is made, and it compares and prints itself by center and colors.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

public final class SweepGradientBrush extends ShaderBrush {
    public long center;
    public List colors;

    @Override
    public final Shader createShader(long size) {
        long center = this.center;
        long offsetValue;
        // When the masked center equals this value, the gradient is centered on the size. This
        // matches toString, which leaves center out in the same case.
        if ((9223372034707292159L & center) == 9205357640488583168L) {
            offsetValue = ComposeResources.centerOf(size);
        } else {
            // An infinite coordinate falls back to the matching coordinate of the size
            int xBits = (int) (center >> 32);
            float x = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY
                    ? (int) (size >> 32) : xBits);
            int yBits = (int) (center & 0xffffffffL);
            float y = Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY
                    ? Float.intBitsToFloat((int) (size & 0xffffffffL)) : Float.intBitsToFloat(yBits);
            // x and y are repacked with x in the high half. With size 100 by 50 and center
            // (+Infinity, 10), the offset becomes (100, 10).
            long xRaw = Float.floatToRawIntBits(x);
            offsetValue = Float.floatToRawIntBits(y) & 0xffffffffL | xRaw << 32;
        }
        List list = this.colors;
        // The color list is checked before it is converted into the array the shader factory
        // takes, and stops are passed as null.
        ObjectsUtil.checkColors(list);
        long[] colorArray = ObjectsUtil.toColorArray(list);
        return ShaderFactory.INSTANCE.sweepGradient(offsetValue, colorArray, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof SweepGradientBrush) && DeltaPacked.isEqual(this.center, ((SweepGradientBrush) other).center) && ObjectsUtil.areEqual(this.colors, ((SweepGradientBrush) other).colors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.center) * 31;
        return (this.colors.hashCode() + hash) * 31;
    }

    @Override
    public final String toString() {
        long j = this.center;
        return "SweepGradient("
                + ((9223372034707292159L & j) != 9205357640488583168L ? LogUtils.join("center=", DeltaPacked.format(j), ", ") : "")
                + "colors=" + this.colors + ", stops=null)";
    }
}
