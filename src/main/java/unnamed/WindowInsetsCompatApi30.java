/*
 * Window-insets implementation that answers inset and visibility queries by converting the compat
 * type mask with InsetTypes.toPlatform and asking the wrapped platform WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {
   /**
    * Shared wrapper around the platform's WindowInsets.CONSUMED, built with a null first argument.
    */
   public static final WindowInsetsWrapper CONSUMED_INSETS = WindowInsetsWrapper.wrap(null, WindowInsets.CONSUMED);

   public WindowInsetsCompatApi30(WindowInsetsWrapper wrapper, WindowInsets insets) {
      super(wrapper, insets);
   }

   @Override
   public InsetValues getInsets(int typeMask) {
      return InsetValues.from(this.platformInsets.getInsets(InsetTypes.toPlatform(typeMask)));
   }

   @Override
   public InsetValues getInsetsIgnoringVisibility(int typeMask) {
      return InsetValues.from(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(InsetTypes.toPlatform(typeMask));
   }

   @Override
   public void onRootViewAttached(View view) {
   }
}
