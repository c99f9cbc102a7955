/*
 * Modifier element describing how a painter is drawn: create copies its six settings into a new
 * PainterModifierNode, and update copies them into an existing node. update always requests a
 * redraw, and requests a remeasure only when intrinsic sizing could change the node's size. equals
 * and hashCode cover all six settings, and colorFilter is the only one allowed to be null.
 */
package unnamed;

final class PainterNode extends ModifierNodeElement {
   public PainterModifier painter;
   public boolean sizeToIntrinsics;
   public Alignment alignment;
   public ContentScale contentScale;
   public float alpha;
   public ColorFilterValue colorFilter;

   @Override
   public final AbstractHolder create() {
      PainterModifier painter = this.painter;
      boolean sizeToIntrinsics = this.sizeToIntrinsics;
      Alignment alignment = this.alignment;
      ContentScale contentScale = this.contentScale;
      float alpha = this.alpha;
      ColorFilterValue colorFilter = this.colorFilter;
      PainterModifierNode node = new PainterModifierNode();
      node.painter = painter;
      node.sizeToIntrinsics = sizeToIntrinsics;
      node.alignment = alignment;
      node.contentScale = contentScale;
      node.alpha = alpha;
      node.colorFilter = colorFilter;
      return node;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PainterNode) {
            PainterNode other = (PainterNode) o;
            if (ObjectsUtil.areEqual(painter, other.painter) && sizeToIntrinsics == other.sizeToIntrinsics
                  && ObjectsUtil.areEqual(alignment, other.alignment) && ObjectsUtil.areEqual(contentScale, other.contentScale)
                  && Float.compare(alpha, other.alpha) == 0 && ObjectsUtil.areEqual(colorFilter, other.colorFilter)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final void update(AbstractHolder holder) {
      PainterModifierNode node = (PainterModifierNode) holder;
      PainterModifier painter = this.painter;
      boolean previous = node.sizeToIntrinsics;
      boolean sizeToIntrinsics = this.sizeToIntrinsics;
      // Remeasure when intrinsic sizing is toggled or the intrinsic size changed.
      int remeasure = previous == sizeToIntrinsics && (!sizeToIntrinsics || Sizes.equalsSize(node.painter.intrinsicSize(), painter.intrinsicSize())) ? 0 : 1;
      node.painter = painter;
      node.sizeToIntrinsics = sizeToIntrinsics;
      node.alignment = alignment;
      node.contentScale = contentScale;
      node.alpha = alpha;
      node.colorFilter = colorFilter;
      if (remeasure != 0) {
         NodeInvalidator.invalidateMeasurement(node);
      }
      // Draw is invalidated on every update, whether or not a remeasure was requested.
      NodeInvalidator.invalidateDraw(node);
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31 in declaration order; a null colorFilter
      // contributes 0.
      int hash = StringTemplates.hashBoolean(this.painter.hashCode() * 31, 31, this.sizeToIntrinsics);
      int withAlignment = (alignment.hashCode() + hash) * 31;
      int withScale = (contentScale.hashCode() + withAlignment) * 31;
      int withAlpha = LogUtils.addHash(alpha, withScale, 31);
      ColorFilterValue colorFilter = this.colorFilter;
      return withAlpha + (colorFilter == null ? 0 : colorFilter.hashCode());
   }

   @Override
   public final String toString() {
      PainterModifier painter = this.painter;
      boolean sizeToIntrinsics = this.sizeToIntrinsics;
      Alignment alignment = this.alignment;
      ContentScale contentScale = this.contentScale;
      float alpha = this.alpha;
      ColorFilterValue colorFilter = this.colorFilter;
      // The text is labelled PainterElement, not PainterNode.
      return "PainterElement(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", contentScale=" + contentScale
            + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
   }

   public PainterNode() {}
}
