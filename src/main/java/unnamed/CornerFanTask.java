package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.StatsRecorder;

/**
 * Posted by RelayGestureSink when a corner swipe reaches SHOW (kind 0): opens the fan at the corner
 * anchor, unless the task was cancelled or replaced meanwhile (the layout's pendingFanTask no longer
 * names it). A stream that ended before the fan appeared leaves it open in tap mode.
 */
public final class CornerFanTask implements Runnable {
    public final int kind;
    public TurboLayout layout;
    public long cornerDownTime;
    public Context context;
    public float anchorX;
    public float anchorY;
    public String source;

    public CornerFanTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        TurboLayout layout = this.layout;
        if (layout.pendingFanTask != this) {
            return;
        }
        layout.pendingFanTask = null;
        FanMenuController controller = layout.fanController();
        controller.show(context, anchorX, anchorY, source, cornerDownTime, true);
        // Response time: from the corner trigger's SHOW (RelayGestureSink) to the fan shown.
        StatsRecorder.sample("responseMs", SystemClock.elapsedRealtime() - StatsRecorder.cornerShowTime);
        if (controller.releasedBeforeShow) {
            controller.releasedBeforeShow = false;
            HLog.log("TurboLayout", "k#" + layout.cornerGestureId + " released before show ⇒ tap mode");
            controller.enterTapMode();
        }
    }
}
