// Stand-in for the libxposed API's io.github.libxposed.api.XposedInterface (not served by any
// registry): what a module may ask of the framework, with only the members the module's code calls.
// The framework side is the plain stand-in io.github.libxposed.standin.XposedFramework.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Executable;
import java.util.List;

public interface XposedInterface {
    /** Intercepts the calls of one hooked method or constructor. */
    interface Hooker {
        /** Runs around one call; chain.proceed() runs the rest of the chain and the original. */
        Object intercept(Chain chain) throws Throwable;
    }

    /** One call of a hooked executable as a hooker sees it. */
    interface Chain {
        Executable getExecutable();

        /** The receiver, or null for a static method. */
        Object getThisObject();

        /** The call's arguments, in order. */
        List<Object> getArgs();

        /** Runs the next hookers and then the original with the current arguments. */
        Object proceed() throws Throwable;

        /** Runs the next hookers and then the original with args in place of the call's arguments. */
        Object proceed(Object[] args) throws Throwable;
    }

    /** Configures a hook on one executable. */
    interface HookBuilder {
        HookHandle intercept(Hooker hooker);
    }

    /** A hook that was installed. */
    interface HookHandle {
    }

    /** Starts a hook on a method or constructor of the host. */
    HookBuilder hook(Executable origin);

    /** The module's own package, as installed. */
    ApplicationInfo getModuleApplicationInfo();

    /** The framework's remote preferences of group, as the module's app writes them (read-only in a host). */
    SharedPreferences getRemotePreferences(String group);
}
