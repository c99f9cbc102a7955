package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Callback group picked by variant. Variant 5 is the shortcut list's add action that the selection
 * bar holds as its handle: it opens the editor sheet for a new shortcut at its first step and
 * first tab, with no draft.
 */
public final class v5 implements z90 {
    public MutableState e;
    public MutableState f;
    public MutableState g;
    public MutableState h;
    public final int variant;

    public v5(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        // e the editor step, f the editor tab, g the draft action, h whether the editor shows.
        e.setValue(0);
        f.setValue(0);
        g.setValue(null);
        h.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
