package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.HLog;

/** App side of ConfigSync: each change of the remote prefs is synced to the hooked processes. */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ConfigSync configSync;
    public Context context;
    public SharedPreferences prefs;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        try {
            ConfigSync.requestSync(context, prefs, key);
        } catch (Throwable t) {
            HLog.e("ConfigSync", "sync failed: " + key + ": " + t.getMessage(), null);
        }
    }
}
