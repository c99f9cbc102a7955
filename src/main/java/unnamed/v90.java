package unnamed;

import android.content.Context;

import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.util.HLog;

/**
 * Kind 0: the "mini" action of FreeformBlankTapHook.performNow, run once the task's bounds have
 * settled: the controller shrinks the task to a mini window; when it cannot, the toHome broadcast
 * is the fallback.
 */
public final class v90 implements StableCallback {
    public final int kind;
    public FreeformBlankTapHook e;
    public int f;
    public Context g;

    public v90(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStable() {
        boolean ok = e.fromFreeformToMini2(f);
        HLog.debug("FreeformTap", "toMini task=" + f + " ok=" + ok);
        if (!ok) {
            e.fallbackBroadcast(g, "toMini failed (task=" + f + ")");
        }
    }
}
