/*
 * Strips leading and trailing whitespace using Kotlin's StringsKt.trim.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (trim). */
public final class TextOps {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
