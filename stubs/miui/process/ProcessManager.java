// Stand-in for HyperOS's miui.process.ProcessManager (framework service facade), holding only what
// ForegroundSourceProbe looks up: getForegroundInfo() whose mForegroundPackageName names the app in
// the foreground. Here the foreground app is whatever foregroundPackage is set to (null: none known).
package miui.process;

public final class ProcessManager {
    /** The app the stand-in reports in the foreground. */
    public static volatile String foregroundPackage;

    public static final class ForegroundInfo {
        public String mForegroundPackageName;
    }

    private ProcessManager() {
    }

    public static ForegroundInfo getForegroundInfo() {
        ForegroundInfo info = new ForegroundInfo();
        info.mForegroundPackageName = foregroundPackage;
        return info;
    }
}
