package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.galrivex.hypersidebar.ui.settings.OverlayDropdownMenuKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of OverlayDropdownMenu: when its scope is invalidated, recomposition calls the
 * dropdown again with the captured arguments, the changed flags marked as forced (bit 0) and the
 * same default flags.
 */
public final class OverlayDropdownRestart implements Function2 {
    public String label;
    public List items;
    public int selectedIndex;
    public Function1 onSelect;
    public Modifier modifier;
    public int changed;
    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        OverlayDropdownMenuKt.OverlayDropdownMenu(label, items, selectedIndex, onSelect, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
