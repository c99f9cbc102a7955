/*
 * Contract for a filter that accepts or rejects a character range against spanned text.
 */
package unnamed;

public interface TextInputFilter {
    boolean accept(CharSequence charSequence, int i, int i2, SpannedText spanned);

    Object getValue();
}
