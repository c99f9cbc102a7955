package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** kotlin.io.TextStreamsKt. */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    /** Reads the whole reader into a string (the caller closes it). */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
