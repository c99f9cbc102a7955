package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable body chosen by kind; e and f hold its inputs. */
public final class p5 implements Function2 {
    public int e;
    public Object f;
    public final int kind;

    public p5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 3:
            default:
                // Restart of MainNavigationBar: e is the selected tab, f its change handler.
                MainScreenKt.MainNavigationBar(this.e, (ka0) this.f, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
