/*
 * Decides who owns a swipe gesture. checkClaim hands the gesture to navigation once totalDelta
 * exceeds both the threshold and the magnitude of velocity. resolveOwnership maps the current
 * owner phase to a PhaseAction.
 */
package unnamed;

public final class SwipeBackTracker {
    public float totalDelta;
    public float threshold;
    public float offset;
    public MotionPhase owner;
    public float velocity;

    public final PhaseAction checkClaim() {
        // Example: totalDelta 30, threshold 20 and velocity -25 pass both checks, so offset
        // becomes 10 and navigation claims the gesture.
        if (!(this.totalDelta <= this.threshold)) {
            if (!(this.totalDelta < Math.abs(this.velocity))) {
                float adjusted = this.totalDelta - this.threshold;
                this.offset = adjusted < 0.0F ? 0.0F : adjusted;
                this.owner = MotionPhase.NavigationOwned;
                return PhaseAction.ClaimNavigation;
            }
        }
        return PhaseAction.Continue;
    }

    public final PhaseAction resolveOwnership() {
        PhaseAction stateResult;
        // A null owner throws NullPointerException here; ordinals 0 and 1 return a null action
        // that callers must handle.
        switch (this.owner.ordinal()) {
            case 0:
            case 1:
                stateResult = null;
                break;
            case 2:
                stateResult = PhaseAction.YieldToChild;
                break;
            case 3:
                stateResult = PhaseAction.ClaimNavigation;
                break;
            case 4:
                stateResult = PhaseAction.Cancelled;
                break;
            default:
                Errors.throwNoWhenBranch();
                stateResult = null;
                break;
        }
        return stateResult;
    }
}
