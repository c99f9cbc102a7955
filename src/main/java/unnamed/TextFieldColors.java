/*
 * Holds three colors stored as longs, and compares, hashes and prints them field by field.
 */
package unnamed;

public final class TextFieldColors {
    public long backgroundColor;
    public long labelColor;
    public long borderColor;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldColors)) return false;
        TextFieldColors otherColors = (TextFieldColors) other;

        // Each field is compared through HashUtil.valueEquals rather than with ==.
        if (!HashUtil.valueEquals(this.backgroundColor, otherColors.backgroundColor)) return false;
        if (!HashUtil.valueEquals(this.labelColor, otherColors.labelColor)) return false;
        if (!HashUtil.valueEquals(this.borderColor, otherColors.borderColor)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields equals compares: background's hash times 31 and labelColor go
        // to StringHashHelpers.hashLong with 31, and border's hash is added.
        return Long.hashCode(this.borderColor) + StringHashHelpers.hashLong(this.labelColor, Long.hashCode(this.backgroundColor) * 31, 31);
    }

    @Override
    public final String toString() {
        // Each color is formatted through HashUtil.valueToString rather than printed as a raw
        // long.
        String str = "TextFieldColors(backgroundColor=" + HashUtil.valueToString(this.backgroundColor) + ", labelColor=" + HashUtil.valueToString(this.labelColor) + ", borderColor=" + HashUtil.valueToString(this.borderColor) + ")";
        return str;
    }
}
