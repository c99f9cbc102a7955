package unnamed;

import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.util.HLog;

/**
 * Kind 2: FreeformBlankTapHook.recheckLater's delayed recheck. Runs the callback; while it reports
 * false and attempts are left, the recheck is scheduled again with one attempt less.
 */
public final class wn implements Runnable {
    public final int kind;
    public int e;
    public FreeformBlankTapHook f;
    public z90 g;

    public wn(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Object done = g.invoke();
        if (Boolean.FALSE.equals(done) && e > 0) {
            HLog.debug("FreeformTap", "recheck: not yet, attempts left=" + e);
            f.recheckLater(e - 1, g);
        }
    }
}
