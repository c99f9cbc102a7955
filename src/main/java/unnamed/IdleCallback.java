package unnamed;

/** Called once a polled freeform task has no close animation running (or the wait ran out). */
public interface IdleCallback {
    void onIdle();
}
