package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galrivex.hypersidebar.ui.settings.GroupEditBar;
import com.galrivex.hypersidebar.ui.settings.MainScreenContentKt;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * Body of the settings screen, given the scaffold's padding: d the scroll behaviour, e the shown
 * back stack, f the selected tab, g the prefs, h the module status, i the theme mode (the settings
 * page reads it from the prefs), j its change handler, k the app title, l the framework service,
 * m the settings version, n to q the page bars, r and s the two tabs' back stacks, t the edited
 * group's index.
 */
public final class cv0 implements Function3 {
    public Object d;
    public SnapshotStateList e;
    public MutableIntState f;
    public SharedPreferences g;
    public State h;
    public String i;
    public Function1 j;
    public String k;
    public Object l;
    public int m;
    public ShortcutSelectionBar n;
    public GroupEditBar o;
    public ShortcutEditBar p;
    public RefreshBar q;
    public SnapshotStateList r;
    public SnapshotStateList s;
    public Object t;

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            MainScreenContentKt.MainBody((PaddingValues) padding, (ScrollBehavior) this.d, this.e, this.f, this.g, this.h, this.j, this.k,
                    this.l, this.m, this.r, this.s, this.o, this.q, this.n, this.p, composer, changed & 14, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
