package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.util.HLog;

/**
 * Kind 0: the "close" action of FreeformBlankTapHook.performNow, run once the task has no close
 * animation running: the task is removed through the activity task manager (SystemUI holds
 * REMOVE_TASKS); when that fails, the toHome broadcast is the fallback.
 */
public final class x90 implements IdleCallback {
    public final int kind;
    public int e;
    public FreeformBlankTapHook f;
    public Object g;
    public Context h;

    public x90(int kind) {
        this.kind = kind;
    }

    @Override
    public void onIdle() {
        boolean removed;
        try {
            Object service = Class.forName("android.app.ActivityTaskManager").getMethod("getService").invoke(null);
            Method removeTask = service.getClass().getMethod("removeTask", int.class);
            removed = Boolean.TRUE.equals(removeTask.invoke(service, e));
        } catch (Throwable t) {
            HLog.e("FreeformTap", "close task=" + e + " failed: " + FreeformBlankTapHook.describeError(t), null);
            removed = false;
        }
        HLog.debug("FreeformTap", "close task=" + e + " removed=" + removed);
        if (!removed) {
            f.fallbackBroadcast(h, "close failed (task=" + e + ")");
        }
    }
}
