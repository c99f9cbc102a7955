/*
 * Describes a background that paints a color, an optional BrushSpec and an OutlineShape at a fixed
 * alpha of 1, and turns that description into a BackgroundNode. create builds a new node from the
 * four fields. update copies them into a node made earlier and marks it for redrawing. equals and
 * hashCode compare the same four values, so two elements built from equal inputs count as equal.
 */
package unnamed;

final class BackgroundElement extends ModifierNodeElement {

    public final long color;
    public final BrushSpec brush;
    public final float alpha;
    public final OutlineShape shape;

    /**
     * Bits of i pick defaults: bit 1 replaces j with ColorValue.DEFAULT and bit 2 drops
     * customBrush to null. With i = 3 both arguments are ignored; with i = 0 both are kept.
     */
    public BackgroundElement(long j, CustomBrush customBrush, OutlineShape outlineShape, int i) {
        long j2;
        if ((i & 1) != 0) {
            j2 = ColorValue.DEFAULT;
        } else {
            j2 = j;
        }
        if ((i & 2) != 0) {
            customBrush = null;
        }
        super();
        this.alpha = 1.0f;
        this.color = j2;
        this.brush = customBrush;
        this.shape = outlineShape;
    }

    @Override
    public final BaseHolder create() {
        BackgroundNode node = new BackgroundNode();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = this.alpha;
        node.shape = this.shape;
        node.lastSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement;
        boolean isElement = obj instanceof BackgroundElement;
        if (isElement) {
            backgroundElement = (BackgroundElement) obj;
        } else {
            backgroundElement = null;
        }
        if (backgroundElement == null) {
            return false;
        }
        if (ColorValue.valuesEqual(this.color, backgroundElement.color) && ObjectUtils.areEqual(this.brush, backgroundElement.brush) && this.alpha == backgroundElement.alpha && ObjectUtils.areEqual(this.shape, backgroundElement.shape)) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(BaseHolder node) {
        BackgroundNode backgroundNode = (BackgroundNode) node;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        OutlineShape newShape = this.shape;
        boolean sameShape = ObjectUtils.areEqual(backgroundNode.shape, newShape);
        if (!sameShape) {
            backgroundNode.shape = newShape;
            // The outline is invalidated only when the shape actually changed. The draw pass is
            // invalidated on every update, because color, brush or alpha may differ even when the
            // shape is the same.
            FloatUtils.invalidateOutline(backgroundNode);
        }
        DrawInvalidation.invalidateDraw(backgroundNode);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashBase = ColorValue.HASH_BASE;
        int hashCode2 = Long.hashCode(this.color);
        int hashCode3 = hashCode2 * 31;
        BrushSpec brushSpec = this.brush;
        if (brushSpec != null) {
            hashCode = brushSpec.hashCode();
        } else {
            hashCode = 0;
        }
        // shape must be non-null here, while a null brush contributes 0 to the hash.
        return this.shape.hashCode() + LogUtils.hashFloat(this.alpha, (hashCode3 + hashCode) * 31, 31);
    }
}
