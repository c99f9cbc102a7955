package unnamed;

/**
 * Holds three colours as raw long values. Equality and hashing both cover all three fields, so
 * instances that match field by field are equal and hash alike.
 */
public final class TextFieldColors {
    public long backgroundColor;
    public long labelColor;
    public long borderColor;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldColors)) return false;
        TextFieldColors otherColors = (TextFieldColors) other;

        if (!HashUtil.valuesEqual(this.backgroundColor, otherColors.backgroundColor)) return false;
        if (!HashUtil.valuesEqual(this.labelColor, otherColors.labelColor)) return false;
        if (!HashUtil.valuesEqual(this.borderColor, otherColors.borderColor)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Built from every field that equals compares, so equal instances always produce the same
        // hash.
        return Long.hashCode(this.borderColor) + StringHashHelpers.hashLong(this.labelColor, Long.hashCode(this.backgroundColor) * 31, 31);
    }

    @Override
    public final String toString() {
        String str = "TextFieldColors(backgroundColor=" + HashUtil.describe(this.backgroundColor) + ", labelColor=" + HashUtil.describe(this.labelColor) + ", borderColor=" + HashUtil.describe(this.borderColor) + ")";
        return str;
    }
}
