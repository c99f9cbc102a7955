/*
 * Stores text, a packed selection range and an optional composition range. Both ranges are clamped
 * to the text length when the value is built. Equality, hashing and toString cover all three
 * parts, and a saver pair is registered when the class loads.
 */
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    static {
        // Registers the save and restore lambdas once, when the class is first loaded.
        SaverFactory.create(new SaverLambda(28), new RestorerLambda(11));
    }

    /**
     * Mask bit 1 replaces the text with an empty string and bit 2 forces a zero selection. The
     * composition is always null here.
     */
    public TextFieldValue(String text, long selection, int mask) {
        this(new AnnotatedString((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? TextRange.ZERO : selection, (TextRange) null);
    }

    public TextFieldValue(AnnotatedString annotatedString, long selection, TextRange textRange) {
        this.text = annotatedString;
        // Clamping keeps the selection inside the text, so a range that runs past a 5-character
        // text is cut back to fit within 5.
        this.selection = ComposeResources.coerceRange(selection, annotatedString.text.length());
        this.composition = textRange != null ? TextRange.of(ComposeResources.coerceRange(textRange.packedValue, annotatedString.text.length())) : null;
    }

    /**
     * Mask bits choose which parts come from the source: 1 for the text, 2 for the selection, 4
     * for the composition. For example, mask 3 keeps the source's text and selection, but without
     * bit 4 the composition becomes null instead of being copied.
     */
    public static TextFieldValue copy(TextFieldValue source, AnnotatedString annotatedString, long selection, int mask) {
        if ((mask & 1) != 0) {
            annotatedString = source.text;
        }
        if ((mask & 2) != 0) {
            selection = source.selection;
        }
        TextRange textRange = null;
        if ((mask & 4) != 0) {
            textRange = source.composition;
        }
        source.getClass();
        return new TextFieldValue(annotatedString, selection, textRange);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        // Selections are compared as packed ranges, and a null composition equals only another
        // null composition.
        if (TextRange.same(this.selection, textFieldValue.selection) && ObjectUtils.areEqual(this.composition, textFieldValue.composition) && ObjectUtils.areEqual(this.text, textFieldValue.text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int compositionHash;
        // The text hash is folded with the selection, and the composition adds its packed range
        // hash, or zero when it is absent.
        int hashCode = this.text.hashCode() * 31;
        int stable = TextRange.STABLE;
        int combined = LogUtils.hashLong(this.selection, hashCode, 31);
        TextRange textRange = this.composition;
        if (textRange != null) {
            compositionHash = Long.hashCode(textRange.packedValue);
        } else {
            compositionHash = 0;
        }
        return combined + compositionHash;
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.format(this.selection) + ", composition=" + this.composition + ")";
    }
}
