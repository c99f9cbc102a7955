package unnamed;

import android.content.Context;

/** The current process's Application (android.app.ActivityThread.currentApplication()), or null before one is bound. */
public final class AppContext {
    public static Context get() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
