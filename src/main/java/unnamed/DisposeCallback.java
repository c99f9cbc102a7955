package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose step of several effects; kind picks the body.
 * kind 0: the popup effect (LambdaContinuation case 3) leaves nothing to undo.
 * kind 4: the effect of SwitchedFunction case 1 links nothing, so nothing is undone.
 * kind 7: removes the child registry target from owner (SwitchedFunction default case).
 * kind 9: removes the callback target from owner (SwitchedFunction case 28).
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final int kind;
    public Object owner;
    public Object target;

    public DisposeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 7:
                if (this.owner instanceof CallbackRegistry) {
                    ((CallbackRegistry) this.owner).children.remove(this.target);
                }
                return;
            case 9:
                ((CallbackRegistry) this.owner).callbacks.remove(this.target);
                return;
            default:
                return;
        }
    }
}
