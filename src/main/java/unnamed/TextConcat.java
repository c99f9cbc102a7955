package unnamed;

/** Holder of string statics (stdlib string templates). */
public final class TextConcat {
    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
