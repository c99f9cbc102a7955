/*
 * Restart lambda for the shortcut list page: when the page's recompose scope is invalidated,
 * Compose calls invoke with a composer, and kind 2 calls ShortcutListPage again with the arguments
 * stored in the fields.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of the shortcut list page (kind 2): its preferences, selection bar, reload key, handlers and modifier. */
public final class s implements Function2 {
    /**
     * Passed third, after the preferences and the selection bar.
     */
    public int e;
    public ShortcutSelectionBar f;
    public SharedPreferences g;
    public ka0 h;
    public ka0 i;
    public Modifier j;
    public final int kind;

    public s(int kind) {
        this.kind = kind;
    }

    /**
     * The changed argument is not read; fixed flags are passed on instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 2:
                // The 1 sets the lowest changed bit, the one restart calls pass so the page
                // recomposes rather than skipping.
                ShortcutListPageKt.ShortcutListPage(this.g, this.f, this.e, this.h, this.i, this.j, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 2 has no page to restart.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
