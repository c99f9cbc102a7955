package unnamed;

import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

/**
 * The top-bar buttons of the shortcut list. Mode 0 (shown while selecting) leaves selection mode with
 * nothing selected; mode 1 starts selecting.
 */
public final class ShortcutSelectionCallback implements SizeProvider {
    public ShortcutSelectionBar selectionBar;
    public final int mode;

    public ShortcutSelectionCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        ShortcutSelectionBar bar = this.selectionBar;
        if (mode == 0) {
            bar.selectionMode.setValue(Boolean.FALSE);
            bar.selectedCount.setValue(0);
            bar.allSelected.setValue(Boolean.FALSE);
        } else {
            bar.selectionMode.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
