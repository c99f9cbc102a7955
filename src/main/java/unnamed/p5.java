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
            case 4: {
                // Footer of the shortcut list's editor sheet: e the step, f the edit bar.
                Composer c = (Composer) composer;
                int flags = ((Number) changed).intValue();
                if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    com.galrivex.hypersidebar.ui.settings.ShortcutListPartsKt.ShortcutSheetFooter(this.e, (com.galrivex.hypersidebar.ui.settings.ShortcutEditBar) this.f, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
            default:
                // Restart of MainNavigationBar: e is the selected tab, f its change handler.
                MainScreenKt.MainNavigationBar(this.e, (ka0) this.f, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
