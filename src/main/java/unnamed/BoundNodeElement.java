/*
 * Carries the six settings of a selection node: selected, interactionSource, enabled, focusable,
 * shape and color. d builds a new SelectionNode from them, and f copies them into an existing one,
 * invalidating it only when the selected flag changes. equals and hashCode cover the same six
 * fields, so two elements with equal settings compare equal and hash alike.
 */
package unnamed;

final class BoundNodeElement extends ux0 {
    public final boolean selected;

    public final az0 interactionSource;

    public final boolean enabled;

    public final boolean focusable;

    public final SemanticRole shape;

    public final SizeProvider color;

    public BoundNodeElement(boolean selected, az0 interactionSource, boolean enabled, boolean focusable, SemanticRole shape, SizeProvider color) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.focusable = focusable;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public final BaseLifecycleHandler d() {
        SizeProvider function0 = this.color;
        az0 source = this.interactionSource;
        boolean z = this.enabled;
        boolean z2 = this.focusable;
        SemanticRole nodeShape = this.shape;
        // The second and fifth constructor arguments are always null here; selected has no
        // constructor parameter, so it is assigned on the next line before the node is returned.
        SelectionNode node = new SelectionNode(source, null, z, z2, null, nodeShape, function0);
        node.selected = this.selected;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BoundNodeElement.class != obj.getClass()) {
            return false;
        }
        BoundNodeElement other = (BoundNodeElement) obj;
        // shape is compared with equals, so a null shape throws here; color is compared by
        // reference, so two distinct but equivalent providers count as different.
        return this.selected == other.selected && ObjectsUtil.equal(this.interactionSource, other.interactionSource) && this.enabled == other.enabled && this.focusable == other.focusable && this.shape.equals(other.shape) && this.color == other.color;
    }

    @Override
    public final void f(BaseLifecycleHandler baseLifecycleHandler) {
        SelectionNode node = (SelectionNode) baseLifecycleHandler;
        boolean z = node.selected;
        boolean z2 = this.selected;
        // Invalidation runs only when the flag actually flips; for example, true to true skips it,
        // while every other field is still passed to updateNode on each call.
        if (z != z2) {
            node.selected = z2;
            FloatUtils.invalidateNode(node);
        }
        node.updateNode(this.interactionSource, null, this.enabled, this.focusable, null, this.shape, this.color);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.selected) * 31;
        az0 source = this.interactionSource;
        // A null interactionSource contributes 0; 961 is 31 squared, leaving room for the two
        // boolean steps that follow.
        int combined = StringTemplates.combine(StringTemplates.combine((hashCode + (source != null ? source.hashCode() : 0)) * 961, 31, this.enabled), 31, this.focusable);
        int withShape = HashUtils.combine(this.shape.value, combined, 31);
        // color.hashCode() agrees with the reference comparison in equals, since the same instance
        // always yields the same hash.
        return this.color.hashCode() + withShape;
    }
}
