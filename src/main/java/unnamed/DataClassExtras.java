package unnamed;

/** Kotlin's outlined data-class helpers: a Boolean hashCode step and an int pair toString step. */
public final class DataClassExtras {
    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return MessageFormatter.hashBoolean(hash, multiplier, field);
    }

    public static void appendInts(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
