package unnamed;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt;

/**
 * A settings switch's change handler: the new value goes into state at once and is written to the
 * repository's prefs (which syncs the key; the prefs listener then bumps the repository version).
 * kind 0 fanDimEnabled, 1 fanPersistentOnRelease, 2 freeformBlankTapEnabled, 3
 * freeformBlankTapTakeover.
 */
public final class SwitchChangeHandler implements ContinuationFunction {
    public SettingsRepository repository;
    public MutableState state;
    public final int kind;

    public SwitchChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String key;
        switch (this.kind) {
            case 0:
                key = "fanDimEnabled";
                break;
            case 1:
                key = "fanPersistentOnRelease";
                break;
            case 2:
                key = "freeformBlankTapEnabled";
                break;
            default:
                key = "freeformBlankTapTakeover";
                break;
        }
        Boolean checked = (Boolean) value;
        this.state.setValue(checked);
        SettingsRepositoryKt.writePreference(this.repository.prefs, key, checked);
        return UnitValue.INSTANCE;
    }
}
