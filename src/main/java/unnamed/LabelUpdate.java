/*
 * The fields hold the label, size, color and theme from drawLetterIcon's last call. On each
 * restart, invoke passes them back with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.fan.FanThemeColors;
import com.galrivex.hypersidebar.ui.fan.QuickAppsBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of QuickAppsBarKt.drawLetterIcon: runs it again with the arguments it was last called with. */
public final class LabelUpdate implements Function2 {
    public String label;
    public float size;
    public int color;
    public FanThemeColors themeColors;
    /**
     * These are the flags of the original call, used instead of the int passed to invoke.
     */
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The lowest flag bit is set before updateChangedFlags adjusts the flags.
        QuickAppsBarKt.drawLetterIcon(label, size, color, themeColors, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
