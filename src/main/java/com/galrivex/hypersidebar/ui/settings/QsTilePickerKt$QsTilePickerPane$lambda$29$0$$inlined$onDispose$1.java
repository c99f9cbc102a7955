package com.galrivex.hypersidebar.ui.settings;

import androidx.activity.OnBackPressedCallback;

import unnamed.sx;

/** The tile picker's onDispose for its back-handling effect: removes the back callback. */
public final class QsTilePickerKt$QsTilePickerPane$lambda$29$0$$inlined$onDispose$1 implements sx {
    public OnBackPressedCallback callback;

    @Override
    public final void a() {
        this.callback.remove();
    }
}
