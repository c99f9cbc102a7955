package unnamed;

/**
 * One hooked call as HookChainInterceptor hands it to the callbacks: the receiver and arguments, the
 * result or throwable to return, whether a before callback ends the call early, and whether the
 * after callbacks are running.
 */
public final class HookInvocation {
    public Object thisObject;
    public Object[] args;
    public Object result;
    public Throwable throwable;
    public boolean returnEarly;
    public boolean inAfterPhase;
}
