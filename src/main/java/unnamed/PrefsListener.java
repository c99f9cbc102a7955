package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity;

import java.lang.invoke.VarHandle;

/**
 * Prefs listeners chosen by kind. Kind 0 is the all-apps panel's RemotePrefsBridge listener: the
 * bound remote prefs are applied to the activity on its UI thread. Kind 2 is a
 * SettingsRepository's change listener on its prefs: any change bumps the repository's version,
 * so values read under that version are read again.
 */
public final class PrefsListener implements ContinuationFunction, SharedPreferences.OnSharedPreferenceChangeListener {
    public AllAppsActivity activity;
    public SettingsRepository owner;
    public final int kind;

    public PrefsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object prefs) {
        AllAppsActivity activity = this.activity;
        prefs.getClass();
        // Same path as MainActivity's listener: the state is set on the UI thread (DispatchTask2
        // case 0 also logs the customApps count).
        DispatchTask2 uiTask = new DispatchTask2(0);
        uiTask.target = activity;
        uiTask.arg = prefs;
        VarHandle.storeStoreFence();
        activity.runOnUiThread(uiTask);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        SettingsRepository owner = this.owner;
        owner.version.setIntValue(owner.version.getIntValue() + 1);
    }
}
