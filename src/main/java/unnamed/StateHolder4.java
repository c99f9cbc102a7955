package unnamed;

/**
 * Mutable holder for one StateValue; the public field may be reassigned.
 */
public final class StateHolder4 {
    public StateValue state;
}
