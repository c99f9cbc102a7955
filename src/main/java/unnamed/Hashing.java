/*
 * Hashes the UTF-8 bytes of text with SHA-256 and keeps the first 8 of the 32 digest bytes as 16
 * lowercase hex digits.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Short hex hashes for cache keys: the first 8 bytes of SHA-256, as 16 hex digits. */
public final class Hashing {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    public static String hash(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        char[] out = new char[16];
        for (int i = 0; i < 8; i++) {
            // The mask removes sign extension: byte -1 (0xff) shifts to -1, masks to 15 and gives
            // 'f'.
            out[2 * i] = HEX_CHARS[(digest[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX_CHARS[digest[i] & 0xf];
        }
        return new String(out);
    }
}
