package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/** One-argument body chosen by kind; first and second hold its inputs. */
public final class PairLambda implements UnaryFunction {
    public Object first;
    public Object second;
    public final int kind;

    public PairLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
            default: {
                // DisposableEffect of MainActivity's content: while the prefs are in use, a
                // themeMode written to them (by this app or another process) updates the theme
                // state; a null stored value falls back to "monet_system".
                SharedPreferences prefs = (SharedPreferences) this.first;
                MutableState themeState = (MutableState) this.second;
                SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> {
                    if ("themeMode".equals(key)) {
                        String mode = changed.getString("themeMode", "monet_system");
                        themeState.setValue(mode != null ? mode : "monet_system");
                    }
                };
                prefs.registerOnSharedPreferenceChangeListener(listener);
                DisposableEffectResult result = () -> prefs.unregisterOnSharedPreferenceChangeListener(listener);
                return result;
            }
        }
    }
}
