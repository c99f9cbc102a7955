/*
 * Replays ShortcutEditPanel for kind 1 when its restart scope recomposes, passing the stored
 * fields back as its arguments; any other kind throws.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;
import com.galrivex.hypersidebar.util.ShortcutAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of the shortcut editor sheet (kind 1), holding every argument of ShortcutEditPanel. */
public final class cs1 implements Function2 {
    public boolean e;
    public Object f;
    public int g;
    public Object h;
    public int i;
    public boolean j;
    public ShortcutAction k;
    public ShortcutEditBar l;
    public SharedPreferences m;
    /**
     * n holds the original call's second changed-flags word; it is forwarded through
     * updateChangedFlags, while the first word is always given as 1.
     */
    public int n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public final int kind;

    public cs1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                // The fields are not passed in letter order: o, p and q sit between i and j, and r
                // comes last, matching the panel's parameter positions; the untyped fields are
                // cast back to their function types here.
                ShortcutListPageKt.ShortcutEditPanel(this.e, (Function0) this.f, this.g, (Function1) this.h, this.i, (Function1) this.o, (Function2) this.p, (Function2) this.q, this.j, this.k, this.l, this.m, (Function1) this.r,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.n));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
