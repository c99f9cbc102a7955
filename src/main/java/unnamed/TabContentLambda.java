package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.galrivex.hypersidebar.ui.settings.MainScreenContentKt;
import com.galrivex.hypersidebar.ui.settings.ModuleStatus;

import kotlin.jvm.functions.Function1;

/**
 * A tab's body under MainTabsLayout (case 1 the settings tab): the settings home over prefs, titled
 * title, with the theme-mode callback icon and the module status value, pushing its pages on
 * currentState. subtitle is the theme mode, which the home reads from the prefs.
 */
public final class TabContentLambda implements ComposeFunction3 {
    public final int kind;
    public SharedPreferences prefs;
    public String title;
    public Function1 icon;
    public String subtitle;
    public MutableState value;
    public SnapshotStateList currentState;

    public TabContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Its fields hold no selected tab: the home's About and backup rows stay where they are.
            MainScreenContentKt.SettingsTab(prefs, (ModuleStatus) value.getValue(), title, icon, currentState,
                    scope.weight(Modifier.Companion, 1f, true), () -> kotlin.Unit.INSTANCE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
