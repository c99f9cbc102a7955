package unnamed;

/** String concatenation helpers of the decompile (what `a + b + ...` compiled to). */
public final class Strings {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
