/*
 * Value holding a color and an alpha. Radius 10, spread 0, offset 0 and blend mode 3 are fixed
 * constants, so `equals` effectively compares only alpha and color, while `hashCode` and
 * `toString` still fold the constants in.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final float alpha;

    public Shadow(float f, long j) {
        this.color = j;
        // Alpha is clamped into 0..1, so 1.5 is stored as 1.0 and -0.2 as 0.0.
        this.alpha = FloatUtils.clamp(f, 0.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // The first two checks compare constants with themselves, so the result depends on the
        // alpha and color comparisons.
        if (ConfigHolder.equalsDp(10.0f, 10.0f) && ConfigHolder.equalsDp(0.0f, 0.0f) && this.alpha == shadow.alpha && HashUtil.equalsColor(this.color, shadow.color)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is chained with multiplier 31 in the order radius, spread, offset, alpha, blend
        // mode, then color.
        int iC = LogUtils.hashLong(0L, LogUtils.hashFloat(0.0f, Float.hashCode(10.0f) * 31, 31), 31);
        int iB = LogUtils.hashInt(3, LogUtils.hashFloat(this.alpha, iC, 31), 31);
        int defaultHash = HashUtil.DEFAULT_HASH;
        return LogUtils.hashLong(this.color, iB, 31);
    }

    @Override
    public final String toString() {
        String strD = ConfigHolder.describe(10.0f);
        String strSpread = ConfigHolder.describe(0.0f);
        String strOffset = DpOffset.describe(0L);
        String strBlendMode = Padding.blendModeName(3);
        String strColor = HashUtil.valueToString(this.color);
        StringBuilder sbP = LogUtils.builder("Shadow(radius=", strD, ", spread=", strSpread, ", offset=");
        sbP.append(strOffset);
        sbP.append(", alpha=");
        sbP.append(this.alpha);
        sbP.append(", blendMode=");
        return LogUtils.finish(sbP, strBlendMode, ", color=", strColor, ", brush=null)");
    }
}
