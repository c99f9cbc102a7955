/*
 * Layout node that measures its child with the incoming constraints, reports the child's size
 * unchanged, and hands a placement holder carrying the placeable and this node to the layout
 * result.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ZIndexModifierNode extends BaseHolder implements LayoutMeasurer {
   public float zIndex;

   @Override
   public final LayoutSpec2 measure(ListenerViewFactory factory, MeasureInput measurable, long constraints) {
      PlaceableSize placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      ZIndexHolder holder = new ZIndexHolder(5);
      holder.placeable = placeable;
      holder.node = this;
      // Orders the holder's field writes before the result that carries it is published.
      VarHandle.storeStoreFence();
      return factory.createWithListener(width, height, EmptyMaps.EMPTY, holder);
   }

   @Override
   public final String toString() {
      return "ZIndexModifier(zIndex=" + this.zIndex + ")";
   }
}
