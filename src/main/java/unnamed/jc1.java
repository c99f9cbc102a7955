package unnamed;

/** The class whose static int Transformable reads so that it initializes with the interface. */
public final class jc1 {
    public static int a;
}
