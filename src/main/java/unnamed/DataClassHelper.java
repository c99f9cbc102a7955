package unnamed;

/**
 * Kotlin's outlined data-class helpers: one hashCode step, (hash + field's hash) * multiplier, and
 * the StringBuilder steps of a toString (the same steps as LogUtils, under the names these callers use).
 */
public final class DataClassHelper {
    public static int hashFloat(float field, int hash, int multiplier) {
        return LogUtils.hashFloat(field, hash, multiplier);
    }

    public static int hashInt(int field, int hash, int multiplier) {
        return LogUtils.hashInt(field, hash, multiplier);
    }

    /** A builder started with text, a float, text, a float and text, for the caller to go on appending. */
    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        return LogUtils.buildFloats(a, b, c, d, e);
    }

    public static void appendFloats(StringBuilder sb, float a, String b, float c, String d) {
        LogUtils.appendFloats(sb, a, b, c, d);
    }
}
