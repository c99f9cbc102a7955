/*
 * Two-argument callback that draws one labeled indicator from the bounds, width, id, items, layout
 * and scope fields set before the call, using the composition passed as its first argument.
 */
package unnamed;

import java.util.List;

public final class BoundsUpdater implements BinaryFunction {
   public AnimationValue bounds;
   public float width;
   public long id;
   public List items;
   public LayoutConfig layout;
   public ComposeContentFn scope;

   @Override
   public final Object invoke(Object first, Object second) {
      AnimationValue bounds = this.bounds;
      float width = this.width;
      long id = this.id;
      List items = this.items;
      LayoutConfig layout = this.layout;
      ComposeContentFn scope = this.scope;
      CompositionHandle composition = (CompositionHandle)first;
      ((Integer)second).getClass();
      LabeledIndicators.drawLabeledIndicator(bounds, width, id, items, layout, scope, composition, FlagUtils.flagOf(1));
      return UnitValue.INSTANCE;
   }
}
