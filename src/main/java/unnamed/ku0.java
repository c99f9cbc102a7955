package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.galrivex.hypersidebar.ui.settings.MainScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable row content chosen by kind; e and f hold its inputs. */
public final class ku0 implements Function3 {
    public int e;
    public Object f;
    public final int kind;

    public ku0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
            default: {
                // Items of the navigation bar: e is the selected tab, f its change handler.
                RowScope row = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(row) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    MainScreenContentKt.MainNavigationItems(row, this.e, (ka0) this.f, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
