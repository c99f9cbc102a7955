package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the shortcut editor sheet (kind 13): e whether it shows, f its step, g the draft; the
 * next opening starts again at the first step with no draft.
 */
public final class l implements z90 {
    public MutableState e;
    public MutableState f;
    public MutableState g;
    public final int kind;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 13:
                this.e.setValue(Boolean.FALSE);
                this.f.setValue(0);
                this.g.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
