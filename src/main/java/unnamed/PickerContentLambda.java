/*
 * Supplies the composable content for one of two settings pickers, chosen by kind: 0 casts the
 * first argument to a QS tile picker and any other kind casts it to a shortcut picker. In both
 * branches, when the composer should run, it builds a PickerContent with the matching kind number,
 * the shared refreshBar and state list, and places it inside MainScreenKt.ScreenBackground;
 * otherwise it skips to the end of the group. refreshBar and state must be assigned before invoke.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PickerContentLambda implements TernaryFunction {
    public RefreshBar refreshBar;
    public SnapshotStateList state;
    public final int kind;

    public PickerContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picker, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                RefreshBar refreshBar = this.refreshBar;
                SnapshotStateList pickerState = this.state;
                SettingsKey.QsTilePicker qsTilePicker = (SettingsKey.QsTilePicker) picker;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The picker is only null-checked here; none of its fields are read.
                qsTilePicker.getClass();
                // The body runs unless bits 0 and 4 of the changed value are exactly 16, so a
                // value of 0x10 lets it skip; bit 0 is also passed on.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    PickerContent content = new PickerContent(0);
                    content.refreshBar = refreshBar;
                    content.state = pickerState;
                    // The fence orders the field stores on content before the lambda wrapping it
                    // is created.
                    VarHandle.storeStoreFence();
                    // Each branch passes its own fixed number to composableLambda, and
                    // ScreenBackground receives 6 as its changed flags.
                    MainScreenKt.ScreenBackground(CollectionUtils.composableLambda(1502913445, content, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RefreshBar refreshBar2 = this.refreshBar;
                SnapshotStateList pickerState2 = this.state;
                SettingsKey.ShortcutPicker shortcutPicker = (SettingsKey.ShortcutPicker) picker;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                shortcutPicker.getClass();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    PickerContent content2 = new PickerContent(1);
                    content2.refreshBar = refreshBar2;
                    content2.state = pickerState2;
                    VarHandle.storeStoreFence();
                    MainScreenKt.ScreenBackground(CollectionUtils.composableLambda(-798911334, content2, composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
