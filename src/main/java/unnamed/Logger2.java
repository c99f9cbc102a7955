package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/**
 * Merged holder: androidx.compose.foundation.internal.InlineClassHelperKt's throwing helpers
 * (error: throwIllegalStateException, the failed checkPrecondition/checkNotNull; warn:
 * throwIllegalArgumentException, the failed requirePrecondition). Both throw; neither returns.
 */
public final class Logger2 {
    public static void error(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static void warn(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
