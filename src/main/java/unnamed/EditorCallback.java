package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galrivex.hypersidebar.ui.settings.SettingsKey;

/**
 * The shortcut editor's pickers: kinds 1 (app) and 2 (activity) open the activity picker, kind 3
 * the quick-settings tile picker, on the editor's back stack; the picked entry is written into the
 * ShortcutEdit below it.
 */
public final class EditorCallback implements ActionFunction {
    public SnapshotStateList editor;
    public final int kind;

    public EditorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
                this.editor.add(SettingsKey.ShortcutPicker.a);
                return UnitValue.INSTANCE;
            case 3:
                this.editor.add(SettingsKey.QsTilePicker.a);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
