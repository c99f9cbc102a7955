/*
 * Holds four colour longs and gives them value semantics: equals compares each pair through yl.d,
 * hashCode chains them with 31, and toString prints each through yl.j.
 */
package unnamed;

public final class TextButtonColors {
    public final long color;
    public final long disabledColor;
    public final long textColor;
    public final long disabledTextColor;

    public TextButtonColors(long color, long disabledColor, long textColor, long disabledTextColor) {
        this.color = color;
        this.disabledColor = disabledColor;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof TextButtonColors)) {
            return false;
        }
        TextButtonColors other = (TextButtonColors) o;
        if (!yl.d(color, other.color)) {
            return false;
        }
        if (!yl.d(disabledColor, other.disabledColor)) {
            return false;
        }
        if (!yl.d(textColor, other.textColor)) {
            return false;
        }
        if (!yl.d(disabledTextColor, other.disabledTextColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = yl.i;
        // The hash of color times 31 seeds the chain, i60.c folds in the middle two fields with 31
        // passed each time, and the hash of disabledTextColor is added last, so field order
        // changes the result.
        int result = Long.hashCode(color) * 31;
        result = i60.c(disabledColor, result, 31);
        result = i60.c(textColor, result, 31);
        return Long.hashCode(disabledTextColor) + result;
    }

    @Override
    public final String toString() {
        String colorText = yl.j(color);
        String disabledColorText = yl.j(disabledColor);
        String textColorText = yl.j(textColor);
        String disabledTextColorText = yl.j(disabledTextColor);
        return i60.l(i60.p("TextButtonColors(color=", colorText, ", disabledColor=", disabledColorText, ", textColor="),
                textColorText, ", disabledTextColor=", disabledTextColorText, ")");
    }
}
