package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose step of several effects, chosen by kind; target is what the effect captured (the
 * registration in SwitchedFunction case 0 with kind 10, the drag session in case 8 with kind 12).
 * The callers keep no list or dispatcher to undo from, so dispose changes nothing.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public Object target;

    public DisposeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
