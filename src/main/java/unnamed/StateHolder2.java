package unnamed;

public final class StateHolder2 extends BaseHolder implements Resettable {
    public Owner owner;

    /**
     * The empty value is always UnitValue2.INSTANCE, never null.
     */
    @Override
    public final Object getEmptyValue() {
        return UnitValue2.INSTANCE;
    }
}
