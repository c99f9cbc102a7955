package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt. */
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** prefix + value + suffix (a string template around an int). */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder started with the parts given, for the caller to go on appending. */
    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** StringsKt.indexOf$default(text, ch, startIndex, ignoreCase, mask): mask bit 2 = startIndex defaulted, bit 4 = ignoreCase defaulted. */
    public static int indexOf(String text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.trim(CharSequence). */
    public static CharSequence X(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** StringsKt.take: the first count characters. */
    public static String truncate(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** StringsKt.take under the other name the code uses. */
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** The part of a class name after its last '.', or the whole name when it has none. */
    public static String simpleClassName(String className) {
        return StringsKt.substringAfterLast(className, '.', className);
    }
    /** StringsKt.trim(CharSequence), called under its own name. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
    /** StringsKt.firstOrNull: the first character, or null for an empty string. */
    public static Character firstOrNull(String text) {
        return StringsKt.firstOrNull((CharSequence) text);
    }

    /** StringsKt.substringAfterLast(text, '.'): the last dotted part of a name, the whole text without a dot. */
    public static String shortName(String text) {
        return StringsKt.substringAfterLast(text, '.', text);
    }
}
