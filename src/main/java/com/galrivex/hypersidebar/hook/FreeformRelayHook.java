package com.galrivex.hypersidebar.hook;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Launcher (com.miui.home) side of the shortcut picker: the launcher holds the default-launcher
 * right to list every app's shortcuts, so it answers the settings app's request with a JSON array
 * of them (DispatchTask2 kind 11 builds and sends the MANIFEST_SHORTCUTS_REPLY broadcast).
 */
public final class FreeformRelayHook extends BaseHook {
    /** The settings app's request for the list (answered with MANIFEST_SHORTCUTS_REPLY). */
    public static final String ACTION_REQUEST = "com.galrivex.hypersidebar.action.MANIFEST_SHORTCUTS_REQUEST";

    /** The hook's preferences; the reply's relay token is created from them. */
    public SharedPreferences tokenKey;
    private boolean registered;

    @Override
    public final String getName() {
        return "FreeformRelayHook";
    }

    /** Nothing of the launcher is hooked: the receiver needs only the process's Context. */
    @Override
    public final void installHooks() {
    }

    @Override
    public final void onAttachContext(Context context) {
        registerReceiver(context);
    }

    /** Registers the request receiver once, on the application Context. */
    public final synchronized void registerReceiver(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (tokenKey == null) {
            // Not handed over by the module entry (its prefs over the framework's remote prefs):
            // ConfigSync's copy of the module prefs first, the host's own store below it.
            SyncedPrefs prefs = new SyncedPrefs();
            prefs.delegate = app.getSharedPreferences("hyperSidebar", Context.MODE_PRIVATE);
            tokenKey = prefs;
        }
        app.registerReceiver(new FreeformRelayHook$registerReceiver$receiver$1(this), new IntentFilter(ACTION_REQUEST),
                Context.RECEIVER_EXPORTED);
        HLog.info("FreeformRelay", "shortcut request receiver registered");
    }

    /**
     * Adds the shortcuts that LauncherApps returns for queryFlags (8 manifest, 3 dynamic and
     * pinned) to out, one object each in the form ManifestShortcutsBridge.parse reads: packageName,
     * className, label, appLabel, shortcutId. seen holds "package/id" keys, so a shortcut listed by
     * an earlier pass is not added twice. manifest names the pass in the log line.
     */
    public static void collectShortcuts(LauncherApps launcherApps, UserHandle user, HashSet seen, JSONArray out, int queryFlags, boolean manifest) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(queryFlags);
        List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, user);
        int added = 0;
        if (shortcuts != null) {
            HashMap<String, String> appLabels = new HashMap<>();
            for (ShortcutInfo info : shortcuts) {
                String pkg = info.getPackage();
                String id = info.getId();
                if (pkg == null || id == null || !info.isEnabled() || !seen.add(pkg + "/" + id)) continue;
                CharSequence label = info.getShortLabel();
                if (label == null || label.length() == 0) label = info.getLongLabel();
                ComponentName activity = info.getActivity();
                String appLabel = appLabels.get(pkg);
                if (appLabel == null) {
                    appLabel = "";
                    List<LauncherActivityInfo> activities = launcherApps.getActivityList(pkg, user);
                    if (activities != null && !activities.isEmpty()) {
                        CharSequence appName = activities.get(0).getLabel();
                        if (appName != null) appLabel = appName.toString();
                    }
                    appLabels.put(pkg, appLabel);
                }
                try {
                    JSONObject o = new JSONObject();
                    o.put("packageName", pkg);
                    o.put("className", activity != null ? activity.getClassName() : "");
                    o.put("label", label != null ? label.toString() : id);
                    o.put("appLabel", appLabel);
                    o.put("shortcutId", id);
                    out.put(o);
                    added++;
                } catch (org.json.JSONException e) {
                    // JSONObject.put only throws for non-finite numbers; none are put here.
                }
            }
        }
        HLog.debug("FreeformRelay", "shortcut query (" + (manifest ? "manifest" : "dynamic+pinned") + ", flags=" + queryFlags + "): +" + added);
    }
}
