package com.galrivex.hypersidebar.ui.settings;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

/**
 * Back handling of the activity picker (PickerDisposableEffect): enabled while an app is open, a
 * back press closes that app's activity list and returns to the app list.
 */
public final class ShortcutActivityPickerKt$ActivityPickerPane$3$1$callback$1 extends OnBackPressedCallback {
    public final MutableState selectedPackage;

    public ShortcutActivityPickerKt$ActivityPickerPane$3$1$callback$1(MutableState selectedPackage, boolean enabled) {
        super(enabled);
        this.selectedPackage = selectedPackage;
    }

    @Override
    public void handleOnBackPressed() {
        this.selectedPackage.setValue(null);
    }
}
