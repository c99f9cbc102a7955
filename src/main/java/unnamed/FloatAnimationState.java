/*
 * Holds one float for an animation value with an id; copy keeps the float under a new id, and
 * assignFrom takes another FloatAnimationState's float.
 */
package unnamed;

public final class FloatAnimationState extends AnimationValue {
    public float value;

    public FloatAnimationState(float value, long id) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assignFrom(AnimationValue other) {
        other.getClass();
        value = ((FloatAnimationState) other).value;
    }

    @Override
    public final AnimationValue copy(long id) {
        return new FloatAnimationState(value, id);
    }
}
