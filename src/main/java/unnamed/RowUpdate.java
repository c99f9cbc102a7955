/*
 * Keeps the arguments of one drawFolderIcon call so the Compose runtime can run that call again
 * when its scope recomposes; each invoke redraws the folder icon from these fields.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.fan.FanAppInfo;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;
import com.galrivex.hypersidebar.ui.fan.QuickAppsBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of QuickAppsBarKt.drawFolderIcon: runs it again with the arguments it was last called with. */
public final class RowUpdate implements Function2 {
    public Context context;
    public List<FanAppInfo> apps;
    public float size;
    public FanThemeColors themeColors;
    /**
     * The changed flags of the first call, reused on every restart.
     */
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The flags the runtime passes in are unboxed but not used; the stored flags get bit 0 set
        // and go through updateChangedFlags before the call.
        QuickAppsBarKt.drawFolderIcon(context, apps, size, themeColors, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
