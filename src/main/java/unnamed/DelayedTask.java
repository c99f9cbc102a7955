package unnamed;

import android.content.Context;

import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.EdgeGestureHookKt;
import com.galrivex.hypersidebar.util.ConfigPullBridge;

/**
 * Merged group of delayed main-thread tasks; kind picks the body. Kind 0 (posted by
 * EdgeGestureLambda kind 0 1.5 s after the launcher side is armed): the first config pull of the
 * launcher process, so the settings the app holds are in before the first gesture's down asks.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public EdgeGestureHook gestureHook;
    public Context context;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ConfigPullBridge.requestPull(context);
                EdgeGestureHookKt.logGesture("armed: initial config pull requested");
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
