/*
 * Value holder for the five colors of a context menu, each packed in a long, with field-by-field
 * equality, hashing and a readable string form. The fields are public and mutable, so changing one
 * after an instance is used as a hash key changes its hash.
 */
package unnamed;

public final class ContextMenuColors {
    public long backgroundColor;
    public long textColor;
    public long iconColor;
    public long disabledTextColor;
    public long disabledIconColor;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ContextMenuColors)) return false;
        ContextMenuColors o = (ContextMenuColors) other;
        // Each color is compared through HashUtil.equal rather than ==, and the first mismatch
        // returns false.
        if (!HashUtil.equal(this.backgroundColor, o.backgroundColor)) return false;
        if (!HashUtil.equal(this.textColor, o.textColor)) return false;
        if (!HashUtil.equal(this.iconColor, o.iconColor)) return false;
        if (!HashUtil.equal(this.disabledTextColor, o.disabledTextColor)) return false;
        return HashUtil.equal(this.disabledIconColor, o.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int seed = HashUtil.hashSeed;
        // Fields are folded in declaration order with multiplier 31, starting with the background
        // color. The disabled icon color is added last without multiplying, so equal instances
        // always hash equally.
        int result = Long.hashCode(this.backgroundColor) * 31;
        result = LogUtils.hashStep(this.textColor, result, 31);
        result = LogUtils.hashStep(this.iconColor, result, 31);
        result = LogUtils.hashStep(this.disabledTextColor, result, 31);
        return Long.hashCode(this.disabledIconColor) + result;
    }

    @Override
    public final String toString() {
        String a = HashUtil.format(this.backgroundColor);
        String b = HashUtil.format(this.textColor);
        String c = HashUtil.format(this.iconColor);
        String d = HashUtil.format(this.disabledTextColor);
        String e = HashUtil.format(this.disabledIconColor);
        // Builds ContextMenuColors(backgroundColor=…, textColor=…, iconColor=…,
        // disabledTextColor=…, disabledIconColor=…), with each value formatted by HashUtil.format.
        StringBuilder sb = LogUtils.builderOf("ContextMenuColors(backgroundColor=", a, ", textColor=", b,
                ", iconColor=");
        LogUtils.appendAll(sb, c, ", disabledTextColor=", d, ", disabledIconColor=");
        return LogUtils.finish(sb, e, ")");
    }
}
