/*
 * Gives Java callers static access to Kotlin's substring search, optionally case-insensitive, and
 * to whitespace trimming.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (E contains, X trim). */
public final class ax1 {
    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence X(CharSequence text) {
        return StringsKt.trim(text);
    }
}
