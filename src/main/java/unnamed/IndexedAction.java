package unnamed;

/**
 * Parameterless callbacks picked by kind. kind 17: a slider's finish callback, which has nothing
 * left to do because each value is stored as it changes.
 */
public final class IndexedAction implements ActionFunction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return UnitValue.INSTANCE;
        }
    }
}
