package unnamed;

/**
 * Merged onDispose results, one per kind. Kind 3 (SwitchedLambda id 23, the effect that turns off
 * a dialog window's animations and dimming) has nothing to undo: its dispose does nothing.
 */
public final class CodeResult implements sx {
    public final int kind;

    public CodeResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a() {
    }
}
