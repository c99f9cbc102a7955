package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.galrivex.hypersidebar.hook.DataDeadState;
import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.EdgeGestureHookKt;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.StatsRecorder;

/**
 * Posted by the launcher's stall timer (DispatchTask2 kind 6, kind 1 here): opens the fan at the
 * edge anchor (x, y), unless the show was dropped or replaced meanwhile (the hook's pendingShowFan
 * no longer names it, as after an early release). The fan never saw the DOWN of the gesture that
 * opened it; the touch hook seeds one on the next event.
 */
public final class FanOpenTask implements Runnable {
    public final int kind;
    public EdgeGestureHook hook;
    public long uptime;
    public Context context;
    public float x;
    public float y;
    public String source;

    public FanOpenTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        EdgeGestureHook hook = this.hook;
        if (hook.pendingShowFan != this) {
            return;
        }
        hook.pendingShowFan = null;
        if (DataDeadState.dead) {
            return;
        }
        FanMenuController controller = hook.fanController();
        hook.fanSeeded = false;
        controller.show(context, x, y, source, uptime, false);
        // Response time: from the stall timer's firing (DispatchTask2 kind 6) to the fan shown.
        StatsRecorder.sample("responseMs", SystemClock.elapsedRealtime() - StatsRecorder.stallFiredAt);
        EdgeGestureHookKt.logGesture("g#" + hook.gestureId + " fan shown=" + controller.shown + " src=" + source);
    }
}
