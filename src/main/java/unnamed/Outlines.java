package unnamed;

/** Outlined string steps of Kotlin code: the same helpers as LogUtils, under the name some callers use. */
public final class Outlines {
    /** HLog.error(tag, prefix + message, error). */
    public static void logError(String prefix, String message, String tag, Throwable error) {
        LogUtils.logError(prefix, message, tag, error);
    }

    /** Appends a and b to sb and returns its text. */
    public static String appendAndBuild(StringBuilder sb, Object a, Object b) {
        return LogUtils.appendAndBuild(sb, a, b);
    }
}
