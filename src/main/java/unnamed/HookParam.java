package unnamed;

/**
 * What a hook callback receives: the call being hooked (HookChainInterceptor fills it). Hooks hands
 * its callbacks a HookCall, which is also a HookParam with invocation filled, so callbacks written
 * against either view take the same argument.
 */
public class HookParam extends HookCallFrame {
    public HookInvocation invocation;

    /** The receiver of the hooked call; null for a static method. */
    public Object getReceiver() {
        return invocation.thisObject;
    }

    /**
     * Ends the hooked call with result: in a before callback (Hooks.hookBefore) the original is
     * skipped and the call returns result.
     */
    public void complete(Object result) {
        invocation.result = result;
        invocation.throwable = null;
        invocation.returnEarly = true;
    }
}
