package unnamed;

/** String templates of five parts (c, d: a + b + c + d + e). */
public final class eu1 {
    public static String c(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String d(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String c(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }
}
