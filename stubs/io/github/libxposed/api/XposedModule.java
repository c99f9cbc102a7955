// Stand-in for the libxposed API's io.github.libxposed.api.XposedModule (not served by any registry):
// the base class of a module entry, listed in META-INF/xposed/java_init.list and instantiated once
// per process by the framework.
package io.github.libxposed.api;

public abstract class XposedModule extends XposedInterfaceWrapper implements XposedModuleInterface {
    public XposedModule() {
    }
}
