/*
 * Keeps the arguments of one FanBoardKt.FanBoard call in public fields, which the creator fills
 * in. invoke replays that call with the composer it is given, so the board is drawn again with the
 * same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.galrivex.hypersidebar.ui.fan.FanBackdropSource;
import com.galrivex.hypersidebar.ui.fan.FanBoardKt;
import com.galrivex.hypersidebar.ui.fan.FanGeometry;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;

import kotlin.jvm.functions.Function2;

/** Re-runs FanBoardKt.FanBoard with the same arguments when its restart scope is invalidated. */
public final class FanBoardRestarter implements Function2 {
    public FanBackdropSource source;
    public FanGeometry geometry;
    public FanThemeColors colors;
    public float progress;
    public ImageBitmap backdropBrush;
    public long backdropTint;
    public long boardSize;
    public ActionFunction onItemHover;
    public Modifier modifier;
    /**
     * These are the change flags of the captured call. invoke ORs in bit 1 and passes the result
     * through updateChangedFlags, so the replayed call is forced to run its body rather than skip.
     */
    public int changed;

    @Override
    public final Object invoke(Object composer, Object force) {
        FanBoardKt.FanBoard(source, geometry, colors, progress, backdropBrush, backdropTint, boardSize, onItemHover,
                modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
