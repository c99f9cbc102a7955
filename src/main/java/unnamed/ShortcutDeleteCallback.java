package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The shortcut editor's delete (kind 4): the edited action is dropped from the stored list, or
 * from the first group that holds it (as MultiActionFunction kind 7 finds it to save), the list
 * counter in state is bumped and the editor (the top of the back stack) is closed.
 */
public final class ShortcutDeleteCallback implements ActionFunction {
    public SharedPreferences prefs;
    public SettingsKey.ShortcutEdit edit;
    public SnapshotStateList editor;
    public MutableState state;
    public final int kind;

    public ShortcutDeleteCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4: {
                String id = this.edit.action.id;
                ArrayList list = new ArrayList(ShortcutStore.load(this.prefs));
                if (!list.removeIf(item -> ((ShortcutAction) item).id.equals(id))) {
                    for (int i = 0; i < list.size(); i++) {
                        ShortcutAction group = (ShortcutAction) list.get(i);
                        List children = group.children;
                        if (group.kind != ShortcutKind.GROUP || children == null) {
                            continue;
                        }
                        ArrayList left = new ArrayList(children);
                        if (left.removeIf(item -> ((ShortcutAction) item).id.equals(id))) {
                            list.set(i, ShortcutAction.copy(group, null, null, false, null, null, null, null, null, null, null, null, 0, left, 16383));
                            break;
                        }
                    }
                }
                ShortcutStore.save(this.prefs, list);
                this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
                MainScreenKt.popBackStack(this.editor);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
