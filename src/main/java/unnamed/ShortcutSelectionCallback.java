package unnamed;

import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

/**
 * The top-bar buttons of the shortcut list, running what the list page put on its bar. Mode 0 (shown
 * while selecting) leaves selection mode with nothing selected (the bar's action); mode 1 opens the
 * add sheet (the bar's handle).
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
            bar.action.a();
        } else {
            bar.handle.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
