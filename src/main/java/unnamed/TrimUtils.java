package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.trim(CharSequence): whitespace cut from both ends. */
public final class TrimUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
