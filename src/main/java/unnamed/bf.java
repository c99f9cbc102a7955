/*
 * Recomposes the shortcut list's checkbox for kind 1, using the checked flag stored in e; any
 * other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of the shortcut list's check box (kind 1): e is whether it is checked. */
public final class bf implements Function2 {
    public boolean e;
    public final int kind;

    public bf(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                // updateChangedFlags(1) passes the force bit, so the restarted call recomposes
                // instead of skipping.
                ShortcutListPageKt.ShortcutCheckmarkBox(this.e, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
