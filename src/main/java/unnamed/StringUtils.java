package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt. */
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
