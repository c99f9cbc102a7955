/*
 * Re-runs ScreenBackground from MainScreen when compose restarts its scope, reusing the content
 * lambda kept in e.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable body chosen by kind; e holds its input. */
public final class ff implements Function2 {
    public Object e;
    public final int kind;

    public ff(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 6:
            // Every kind lands here; updateChangedFlags(1) sets bit 0, the force flag, so the
            // restarted call recomposes instead of skipping.
            default:
                // Restart of ScreenBackground with the same content.
                MainScreenKt.ScreenBackground((ComposableLambda) this.e, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
