package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt: isBlank under the name the code uses. */
public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
