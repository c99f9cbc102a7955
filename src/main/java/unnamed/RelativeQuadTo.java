/*
 * Path segment holding two relative offset pairs, with equals, hashCode and toString based on the
 * values of those four floats.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegmentBase {
   public float dx1;
   public float dy1;
   public float dx2;
   public float dy2;

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this != other) {
         if (!(other instanceof RelativeQuadTo)) {
            return false;
         } else {
            RelativeQuadTo quad = (RelativeQuadTo)other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
            // so equality follows bit-level float identity.
            if (Float.compare(this.dx1, quad.dx1) != 0) {
               return false;
            } else if (Float.compare(this.dy1, quad.dy1) != 0) {
               return false;
            } else if (Float.compare(this.dx2, quad.dx2) != 0) {
               return false;
            } else {
               return Float.compare(this.dy2, quad.dy2) != 0 ? false : same;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four floats in declaration order with multiplier 31, over the same fields equals
      // compares.
      int result = ((Float)this.dx1).hashCode();
      result = LogUtils.hashFloat(this.dy1, result * 31, 31);
      result = LogUtils.hashFloat(this.dx2, result, 31);
      return Float.hashCode(this.dy2) + result;
   }

   @Override
   public final String toString() {
      float dx1 = this.dx1;
      float dy1 = this.dy1;
      float dx2 = this.dx2;
      float dy2 = this.dy2;
      StringBuilder builder = LogUtils.startFloatBuilder("RelativeQuadTo(dx1=", dx1, ", dy1=", dy1, ", dx2=");
      builder.append(dx2);
      builder.append(", dy2=");
      builder.append(dy2);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Flags go straight to PathSegmentBase. The offsets start at 0 and can be set through the
    * public fields.
    */
   public RelativeQuadTo(int flags) {
      super(flags);
   }
}
