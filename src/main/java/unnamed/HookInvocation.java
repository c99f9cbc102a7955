package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * One hooked call as HookChainInterceptor hands it to the callbacks: the receiver and arguments, the
 * result or throwable to return, whether a before callback ends the call early, and whether the
 * after callbacks are running.
 */
public final class HookInvocation {
    /** The framework's chain for this call (set by HookChainInterceptor): runs the original. */
    public XposedInterface.Chain chain;
    public Object thisObject;
    public Object[] args;
    public Object result;
    public Throwable throwable;
    public boolean returnEarly;
    public boolean inAfterPhase;
}
