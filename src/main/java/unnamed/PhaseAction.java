package unnamed;

/** What SwipeBackTracker's checks answer: the constants the code names. */
public enum PhaseAction {
    Continue,
    YieldToChild,
    ClaimNavigation,
    Cancelled
}
