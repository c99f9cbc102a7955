/*
 * Holds the mutable fields of one animation frame, set directly.
 */
package unnamed;

public final class AnimationFrameState {
    public ComposeLambda source;
    public long startTime;
    public float progress;
    public AppGraph target;
}
