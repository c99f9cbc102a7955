/*
 * Composable body for the all-apps screen, run as a two-argument lambda whose behavior is picked
 * by variant. Variant 0 reads the theme mode from the activity's preferences and wraps a variant 1
 * instance in AppTheme. Variant 1 renders AllAppsScreen with those preferences, the suggestions
 * list and a remembered ActivityAction. Both variants dereference the activity field, so it must
 * be assigned before the composer calls h.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.theme.ThemeKt;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class AllAppsContent implements oa0 {
    /**
     * Assigned after construction; h reads it without a null check.
     */
    public AllAppsActivity activity;
    public final int variant;

    public AllAppsContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Compose passes changed flags in obj2; when the low two bits equal 2 the composer
                // may skip this group and jump to its end instead of recomposing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reading the observable prefs state subscribes this scope, so a later
                    // non-null value recomposes; fallbackPrefs covers the null case, and having
                    // neither throws.
                    SharedPreferences prefs = (SharedPreferences) this.activity.prefsState.getValue();
                    if (prefs == null) {
                        prefs = this.activity.fallbackPrefs;
                        if (prefs == null) {
                            RuntimeChecks.throwUninitialized("fallbackPrefs");
                            throw null;
                        }
                    }
                    // A stored null theme mode still ends up as "monet_system" in the AppTheme
                    // call below.
                    String string = prefs.getString("themeMode", "monet_system");
                    AllAppsContent allAppsContent = new AllAppsContent(1);
                    AllAppsActivity allAppsActivity = this.activity;
                    allAppsContent.activity = allAppsActivity;
                    // The fence keeps the activity store ordered before the instance is handed to
                    // composableLambda.
                    VarHandle.storeStoreFence();
                    ThemeKt.AppTheme(string != null ? string : "monet_system", 0L, CollectionUtils.composableLambda(564533573, allAppsContent, composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                MutableState stateValue = this.activity.prefsState;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SharedPreferences sharedPreferences = (SharedPreferences) stateValue.getValue();
                    if (sharedPreferences == null) {
                        sharedPreferences = this.activity.fallbackPrefs;
                        if (sharedPreferences == null) {
                            RuntimeChecks.throwUninitialized("fallbackPrefs");
                            throw null;
                        }
                    }
                    // True exactly when the state still holds null, telling the screen that the
                    // preferences shown come from fallbackPrefs.
                    boolean usingFallback = ((SharedPreferences) stateValue.getValue()) == null;
                    List apps = (List) this.activity.suggestionsState.getValue();
                    // The action is rebuilt only when the activity instance changed or nothing was
                    // remembered yet; otherwise the same ActivityAction is reused across
                    // recompositions.
                    boolean changed = composer2.changedInstance(this.activity);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == EmptyCompositionKey.EMPTY) {
                        ActivityAction action = new ActivityAction(1);
                        remembered = action;
                        action.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(remembered);
                    }
                    AllAppsActivityKt.AllAppsScreen(sharedPreferences, usingFallback, apps, (ContinuationFunction) remembered, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
