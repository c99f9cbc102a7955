package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.fan.FanGeometry;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;
import com.galrivex.hypersidebar.ui.fan.QuickAppsBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of QuickAppsBarKt.drawQuickAppsBar: kind 0 is registered when the bar had no apps,
 * kind 1 after a full pass; both run drawQuickAppsBar again with the arguments it was last called with.
 */
public final class QuickBarUpdate implements Function2 {
    public final int kind;
    public FanGeometry geometry;
    public int selectedIndex;
    public FanThemeColors themeColors;
    public ContinuationFunction onAppClick;
    public int changed;

    public QuickBarUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        QuickAppsBarKt.drawQuickAppsBar(geometry, selectedIndex, themeColors, onAppClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
