/*
 * Value type pairing a font-padding flag with an emoji match mode, compared and hashed on both
 * fields.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public boolean includeFontPadding;
    public int emojiSupportMatch;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle other = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != other.includeFontPadding) {
            return false;
        }
        if (this.emojiSupportMatch == other.emojiSupportMatch) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With includeFontPadding true and emojiSupportMatch 1, this gives 1231*31 + 1 = 38162.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        // The mode is printed by name through EmojiMatchMode.nameOf rather than as a raw int.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchMode.nameOf(this.emojiSupportMatch) + ")";
    }
}
