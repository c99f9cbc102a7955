package unnamed;

/**
 * A mutable time captured by callbacks and polls: lastFrameNanos (the previous frame's time, -1
 * before the first frame, set by whoever creates it), time (a packed pointer time) and waitedMs
 * (how long a poll has waited so far).
 */
public final class FrameTimeState {
    public long lastFrameNanos;
    public long time;
    public long waitedMs;
}
