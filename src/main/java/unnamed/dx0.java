package unnamed;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

/**
 * The shortcut list page's selection bar binding (kind 1), under the name the page builds it by:
 * its body is ShortcutStateSyncJob's bar refresh, handed l the bar and e to k the page's states
 * (selection mode, selected ids, shortcuts, editor step, editor tab, draft, editor shown).
 */
public final class dx0 implements z90 {
    public ShortcutSelectionBar l;
    public MutableState e;
    public MutableState f;
    public MutableState g;
    public MutableState h;
    public MutableState i;
    public MutableState j;
    public MutableState k;
    public final int kind;

    public dx0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ShortcutStateSyncJob sync = new ShortcutStateSyncJob(this.kind);
        sync.target = this.l;
        sync.firstState = this.e;
        sync.secondState = this.f;
        sync.thirdState = this.g;
        sync.fourthState = this.h;
        sync.fifthState = this.i;
        sync.sixthState = this.j;
        sync.seventhState = this.k;
        return sync.a();
    }
}
