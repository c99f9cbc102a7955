package unnamed;

import android.content.Context;

import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;

/** Kind 4: FreeformBlankTapHook.perform called off the main thread, run again on it (performNow). */
public final class p8 implements Runnable {
    public final int kind;
    public FreeformBlankTapHook e;
    public Context f;
    public String g;

    public p8(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        e.performNow(f, g);
    }
}
