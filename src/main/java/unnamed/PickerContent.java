package unnamed;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.QsTilePickerKt;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.ShortcutActivityPickerKt;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;

/**
 * Content of the two picker pages (PickerContentLambda). Kind 0 is the QS tile picker, any other
 * kind the activity picker; both hand the picked entry to the ShortcutEdit page below them in the
 * back stack (state) and close.
 */
public final class PickerContent implements Function2 {
    public final int kind;
    public RefreshBar refreshBar;
    public SnapshotStateList state;

    public PickerContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnapshotStateList backStack = this.state;
            if (kind == 0) {
                ComposeLambda onSelect = new ComposeLambda(15);
                onSelect.receiver = backStack;
                QsTilePickerKt.QsTilePicker(onSelect, this.refreshBar, composer, 0);
            } else {
                qa0 onSelect = (packageName, className, label, isService) -> {
                    pickComponent(backStack, (String) packageName, (String) className, (String) label, (Boolean) isService);
                    return UnitValue.INSTANCE;
                };
                ShortcutActivityPickerKt.ShortcutRefreshBar(onSelect, this.refreshBar, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Points the last ShortcutEdit of the back stack at the picked activity (className) or service
     * (its class in service, the field a SERVICE keeps when saved); the picked label replaces an
     * empty one. Then pops the picker.
     */
    private static void pickComponent(SnapshotStateList backStack, String packageName, String className, String label, boolean isService) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            Object key = backStack.get(i);
            if (key instanceof SettingsKey.ShortcutEdit) {
                SettingsKey.ShortcutEdit edit = (SettingsKey.ShortcutEdit) key;
                ShortcutAction action = edit.action;
                ShortcutKind kind = isService ? ShortcutKind.SERVICE : ShortcutKind.COMPONENT;
                String newLabel = action.label.length() == 0 ? label : action.label;
                backStack.set(i, SettingsKey.ShortcutEdit.copyWith(edit, ShortcutAction.copy(action, kind, newLabel, false,
                        packageName, isService ? null : className, null, null, isService ? className : null, null, packageName, null, 0, null, 25877)));
                break;
            }
        }
        MainScreenKt.popBackStack(backStack);
    }
}
