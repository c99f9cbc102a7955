package unnamed;

/**
 * The shortcut list page's DisposableEffect body (kind 6), under the name the page builds it by:
 * SwitchedLambda's kind 6 makes the disposer that detaches e, the selection bar.
 */
public final class qp1 implements ka0 {
    public Object e;
    public final int kind;

    public qp1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        SwitchedLambda effect = new SwitchedLambda(this.kind);
        effect.captured = this.e;
        return effect.invoke(scope);
    }
}
