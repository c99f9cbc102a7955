package unnamed;

/** Called once a polled freeform task's bounds have settled (or the wait ran out). */
public interface StableCallback {
    void onStable();
}
