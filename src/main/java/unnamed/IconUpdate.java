package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.fan.FanThemeColors;
import com.galrivex.hypersidebar.ui.fan.QuickAppsBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of QuickAppsBarKt.drawAppIcon (kind 2, the only kind built): recomposing the scope
 * runs drawAppIcon again with the arguments it was last called with.
 */
public final class IconUpdate implements Function2 {
    public final int kind;
    public Bitmap bitmap;
    public int color;
    public String label;
    public float size;
    public FanThemeColors themeColors;
    public int changed;

    public IconUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        QuickAppsBarKt.drawAppIcon(bitmap, color, label, size, themeColors, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
