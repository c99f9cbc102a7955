package unnamed;

/**
 * One callback in a HookRegistry. A BeforeHook runs ahead of the hooked call and may end it early
 * (HookParam.complete), an AfterHook runs after it; any other entry replaces the call: its
 * callback's return value becomes the call's result (HookChainInterceptor runs them in that order).
 */
public abstract class HookEntry {
    /** Receives a HookParam for the call. */
    public ContinuationFunction callback;
}
