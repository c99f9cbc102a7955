/*
 * Restores the spec's layout settings through the repository, then sets the shared Boolean state
 * to false.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

import unnamed.ActionFunction;
import androidx.compose.runtime.MutableState;
import unnamed.UnitValue;

public final class SaveDefaultsAction implements ActionFunction {
    public LayoutSpec spec;
    public boolean enabled;
    public SettingsRepository repository;
    public MutableState state;

    @Override
    public final Object invoke() {
        LayoutSpec spec = this.spec;
        boolean enabled = this.enabled;
        SettingsRepository repository = this.repository;
        MutableState state = this.state;
        // Width always resets to the fixed value 32, while the other four values come from the
        // spec's defaults. Counts are stored as Integer and the rest as Float.
        repository.putValue(Float.valueOf(32.0f), spec.widthKey);
        repository.putValue(Float.valueOf(spec.opacityDefault), spec.opacityKey);
        repository.putValue(Float.valueOf(spec.heightDefault), spec.heightKey);
        repository.putValue(Integer.valueOf(spec.pageCountDefault), spec.pageCountKey);
        repository.putValue(Integer.valueOf(spec.itemCountDefault), spec.itemCountKey);
        // Only when enabled is true are the two corner flags also forced to false.
        if (enabled) {
            Boolean undisclosed = Boolean.FALSE;
            repository.putValue(undisclosed, "cornerSwipeEnabled");
            repository.putValue(undisclosed, "cornerSpyFallback");
        }
        state.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
