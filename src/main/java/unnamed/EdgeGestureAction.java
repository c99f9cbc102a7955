/*
 * Gesture action whose kind selects a breaker reset check, a one-time switch into the global
 * data-dead mode, or a status code derived from that mode and the breaker.
 */
package unnamed;

import com.galrivex.hypersidebar.hook.DataDeadState;
import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.HLog;

public final class EdgeGestureAction implements ActionFunction {
    public final int kind;
    /**
     * Must be assigned before invoke. Kind 0 always dereferences it, kind 1 on its first switch,
     * and the default branch unless the data-dead flag is already set.
     */
    public EdgeGestureHook gestureHook;

    public EdgeGestureAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 :
                this.gestureHook.breaker.checkManualReset();
                return UnitValue.INSTANCE;
            case 1 :
                // The flag guard makes only the first call log and dismiss an active fan
                // controller; later calls just return Unit.
                if (!DataDeadState.dead) {
                    DataDeadState.dead = true;
                    boolean isDebug = HLog.enabled;
                    HLog.log("EdgeGesture", "data source dead: edge gestures passthrough, fan disabled until reboot", null);
                    if (this.gestureHook.fanController().active) {
                        this.gestureHook.fanController().dismiss(DismissCause.PREEMPTED);
                        return UnitValue.INSTANCE;
                    }
                }
                return UnitValue.INSTANCE;
            default :
                // Status codes are 4 while dead, otherwise 3 with the breaker open and 1 with it
                // closed; the dead state takes priority over the breaker.
                if (DataDeadState.dead) {
                    return 4;
                } else {
                    return this.gestureHook.breaker.open ? 3 : 1;
                }
        }
    }
}
