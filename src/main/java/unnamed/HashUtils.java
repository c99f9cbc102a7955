package unnamed;

/** Kotlin's outlined data-class hashCode steps: (hash + field's hash) * multiplier. */
public final class HashUtils {
    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return MessageFormatter.hashBoolean(hash, multiplier, field);
    }

    public static int combine(int field, int hash, int multiplier) {
        return LogUtils.hashInt(field, hash, multiplier);
    }
}
