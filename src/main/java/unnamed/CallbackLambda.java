package unnamed;

/** One-argument callbacks chosen by kind. kind 0: hands the changed value on to target. */
public final class CallbackLambda implements UnaryFunction {
    public final int kind;
    public ChangeHandler target;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.target.invoke(value);
        return UnitValue.INSTANCE;
    }
}
