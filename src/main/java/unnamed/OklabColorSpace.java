/*
 * Oklab color space with component 0 in 0..1 and the other two in -0.5..0.5. toColor multiplies
 * its input by sRgbToLmsMatrix, takes cube roots and multiplies by oklabToLmsMatrix; convertToXy
 * and toLightness run the reverse with the two inverse matrices and cubing. The inverses are
 * computed once at class load, and both reverse methods clamp their inputs first.
 */
package unnamed;

public final class OklabColorSpace extends ColorSpaceBase {
    /**
     * Product of a fixed 3x3 with a Bradford chromatic adaptation between the two listed white
     * points; first stage of toColor.
     */
    public static final float[] sRgbToLmsMatrix = NavUtils.multiply3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f,
            0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f},
            NavUtils.chromaticAdaptation(WhitePointAdaptation.BRADFORD.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    /**
     * Second stage of toColor, applied after the cube roots.
     */
    public static final float[] oklabToLmsMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    /**
     * Inverses of the two stages; the reverse path applies lmsToOklabMatrix first and
     * lmsToSRgbMatrix last.
     */
    public static final float[] lmsToSRgbMatrix = NavUtils.inverse3x3(sRgbToLmsMatrix);
    public static final float[] lmsToOklabMatrix = NavUtils.inverse3x3(oklabToLmsMatrix);

    public OklabColorSpace(String str, long j, int i) {
        super(str, j, i);
    }

    @Override
    public final float getMaxValue(int i) {
        // Component 0 spans 0..1; every other index spans -0.5..0.5, matching the clamping in the
        // conversion methods.
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long convertToXy(float f, float f2, float f3) {
        // Inputs are clamped to the getMinValue/getMaxValue ranges before converting, so a first
        // component of 1.2 is treated as 1.
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        // Matrices are read column-major: output row r takes entries r, r+3 and r+6.
        float[] fArr = lmsToOklabMatrix;
        float f4 = fArr[0] * f;
        float f5 = fArr[3] * f2 + f4;
        float f6 = fArr[6] * f3 + f5;
        float f7 = fArr[1] * f;
        float f8 = fArr[4] * f2 + f7;
        float f9 = fArr[7] * f3 + f8;
        float f10 = fArr[2] * f;
        float f11 = fArr[5] * f2 + f10;
        float f12 = fArr[8] * f3 + f11;
        // Cubing undoes the cube roots taken in toColor.
        float f13 = f6 * f6 * f6;
        float f14 = f9 * f9 * f9;
        float f15 = f12 * f12 * f12;
        float[] fArr2 = lmsToSRgbMatrix;
        float f16 = fArr2[0] * f13;
        float f17 = fArr2[3] * f14 + f16;
        float f18 = fArr2[6] * f15 + f17;
        float f19 = fArr2[1] * f13;
        float f20 = fArr2[4] * f14 + f19;
        float f21 = fArr2[7] * f15 + f20;
        // Only the first two rows of the final matrix are evaluated; they are packed as high and
        // low 32-bit float bits.
        return (long) Float.floatToRawIntBits(f18) << 32 | 4294967295L & Float.floatToRawIntBits(f21);
    }

    @Override
    public final float toLightness(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = lmsToOklabMatrix;
        float f4 = fArr[0] * f;
        float f5 = fArr[3] * f2 + f4;
        float f6 = fArr[6] * f3 + f5;
        float f7 = fArr[1] * f;
        float f8 = fArr[4] * f2 + f7;
        float f9 = fArr[7] * f3 + f8;
        float f10 = fArr[2] * f;
        float f11 = fArr[5] * f2 + f10;
        float f12 = fArr[8] * f3 + f11;
        float[] fArr2 = lmsToSRgbMatrix;
        // Only the third row of the final matrix is evaluated, giving the single value this method
        // returns.
        float f13 = fArr2[2] * (f6 * f6 * f6);
        float f14 = fArr2[5] * (f9 * f9 * f9) + f13;
        return fArr2[8] * (f12 * f12 * f12) + f14;
    }

    @Override
    public final long toColor(float f, float f2, float f3, float f4, ColorSpaceBase colorSpace) {
        float[] fArr = sRgbToLmsMatrix;
        float f5 = fArr[0] * f;
        float f6 = fArr[3] * f2 + f5;
        float f7 = fArr[6] * f3 + f6;
        float f8 = fArr[1] * f;
        float f9 = fArr[4] * f2 + f8;
        float f10 = fArr[7] * f3 + f9;
        float f11 = fArr[2] * f;
        float f12 = fArr[5] * f2 + f11;
        float f13 = fArr[8] * f3 + f12;
        // Cube roots sit between the two matrix stages; convertToXy and toLightness reverse them
        // by cubing.
        float g = CollectionUtils.cubeRoot(f7);
        float g2 = CollectionUtils.cubeRoot(f10);
        float g3 = CollectionUtils.cubeRoot(f13);
        float[] fArr2 = oklabToLmsMatrix;
        float f14 = fArr2[0] * g;
        float f15 = fArr2[3] * g2 + f14;
        float f16 = fArr2[6] * g3 + f15;
        float f17 = fArr2[1] * g;
        float f18 = fArr2[4] * g2 + f17;
        float f19 = fArr2[7] * g3 + f18;
        float f20 = fArr2[2] * g;
        float f21 = fArr2[5] * g2 + f20;
        return SampleMatcher.createColor(f16, f19, fArr2[8] * g3 + f21, f4, colorSpace);
    }
}
