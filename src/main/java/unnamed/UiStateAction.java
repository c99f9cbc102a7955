package unnamed;

import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt;
import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.QsTilePickerKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutActivityPickerKt;

import java.util.ArrayList;

/**
 * One callback class with many small state updates, chosen by variant. Despite the names,
 * counterState holds a Boolean in variants 0 to 4, an int in 5, 8, 12 and 15 to 18, and null or
 * u30.d elsewhere.
 */
public final class UiStateAction implements z90 {
    public vz0 flagState;
    public vz0 counterState;
    public final int variant;

    public UiStateAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        u30 resetValue = u30.d;
        d72 unit = d72.a;
        switch (variant) {
            case 0:
                {
                    iw1 flag = flagState;
                    ArrayList items = AboutPageKt.items;
                    // The cast and unboxing throw if flagState holds null.
                    if (!(Boolean) flag.getValue()) {
                        counterState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 1:
                {
                    // Variants 1 and 2 clear counterState only while the flag is off, and variant
                    // 4 sets it true under the same condition.
                    if (!AboutPageKt.getFlag(flagState)) {
                        counterState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 2:
                {
                    if (!AboutPageKt.getFlag(flagState)) {
                        counterState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 3:
                {
                    ArrayList items = AboutPageKt.items;
                    // Variant 3 stores u30.d in flagState rather than a Boolean, so readers here
                    // must not unbox it.
                    flagState.setValue(resetValue);
                    counterState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 4:
                {
                    if (!AboutPageKt.getFlag(flagState)) {
                        counterState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 5:
                {
                    qy1 provider = AllAppsActivityKt.provider;
                    flagState.setValue(Boolean.FALSE);
                    // counterState must hold a non-null Number here, or the cast or intValue call
                    // throws. The same holds for every increment below.
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 6:
                {
                    qy1 provider = AllAppsActivityKt.provider;
                    flagState.setValue(Boolean.FALSE);
                    // Variants 6, 7, 9, 10, 13 and 14 clear counterState to null. They differ only
                    // in whether flagState becomes true or false.
                    counterState.setValue(null);
                    return unit;
                }
            case 7:
                {
                    qy1 provider = AllAppsActivityKt.provider;
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 8:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 9:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 10:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 11:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(resetValue);
                    return unit;
                }
            case 12:
                {
                    QsTilePickerKt.setFlag(flagState, true);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 13:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(null);
                    return unit;
                }
            case 14:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 15:
                {
                    QsTilePickerKt.setFlag(flagState, true);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 16:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 17:
                {
                    ShortcutActivityPickerKt.setFlag(flagState, true);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 18:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 19:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(resetValue);
                    return unit;
                }
            // Any variant above 19 lands here and behaves like 11 and 19: flag off, counter reset
            // to u30.d.
            default:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(resetValue);
                    return unit;
                }
        }
    }
}
