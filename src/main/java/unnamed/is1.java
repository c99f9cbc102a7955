/*
 * Replays one shortcut row when compose restarts it: the fields hold each argument of the last
 * ShortcutItemRow call, set by the creator before handing the object over, and invoke calls it
 * again with the composer it is given.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;
import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sh.calvin.reorderable.ReorderableLazyListState;

/** Restart of one shortcut row, holding every argument of ShortcutItemRow. */
public final class is1 implements Function2 {
    public LazyItemScope d;
    public ShortcutAction e;
    public boolean f;
    public ReorderableLazyListState g;
    public SharedPreferences h;
    public HapticFeedback i;
    public Function1 j;
    public Function2 k;
    public Function1 l;
    public List m;
    public boolean n;
    public boolean o;
    public Function1 p;
    /**
     * q is the row's original changed mask.
     */
    public int q;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing 1 sets the force bit, so the restarted row recomposes rather than skips; the
        // composer passed to invoke replaces the earlier one.
        ShortcutListPageKt.ShortcutItemRow(this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.q | 1));
        return Unit.INSTANCE;
    }
}
