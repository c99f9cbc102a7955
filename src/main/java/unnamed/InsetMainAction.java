package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.galrivex.hypersidebar.hook.InsetProbe;
import com.galrivex.hypersidebar.util.HLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * InsetProbe's main-thread lambdas. Kind 22 makes the main-looper Handler behind
 * InsetProbe.mainHandler. Kind 23 runs once the wmshell IME source is live (hook installed or its
 * first event): the 1 px overlay probe is no longer needed, so it is taken off the window manager.
 */
public final class InsetMainAction implements Function0<Object> {
    public final int kind;

    public InsetMainAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            return new Handler(Looper.getMainLooper());
        }
        android.view.View view = InsetProbe.overlayView;
        android.view.WindowManager wm = InsetProbe.windowManager;
        if (view != null && wm != null) {
            try {
                wm.removeViewImmediate(view);
                HLog.debug("InsetProbe", "overlay probe removed (wmshell source live)");
            } catch (Throwable t) {
                HLog.debug("InsetProbe", "overlay remove failed: " + t.getMessage());
            }
            InsetProbe.overlayView = null;
            InsetProbe.windowAttached = false;
        }
        return Unit.INSTANCE;
    }
}
