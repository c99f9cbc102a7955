package unnamed;

/** Holder: kotlin.Unit under the name callers use. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
