/*
 * Runs one composable body chosen by kind; the switch has only a default branch, so every kind, 8
 * included, renders MainActivity's themed content. The body reads the theme mode from first and
 * styles the system bars in a DisposableEffect keyed on darkness. It then remembers a theme-change
 * handler built from second and third, rebuilt only when those inputs change, and passes it to
 * MainScreen.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.MainActivity;
import com.galrivex.hypersidebar.theme.ThemeKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable body chosen by kind; first, second and third hold its inputs. */
public final class TripleLambda implements Function2 {
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public TripleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 8:
            default: {
                // MainActivity's themed content: bar colours follow the theme, then the settings
                // screen with the theme mode and its change handler.
                MutableState themeState = (MutableState) this.first;
                SharedPreferences prefs = (SharedPreferences) this.second;
                MainActivity activity = (MainActivity) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When (changed & 3) == 2, the caller reports that nothing changed, so Compose may
                // skip the body unless it must still run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String mode = (String) themeState.getValue();
                    boolean dark = ThemeKt.isDarkMode(mode, composer, 0);
                    // Edge to edge with transparent bars; their icons are light on a dark theme
                    // and dark on a light one, whatever the system mode is.
                    Function1 barColors = scope -> {
                        SystemBarStyle style = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, resources -> dark);
                        EdgeToEdge.enable(activity, style, style);
                        return (DisposableEffectResult) () -> { };
                    };
                    // Keying on dark reruns the effect, and so enables edge-to-edge again with new
                    // bar styles, only when the theme's darkness flips.
                    EffectsKt.DisposableEffect(dark, barColors, composer, 0);
                    // The | operator evaluates all three changed checks, so each input is compared
                    // on every pass instead of stopping at the first one that changed.
                    boolean inputsChanged = composer.changed(prefs) | composer.changed(activity) | composer.changed(themeState);
                    Object onThemeModeChange = composer.rememberedValue();
                    // The handler is built on the first composition, when the slot is empty, or
                    // when any input changed; otherwise the remembered handler is reused.
                    if (inputsChanged || onThemeModeChange == Composer.Companion.getEmpty()) {
                        ActionDispatcher dispatcher = new ActionDispatcher(9);
                        dispatcher.first = prefs;
                        dispatcher.second = activity;
                        dispatcher.third = themeState;
                        ka0 onChange = dispatcher::invoke;
                        onThemeModeChange = onChange;
                        composer.updateRememberedValue(onThemeModeChange);
                    }
                    MainScreenKt.MainScreen(prefs, activity.remoteState.getValue(), mode, (ka0) onThemeModeChange, composer, 0);
                } else {
                    // Nothing changed, so the group is skipped and keeps what it last emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
