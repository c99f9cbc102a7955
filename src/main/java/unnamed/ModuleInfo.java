package unnamed;

/**
 * The module as loaded into a hooked process: modulePath is the module APK the framework loaded the
 * code from (set by XposedInit; null until then). ModuleStaleness compares that APK's version with
 * the running code's.
 */
public final class ModuleInfo {
    public static volatile String modulePath;

    private ModuleInfo() {
    }
}
