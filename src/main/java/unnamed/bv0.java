package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galrivex.hypersidebar.ui.settings.GroupEditBar;
import com.galrivex.hypersidebar.ui.settings.MainScreenContentKt;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * Top bar of the settings screen: d whether shortcuts are being selected, e the selection bar,
 * f the title, g the scroll behaviour, h the shown back stack, i, j and k the page bars.
 */
public final class bv0 implements Function2 {
    public boolean d;
    public ShortcutSelectionBar e;
    public String f;
    public Object g;
    public SnapshotStateList h;
    public GroupEditBar i;
    public ShortcutEditBar j;
    public RefreshBar k;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainScreenContentKt.MainTopBar(this.d, this.e, this.f, (ScrollBehavior) this.g, this.h, this.i, this.j, this.k, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
