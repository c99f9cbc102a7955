package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;

import io.github.libxposed.service.XposedService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable body chosen by kind; e, f, g and h hold its inputs. */
public final class n implements Function2 {
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public final int kind;

    public n(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 6:
            default:
                // Restart of MainScreen: g the prefs, h the framework service, e the theme mode,
                // f its change handler.
                MainScreenKt.MainScreen((SharedPreferences) this.g, (XposedService) this.h, (String) this.e, (ka0) this.f, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
