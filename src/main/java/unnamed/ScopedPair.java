package unnamed;

/**
 * Plain mutable holder for two references; it has no behaviour.
 */
public final class ScopedPair {

    public InputDispatcher first;
    public Runnable_Action second;
}
