package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend function SuspendContinuation resumes, re-entered with its argument and the continuation. */
public interface SuspendOwner {
    Object execute(Object argument, Continuation continuation);
}
