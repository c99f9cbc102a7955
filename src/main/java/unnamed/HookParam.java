package unnamed;

/** What a hook callback receives: the call being hooked (HookChainInterceptor fills it). */
public final class HookParam {
    public HookInvocation invocation;
}
