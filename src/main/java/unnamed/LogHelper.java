package unnamed;

import com.galrivex.hypersidebar.util.HLog;

/** Outlined failure lines: prefix + the error's message (may be null), under tag, handed to HLog. */
public final class LogHelper {
    public static void log(String prefix, String message, String tag, Throwable error) {
        HLog.error(tag, prefix + message, error);
    }

    public static void logPrefixed(String prefix, String message, String tag, Throwable error) {
        HLog.error(tag, prefix + message, error);
    }

    public static void warn(String prefix, String message, String tag, Throwable error) {
        HLog.warn(tag, prefix + message, error);
    }
}
