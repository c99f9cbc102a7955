package com.galrivex.hypersidebar.ui.settings;

import androidx.activity.OnBackPressedCallback;

import unnamed.sx;

/** The activity picker's onDispose for its back-handling effect: removes the back callback. */
public final class ShortcutActivityPickerKt$ActivityPickerPane$lambda$22$0$$inlined$onDispose$1 implements sx {
    public OnBackPressedCallback callback;

    @Override
    public final void a() {
        this.callback.remove();
    }
}
