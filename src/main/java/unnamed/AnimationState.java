package unnamed;

/** Holds who waits for the animation to end; null once completed. */
public final class AnimationState {
    public CompletionSink completion;
}
