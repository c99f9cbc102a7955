package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

/** One-argument body chosen by kind; e holds its input. */
public final class t implements ka0 {
    public Object e;
    public final int kind;

    public t(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        switch (this.kind) {
            case 5:
            default: {
                // DisposableEffect of the settings screen's repository: when the repository
                // leaves, its prefs listener (registered when it was built) is removed.
                SettingsRepository repository = (SettingsRepository) this.e;
                DisposableEffectResult result = () -> repository.prefs.unregisterOnSharedPreferenceChangeListener(repository.listener);
                return result;
            }
        }
    }
}
