/*
 * Holds observable visibility and animation state for a toggle. visible and pending are boolean
 * states, and animatable groups the flags and values for alpha, scale, offset and size animations.
 * setVisible keeps pending in step with changes in visibility.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ToggleAnimationState {
    public VelocityTracker1D animationSpec;
    public final AnimatableValues animatable;
    public final StateValue pending;
    public long startTime;
    public final StateValue visible;
    public final long creationTime = FrameClock.now();
    public float targetScale = 1.0f;
    public float scale = 1.0f;
    public long offsetNanos = 0;
    public long frameTime = OffsetUtil.DEFAULT;

    public ToggleAnimationState() {
        Boolean bool = Boolean.FALSE;
        this.visible = ComposeResources.stateOf(bool);
        this.pending = ComposeResources.stateOf(bool);
        AnimatableValues animatableValues = new AnimatableValues();
        animatableValues.active = ComposeResources.stateOf(bool);
        animatableValues.alpha = new MutableFloat(1.0f);
        animatableValues.scaling = ComposeResources.stateOf(bool);
        animatableValues.scale = new MutableFloat(1.0f);
        animatableValues.moving = ComposeResources.stateOf(bool);
        animatableValues.offset = ComposeResources.stateOf(OffsetUtil.wrap(OffsetUtil.DEFAULT));
        animatableValues.resizing = ComposeResources.stateOf(bool);
        animatableValues.size = ComposeResources.stateOf(HashUtil.wrap(HashUtil.DEFAULT));
        // The fence orders all writes to the new AnimatableValues before animatable is stored, so
        // a reader on another thread does not see it half filled.
        VarHandle.storeStoreFence();
        this.animatable = animatableValues;
        this.startTime = HashUtil.DEFAULT;
    }

    public final boolean isPending() {
        return ((Boolean) this.pending.getValue()).booleanValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    /**
     * Hiding a visible toggle sets pending to true, showing it clears pending, and hiding an
     * already hidden toggle leaves pending as it was. For example, setting visible to true and
     * then false gives pending true; setting it to true again gives false.
     */
    public final void setVisible(boolean z) {
        StateValue stateValue = this.visible;
        if (((Boolean) stateValue.getValue()).booleanValue() && !z) {
            this.pending.setValue(Boolean.TRUE);
        } else if (z) {
            this.pending.setValue(Boolean.FALSE);
        }
        // visible is written last, after pending, so its old value can be checked first.
        stateValue.setValue(Boolean.valueOf(z));
    }
}
