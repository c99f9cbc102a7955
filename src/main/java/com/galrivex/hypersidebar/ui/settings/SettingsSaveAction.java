/*
 * Slider change callback that stores the slider's Float under one spec key chosen by mode: 0 for
 * item count, 1 for page count, anything else for width.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

import unnamed.ContinuationFunction;
import unnamed.UnitValue;

public final class SettingsSaveAction implements ContinuationFunction {
    public SettingsRepository repository;
    public LayoutSpec spec;
    public final int mode;

    public SettingsSaveAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Counts are truncated, not rounded, to an Integer: 3.9f is stored as 3.
                repository.putValue(Integer.valueOf((int) ((Float) obj).floatValue()), spec.itemCountKey);
                return UnitValue.INSTANCE;
            }
            case 1: {
                repository.putValue(Integer.valueOf((int) ((Float) obj).floatValue()), spec.pageCountKey);
                return UnitValue.INSTANCE;
            }
            default: {
                Float value = (Float) obj;
                // Width keeps the full Float value.
                repository.putValue(value, spec.widthKey);
                return UnitValue.INSTANCE;
            }
        }
    }
}
