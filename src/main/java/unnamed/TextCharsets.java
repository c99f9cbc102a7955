package unnamed;

import java.nio.charset.Charset;

/** Holder of the charset constant the code reads: the stdlib's UTF-8 (kotlin.text.Charsets). */
public abstract class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
