package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable body chosen by kind; e, f and g hold its inputs. */
public final class ho implements Function2 {
    public Object e;
    public int f;
    public Object g;
    public final int kind;

    public ho(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 8: {
                // Header of the shortcut list's editor sheet: f the step, e onDismiss, g onStepChange.
                Composer c = (Composer) composer;
                int flags = ((Number) changed).intValue();
                if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    com.galrivex.hypersidebar.ui.settings.ShortcutListPartsKt.ShortcutSheetHeader(this.f, (kotlin.jvm.functions.Function0) this.e, (kotlin.jvm.functions.Function1) this.g, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
            default:
                // Restart of MainTabsLayout: f is the selected tab, g its change handler, e the
                // content.
                MainScreenKt.MainTabsLayout(this.f, (ka0) this.g, (ComposableLambda) this.e, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
