/*
 * Per-frame callback for a fling. Each invoke unboxes the frame timestamp and hands it, with the
 * stored multiplier, spec, state and frame callback, to FlingEngine.step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlingLambda implements Function1 {
    public UiStateHolder flingField;
    public float axisMultiplier;
    public FlingSpec spec;
    public FlingState state;
    public Function1 onFrame;

    @Override
    public final Object invoke(Object timestamp) {
        UiStateHolder holder = this.flingField;
        float multiplier = this.axisMultiplier;
        FlingSpec flingSpec = this.spec;
        FlingState flingState = this.state;
        Function1 frameCallback = this.onFrame;
        long timestampMs = (Long) timestamp;
        // The dispatcher is read from the holder on every frame rather than captured once, so a
        // replaced value takes effect from the next frame.
        Object dispatcher = holder.value;
        VelocityDispatcher velocityDispatcher = (VelocityDispatcher) dispatcher;
        FlingEngine.step(velocityDispatcher, timestampMs, multiplier, flingSpec, flingState, frameCallback);
        return Unit.INSTANCE;
    }
}
