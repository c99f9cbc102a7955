/*
 * The fields hold the arguments of drawAppItem's last call. When Compose restarts that scope,
 * invoke calls drawAppItem again with them and the given composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.fan.FanAppInfo;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;
import com.galrivex.hypersidebar.ui.fan.QuickAppsBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of QuickAppsBarKt.drawAppItem: runs it again with the arguments it was last called with. */
public final class ItemUpdate implements Function2 {
    public Context context;
    public FanAppInfo app;
    public float itemSize;
    public boolean hovered;
    public FanThemeColors themeColors;
    public ActionFunction onClick;
    /**
     * These are the flags of the original call. The int Compose passes to invoke is read and
     * dropped.
     */
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // changed | 1 sets the lowest flag bit before updateChangedFlags adapts the flags for the
        // restart.
        QuickAppsBarKt.drawAppItem(context, app, itemSize, hovered, themeColors, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
