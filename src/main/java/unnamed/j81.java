/*
 * A no-argument callback whose action is picked by the kind fixed at construction; only kind 9 is
 * handled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Hides the shortcut list's delete dialog (kind 9): e whether it shows. */
public final class j81 implements z90 {
    public MutableState e;
    public final int kind;

    public j81(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 9:
                // Writing false to the state makes every composable reading e recompose without
                // the dialog.
                this.e.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any other kind fails here at the call, not at construction.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
