package com.galrivex.hypersidebar.ui.settings;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

/**
 * Back handling of the tile picker (PickerDisposableEffect kind 0): enabled while an app is open, a
 * back press closes that app's entries and returns to the app list.
 */
public final class QsTilePickerKt$QsTilePickerPane$4$1$callback$1 extends OnBackPressedCallback {
    public final MutableState selectedPackage;

    public QsTilePickerKt$QsTilePickerPane$4$1$callback$1(MutableState selectedPackage, boolean enabled) {
        super(enabled);
        this.selectedPackage = selectedPackage;
    }

    @Override
    public void handleOnBackPressed() {
        this.selectedPackage.setValue(null);
    }
}
