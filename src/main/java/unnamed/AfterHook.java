package unnamed;

/** A HookEntry whose callback runs after the hooked call, in reverse registration order. */
public final class AfterHook extends HookEntry {
}
