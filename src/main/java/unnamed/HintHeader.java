package unnamed;

import androidx.compose.runtime.Composer;

import com.galrivex.hypersidebar.ui.settings.ShortcutSheetPartsKt;

import kotlin.Unit;

/**
 * Merged group of column contents (column scope, composer, change flags), chosen by kind. Kind 2: the
 * shortcut editor's first step, the choice between an activity and a tile handed to callback (the tab
 * index); flag is whether the list is at its limit, which leaves both unchosen.
 */
public final class HintHeader implements Lambda3 {
    public ContinuationFunction callback;
    public boolean flag;
    public final int kind;

    public HintHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (this.kind) {
            case 2:
                if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
                    ShortcutSheetPartsKt.ShortcutSourceChoice(this.callback, this.flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
