package unnamed;

/** A HookEntry whose callback runs before the hooked call. */
public final class BeforeHook extends HookEntry {
}
