/*
 * Forwards to Kotlin's addSuppressed, which records error as suppressed under cause.
 */
package unnamed;

import kotlin.ExceptionsKt;

/** kotlin.ExceptionsKt.addSuppressed. */
public final class FloatFormatter {
    public static void addSuppressed(Throwable cause, Throwable error) {
        ExceptionsKt.addSuppressed(cause, error);
    }
}
