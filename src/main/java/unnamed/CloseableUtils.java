package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes the resource after a failure, keeping the failure as the primary exception. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
