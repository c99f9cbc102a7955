package unnamed;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt;

import java.util.List;

/**
 * A settings dropdown's selection handler: the chosen index picks the option, which goes into state
 * and is written to the repository's prefs. kind 0 fanBlurSource, 1 freeformBlankTapMode.
 */
public final class DropdownChangeHandler implements ContinuationFunction {
    public List options;
    public SettingsRepository repository;
    public MutableState state;
    public final int kind;

    public DropdownChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        String key = this.kind == 0 ? "fanBlurSource" : "freeformBlankTapMode";
        // An index outside options throws IndexOutOfBoundsException.
        String option = (String) this.options.get(((Number) index).intValue());
        this.state.setValue(option);
        SettingsRepositoryKt.writePreference(this.repository.prefs, key, option);
        return UnitValue.INSTANCE;
    }
}
