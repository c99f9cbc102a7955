package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The coroutine context a placeholder scope is built on: the empty context (the scope adds its own Job). */
public final class ScopeContexts {
    public static final CoroutineContext base = EmptyCoroutineContext.INSTANCE;
}
