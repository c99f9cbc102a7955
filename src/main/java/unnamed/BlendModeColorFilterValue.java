/*
 * Holds a color and a blend-mode int together with an Android BlendModeColorFilter that the
 * constructor builds from them. Equality and hashing use only color and blendMode, so two
 * instances with equal inputs match even though each holds its own filter object.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendModeColorFilterValue {
   public BlendModeColorFilter filter;
   public final long color;
   public final int blendMode;

   public BlendModeColorFilterValue(long color, int blendMode) {
      // The raw values go through zl.Q and rv0.M before reaching the platform constructor, while
      // the fields keep the unconverted inputs.
      BlendModeColorFilter created = new BlendModeColorFilter(zl.Q(color), rv0.M(blendMode));
      this.filter = created;
      this.color = color;
      this.blendMode = blendMode;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof BlendModeColorFilterValue)) {
         return false;
      } else {
         BlendModeColorFilterValue that = (BlendModeColorFilterValue) other;
         long otherColor = that.color;
         // Colors are compared through yl.d rather than ==, and result stays false unless both the
         // color and the mode match.
         if (yl.d(this.color, otherColor)) {
            if (this.blendMode == that.blendMode) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int ignored = yl.i;
      // Hash is hash(color) × 31 + hash(blendMode), matching the two fields used by equals.
      int colorHash = Long.hashCode(this.color) * 31;
      return Integer.hashCode(this.blendMode) + colorHash;
   }

   @Override
   public final String toString() {
      return eu1.d("BlendModeColorFilter(color=", yl.j(this.color), ", blendMode=", rv0.N(this.blendMode), ")");
   }
}
