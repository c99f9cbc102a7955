// Stand-in for the libxposed API's io.github.libxposed.api.XposedModuleInterface (not served by any
// registry): the lifecycle callbacks of a module entry, with only the members the module calls.
package io.github.libxposed.api;

public interface XposedModuleInterface {
    /** The process the module was loaded into. */
    interface ModuleLoadedParam {
        String getProcessName();
    }

    /** A package of the process whose class loader is ready. */
    interface PackageReadyParam {
        String getPackageName();

        ClassLoader getClassLoader();

        /** Whether this is the first package loaded in the process (its own app). */
        boolean isFirstPackage();
    }

    default void onModuleLoaded(ModuleLoadedParam param) {
    }

    default void onPackageReady(PackageReadyParam param) {
    }
}
