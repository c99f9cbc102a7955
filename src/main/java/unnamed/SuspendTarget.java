package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend function SuspendingContinuation resumes, re-entered with the continuation. */
public interface SuspendTarget {
    Object resumeCall(Continuation continuation);
}
