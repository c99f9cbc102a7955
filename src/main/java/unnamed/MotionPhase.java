package unnamed;

/**
 * The phase of a swipe-back gesture (SwipeBackTracker's owner): the constants the code names, in the
 * order SwipeBackTracker.resolveOwnership switches on (2 child owned, 3 navigation owned, 4 cancelled).
 */
public enum MotionPhase {
    Possible,
    AwaitingChildConfirmation,
    ChildOwned,
    NavigationOwned,
    Cancelled
}
