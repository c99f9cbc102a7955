/*
 * Supplies hashCode accumulation steps for object and boolean fields, plus string concatenation
 * helpers. Unlike the float and long steps, the running hash and the multiplier come first and the
 * field comes last. The aliases delegate to hashString or hashBoolean.
 */
package unnamed;

import java.util.Objects;

/**
 * Kotlin's outlined helpers: one step of a data class hashCode, (hash + field's hash) * multiplier,
 * and string-template concatenation.
 */
public final class MessageFormatter {
    /**
     * Objects.hashCode gives 0 for null, so a null field only multiplies: hashString(3, 31, null)
     * is 93.
     */
    public static int hashString(int hash, int multiplier, Object field) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }

    public static int mixStringHash(int hash, int multiplier, Object field) {
        return hashString(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, Object field) {
        return hashString(hash, multiplier, field);
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(0, 31, true) is 38161.
     */
    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static int combineFlag(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String concat4(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /**
     * The ints are appended as decimal text; the caller keeps the builder.
     */
    public static void appendInts(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
