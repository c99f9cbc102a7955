package unnamed;

/**
 * The Application of the process the code runs in (ActivityThread.currentApplication(), read by
 * reflection because the method is hidden). Throws when it cannot be read; callers turn that into null.
 */
public final class ApplicationContextProvider {
    private ApplicationContextProvider() {
    }

    public static Object get() throws Exception {
        return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
