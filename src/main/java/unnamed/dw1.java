package unnamed;

/**
 * Overrides N to pass each exception, with f, to am.C and always return true.
 */
public class dw1 extends l0 {
    @Override
    public final boolean N(Throwable exception) {
        am.C(f, exception);
        return true;
    }

    public dw1(vs parentContext, boolean active) {
        super(parentContext, active);
    }
}
