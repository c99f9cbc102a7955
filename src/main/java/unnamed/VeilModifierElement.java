/*
 * Describes a veil effect by five fields and turns them into a VeilNode. d builds a new node and f
 * refreshes an existing one, and both copy the same four fields, leaving transition out of the
 * node. Equality covers all five fields, so an element that differs only in transition still
 * compares unequal.
 */
package unnamed;

final class VeilModifierElement extends ux0 {
    public ToggleAnimationState mutableTransformState;
    public VeilEnterSpec enter;
    public VeilExitSpec exit;
    public VeilTransition transition;
    public VeilAnimation veilAnimation;

    /**
     * Creates a node holding the element's current animation, enter, exit and transform state.
     */
    @Override
    public final BaseHolder d() {
        VeilNode node = new VeilNode();
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement other = (VeilModifierElement) obj;
        // ObjectUtils.areEqual is used per field, so two null fields count as equal here.
        return ObjectUtils.areEqual(this.transition, other.transition) && ObjectUtils.areEqual(this.veilAnimation, other.veilAnimation) && ObjectUtils.areEqual(this.enter, other.enter) && ObjectUtils.areEqual(this.exit, other.exit) && ObjectUtils.areEqual(this.mutableTransformState, other.mutableTransformState);
    }

    @Override
    public final void f(BaseHolder baseHolder) {
        VeilNode node = (VeilNode) baseHolder;
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // Dereferences every field, including enter.spec and exit.spec, so all five must be set
        // before the element is hashed.
        return this.mutableTransformState.hashCode() + ((this.exit.spec.hashCode() + ((this.enter.spec.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
