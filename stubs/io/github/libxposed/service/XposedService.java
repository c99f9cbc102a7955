// Stand-in for libxposed-service's io.github.libxposed.service.XposedService (not served by any
// registry): the module app's handle on the framework's service, with only the members the app calls.
// Each remote preferences group is kept as the app's own SharedPreferences file of that name, so its
// values are real and stay across runs; the framework identity and the scope are what the framework
// stand-in handed over.
package io.github.libxposed.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.HashMap;
import java.util.List;

public final class XposedService {
    /** The remote preferences groups opened so far, by group name. */
    public final HashMap<String, SharedPreferences> cache = new HashMap<>();
    /** The framework's binder behind this service (the app links to its death). */
    public final IBinder binder;

    private final Context context;
    private final List<String> scope;

    XposedService(Context context, IBinder binder, List<String> scope) {
        this.context = context;
        this.binder = binder;
        this.scope = scope;
    }

    public int getAPIVersion() {
        return 100;
    }

    public String getFrameworkName() {
        return "libxposed stand-in";
    }

    public String getFrameworkVersion() {
        return "1.0";
    }

    /** The packages the module is enabled for. */
    public List<String> getScope() {
        return scope;
    }

    /** The preferences of [group], shared with the hooked processes' remote preferences of that name. */
    public SharedPreferences getRemotePreferences(String group) {
        return context.getSharedPreferences(group, Context.MODE_PRIVATE);
    }
}
