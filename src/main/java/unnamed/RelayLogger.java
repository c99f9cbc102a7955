package unnamed;

import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.StatsRecorder;

/**
 * Relay outcome reporter that EdgeGestureHook hands to its BroadcastLaunchStrategy (MultiStepTask
 * case 14, kind 0): each outcome of a relayed launch is logged and counted by the hook's circuit
 * breaker, so a run of failed relays opens it and a success clears a partial run.
 * Kind 1 is the instance handed to the FanMenuController built there: it hears the fan's
 * visibility (TRUE shown, FALSE closed), and back swipes stay intercepted while the fan is shown.
 */
public final class RelayLogger implements ContinuationFunction {
    public EdgeGestureHook target;
    public final int kind;

    public RelayLogger(int kind) {
        this.kind = kind;
    }

    public final void log(boolean ok, String desc) {
        StatsRecorder.counters.increment(ok ? "launchOk" : "launchFail");
        StatsRecorder.save();
        if (ok) {
            HLog.debug("FanLaunch", "relay ok: " + desc);
            target.breaker.recordSuccess();
        } else {
            HLog.error("FanLaunch", "relay failed: " + desc, null);
            target.breaker.recordFailure("relay failed: " + desc);
        }
    }

    @Override
    public final Object invoke(Object shown) {
        target.intercepting = (Boolean) shown;
        HLog.debug("EdgeGesture", "fan " + ((Boolean) shown ? "shown" : "closed"));
        return kotlin.Unit.INSTANCE;
    }
}
