// Stand-in for the libxposed API's io.github.libxposed.api.XposedInterfaceWrapper (not served by any
// registry): hands the module's calls on to the framework interface attached to it.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Executable;

public class XposedInterfaceWrapper implements XposedInterface {
    private volatile XposedInterface base;

    /** Called once by the framework before any lifecycle callback. */
    public final void attachFramework(XposedInterface base) {
        if (this.base != null) {
            throw new IllegalStateException("framework already attached");
        }
        this.base = base;
    }

    private XposedInterface base() {
        XposedInterface b = base;
        if (b == null) {
            throw new IllegalStateException("framework not attached");
        }
        return b;
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return base().hook(origin);
    }

    @Override
    public ApplicationInfo getModuleApplicationInfo() {
        return base().getModuleApplicationInfo();
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return base().getRemotePreferences(group);
    }
}
