package unnamed;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt;

/**
 * A settings slider's finish handler: while dragging only the state changes; when the drag ends,
 * the state's value is written to the repository's prefs. kind 0 fanFogIntensity (a Float), 1
 * triggerDwellMs (an Integer of whole milliseconds).
 */
public final class SliderChangeHandler implements ActionFunction {
    public SettingsRepository repository;
    public MutableState state;
    public final int kind;

    public SliderChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Number value = (Number) this.state.getValue();
        if (this.kind == 0) {
            SettingsRepositoryKt.writePreference(this.repository.prefs, "fanFogIntensity", Float.valueOf(value.floatValue()));
        } else {
            SettingsRepositoryKt.writePreference(this.repository.prefs, "triggerDwellMs", Integer.valueOf(value.intValue()));
        }
        return UnitValue.INSTANCE;
    }
}
