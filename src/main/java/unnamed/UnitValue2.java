package unnamed;

/** The traverse key StateHolder2's nodes share (a singleton key object). */
public final class UnitValue2 {
    public static final UnitValue2 INSTANCE = new UnitValue2();
}
