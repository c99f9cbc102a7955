/*
 * Value provider whose reads first push the controller's current segment into stateHolder, then
 * return the holder's value state. The two function fields and the controller must be set before
 * use.
 */
package unnamed;

public final class StateValueProvider implements ValueProvider {
    public AnimatedValueState stateHolder;
    public ContinuationFunction firstSource;
    public ContinuationFunction secondSource;
    public TransitionController controller;

    public final void update(StateSegment context, Object fallback, FallbackSpec sink) {
        AnimatedValueState holder = this.stateHolder;
        Object secondValue = this.secondSource.invoke(context.target);
        // While seeking, both ends come from secondSource applied to the segment's initial and
        // target; otherwise only the target is updated, with fallback and sink passed along.
        if (this.controller.state.isSeeking()) {
            holder.setInitialAndTarget(this.secondSource.invoke(context.initial), secondValue, (AnimationSpecValue) this.firstSource.invoke(context));
        } else {
            holder.setTarget(secondValue, (AnimationSpecValue) this.firstSource.invoke(context), fallback, sink);
        }
    }

    @Override
    public final Object getValue() {
        update(this.controller.state.currentSegment(), null, null);
        return this.stateHolder.valueState.getValue();
    }
}
