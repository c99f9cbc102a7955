/*
 * Slider callback for two linked settings, opacity and height, that keeps opacity at most 80% of
 * height. maxValue holds the other setting's value, captured when the action was built. On each
 * change, state records whether clamping happened.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

import unnamed.ContinuationFunction;
import androidx.compose.runtime.MutableState;
import unnamed.UnitValue;

public final class SliderClampAction implements ContinuationFunction {
    public float maxValue;
    public MutableState state;
    public SettingsRepository repository;
    public LayoutSpec spec;
    public final int mode;

    public SliderClampAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The stored value may not exceed 80% of the height
                float veto = ((Float) obj).floatValue();
                float opacityCap = maxValue * 0.8f;
                float clamped = ((float) veto) > opacityCap ? opacityCap : veto;
                // state turns true only when the input was cut. With maxValue 100, an input of 90
                // stores 80 and sets true, while an input of 50 stores 50 and sets false.
                state.setValue(clamped < veto);
                repository.putValue(Float.valueOf(clamped), spec.opacityKey);
                return UnitValue.INSTANCE;
            }
            default: {
                // A new height lowers the dependent value to 80% of it when needed
                Float newHeight = (Float) obj;
                // The height is always stored first, and opacity is rewritten only when it must
                // drop. For example, a new height of 50 with opacity 60 stores 40, while opacity
                // 30 is left as is and state becomes false.
                repository.putValue(newHeight, spec.heightKey);
                float safeOpacity = maxValue;
                float maxAllowed = newHeight.floatValue() * 0.8f;
                float clamped = maxAllowed < safeOpacity ? maxAllowed : safeOpacity;
                if (clamped < safeOpacity) {
                    state.setValue(true);
                    repository.putValue(Float.valueOf(clamped), spec.opacityKey);
                } else {
                    state.setValue(false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
