/*
 * Implements screen density with a converter for sp values: toPx and toSp hand the numeric mapping
 * to a FloatEasing rather than multiplying by fontScale, while density and fontScale are kept for
 * reporting and comparison. Equality and hashing cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements ScreenDensity {
    public float density;
    public float fontScale;
    public FloatEasing converter;

    @Override
    public final float toPx(long textUnit) {
        // 4294967296L is the Sp unit type
        if (!TextUnitTypes.isEqual(TextUnitUtils.getType(textUnit), 4294967296L)) {
            Checks.reportError("Only Sp can convert to Px");
            return 0.0f;
        }
        return converter.inverse(TextUnitUtils.getValue(textUnit));
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DensityWithConverter)) return false;
        DensityWithConverter density1 = (DensityWithConverter) obj;
        if (Float.compare(this.density, density1.density) != 0) return false;
        if (Float.compare(this.fontScale, density1.fontScale) != 0) return false;
        return this.converter.equals(density1.converter);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(density);
        int result = hash * 31;
        // The density hash is multiplied by 31 and mixed with fontScale before the converter's
        // hash is added.
        int fontScaleHash = LogUtils.mixFloatHash(fontScale, result, 31);
        FloatEasing easing = converter;
        return easing.hashCode() + fontScaleHash;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final String toString() {
        float d = density;
        float f = fontScale;
        FloatEasing converter = this.converter;
        return LogUtils.concatFloatsToBuilder("DensityWithConverter(density=", d, ", fontScale=", f, ", converter=")
                .append(converter).append(")").toString();
    }

    @Override
    public final long toSp(float value) {
        // The converter's forward transform gives the number, which is packed with the sp unit
        // type.
        return MathUtils.packTextUnit(this.converter.transform(value), 4294967296L);
    }
}
