/*
 * Composes the activity's root content. It keeps a remembered theme string state, starting from
 * initialTheme, and wraps the UI in AppTheme using that state's current value. It picks the
 * activity's remote preferences when present and its fallback preferences otherwise. It ties a
 * launched effect and a disposable effect to that preferences instance, both built with the same
 * theme state, so a new preferences object rebuilds and restarts them.
 */
package com.galrivex.hypersidebar;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.theme.ThemeKt;

import unnamed.BinaryFunction;
import unnamed.ComposableLambdas;
import unnamed.ComposerConstants;
import androidx.compose.runtime.Composer;
import unnamed.Effects;
import androidx.compose.runtime.MutableState;
import unnamed.PairLambda;
import unnamed.SnapshotStates;
import unnamed.TripleLambda;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

/** Main activity content: keeps the theme state in sync with the preferences and renders the themed UI. */
public final class ThemedContentLambda implements BinaryFunction {
    /**
     * Set by the creator before invoke runs; it supplies both preference sources and is handed on
     * to the themed content.
     */
    public MainActivity activity;
    public String initialTheme;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity activity = this.activity;
        String initialTheme = this.initialTheme;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Standard Compose skip check: when the caller reports no change and skipping is allowed,
        // the else branch skips the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The three rememberedValue calls read positional slots, so their order (state,
            // effect, listener) must stay the same on every composition.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(initialTheme);
                composer.updateRememberedValue(remembered);
            }
            MutableState themeState = (MutableState) remembered;
            SharedPreferences prefs = (SharedPreferences) activity.remotePrefs.getValue();
            if (prefs == null) {
                prefs = activity.fallbackPrefs;
            }
            // Comparing prefs with the last composition means a switch from fallback to remote
            // preferences recreates the effect, and the launched effect keyed on prefs restarts.
            boolean prefsChanged = composer.changed(prefs);
            Object effect = composer.rememberedValue();
            if (prefsChanged || effect == empty) {
                effect = new MainActivity$onCreate$1$1$1(prefs, themeState, null);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect((BinaryFunction) effect, composer, prefs);
            boolean prefsChangedForListener = composer.changed(prefs);
            Object listener = composer.rememberedValue();
            if (prefsChangedForListener || listener == empty) {
                PairLambda prefsListener = new PairLambda(1);
                listener = prefsListener;
                prefsListener.first = prefs;
                prefsListener.second = themeState;
                composer.updateRememberedValue(listener);
            }
            Effects.disposableEffect(prefs, (UnaryFunction) listener, composer);
            // Reading the state during composition makes this content recompose whenever the theme
            // value changes.
            String theme = (String) themeState.getValue();
            TripleLambda content = new TripleLambda(8);
            content.second = prefs;
            content.third = activity;
            content.first = themeState;
            ThemeKt.AppTheme(theme, 0L, ComposableLambdas.rememberComposableLambda(1681929292, content, composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
