/*
 * Appends one edit entry to the list on each call, chosen by mode. Mode 0 wraps any action as a
 * shortcut edit. Mode 1 does the same, except that group-kind actions become group edits. Any
 * other mode wraps a list of child actions in a new group. The list must be assigned before i is
 * called.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * 快捷方式编辑添加器
 * 根据模式向列表添加不同类型的编辑项：单快捷方式、分组，或由给定列表新建的分组
 */
public final class ShortcutEditAdder implements ka0 {

    public final int mode;
    public SnapshotStateList list;
    public ShortcutEditAdder(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object i(Object value) {
        int mode = this.mode;
        kotlin.Unit unit = d72.a;
        SnapshotStateList list = this.list;

        switch (mode) {
            case 0:
                ShortcutAction action = (ShortcutAction) value;
                // A null value throws here, before anything is added to the list.
                action.getClass();
                SettingsKey.ShortcutEdit shortcutEdit = new SettingsKey.ShortcutEdit();
                shortcutEdit.action = action;
                list.add(shortcutEdit);
                return unit;

            case 1:
                ShortcutAction shortcutAction = (ShortcutAction) value;
                shortcutAction.getClass();

                if (shortcutAction.kind == ShortcutKind.GROUP) {
                list.add(new SettingsKey.GroupEdit(shortcutAction, false));
                    return unit;
                }


                SettingsKey.ShortcutEdit edit = new SettingsKey.ShortcutEdit();
                edit.action = shortcutAction;
                list.add((edit));

                return unit;

            default:
                List<ShortcutAction> children = (List<ShortcutAction>) value;
                children.getClass();
                // The new group gets a random UUID as its id, an empty string as the third
                // argument and the given children; its edit carries true, while mode 1 group edits
                // carry false.
                list.add(new SettingsKey.GroupEdit(new ShortcutAction(Objects.requireNonNull(UUID.randomUUID().toString()), ShortcutKind.GROUP, "", null, null, null, null, null, children, 16356), true));
                return unit;
        }
    }
}
