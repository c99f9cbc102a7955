/*
 * When invoked, runs the editor of the assigned ShortcutEditBar and does nothing if that editor is
 * null; every id takes the same path.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;

public final class ShortcutEditDismissAction implements ActionFunction {
    /**
     * Must be assigned before invoke, or reading its editor throws NullPointerException.
     */
    public ShortcutEditBar bar;
    public final int id;

    public ShortcutEditDismissAction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ShortcutSaver shortcutSaver = this.bar.editor;
                if (shortcutSaver != null) {
                    shortcutSaver.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                ShortcutSaver shortcutSaver2 = this.bar.editor;
                if (shortcutSaver2 != null) {
                    shortcutSaver2.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
