package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a Function0 as a Runnable (kind 3: InsetProbe.runOnMain posts its action this way). */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public Function0 action;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
