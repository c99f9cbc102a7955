package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the shortcut editor sheet to a step (kind 3): e the step, f the draft. Going back before
 * the edit step (2) drops the draft, so a new pick starts a new one.
 */
public final class rc0 implements ka0 {
    public MutableState e;
    public MutableState f;
    public final int kind;

    public rc0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object step) {
        switch (this.kind) {
            case 3: {
                int value = ((Number) step).intValue();
                this.e.setValue(value);
                if (value < 2) {
                    this.f.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
