/*
 * Font weight value, ordered, compared and hashed solely by its integer weight. The static block
 * builds the nine weights 100 to 900 and publishes 400, 500, 600 and 700 as named constants.
 */
package unnamed;

public final class FontWeight implements Comparable {
   public static final FontWeight SemiBold;
   public static final FontWeight Normal;
   public static final FontWeight Medium;
   public static final FontWeight Bold;
   public final int weight;

   static {
      FontWeight[] weights = new FontWeight[9];
      weights[0] = new FontWeight(100);
      weights[1] = new FontWeight(200);
      weights[2] = new FontWeight(300);
      FontWeight w400 = new FontWeight(400);
      FontWeight w500 = new FontWeight(500);
      SemiBold = new FontWeight(600);
      FontWeight w700 = new FontWeight(700);
      FontWeight w800 = new FontWeight(800);
      FontWeight w900 = new FontWeight(900);
      Normal = w400;
      Medium = w500;
      Bold = w700;
      weights[3] = Normal;
      weights[4] = Medium;
      weights[5] = SemiBold;
      weights[6] = Bold;
      weights[7] = w800;
      weights[8] = w900;
      CollectionUtils.listOf(weights);
   }

   public FontWeight(int weight) {
      this.weight = weight;
      // Out-of-range weights such as 0 or 1001 are passed to Logger.report after the field is
      // already assigned.
      if (!(1 <= weight && weight < 1001)) {
         Logger.report("Font weight can be in range [1, 1000]. Current value: " + weight);
      }
   }

   @Override
   public final int compareTo(Object o) {
      FontWeight other = (FontWeight) o;
      // Sorts ascending by weight; for example, Normal (400) sorts before Bold (700).
      return ObjectsUtil.compare(weight, other.weight);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FontWeight)) {
         return false;
      }
      int otherWeight = ((FontWeight) o).weight;
      // Equality by weight alone matches hashCode returning the weight.
      return this.weight == otherWeight;
   }

   @Override
   public final int hashCode() {
      return weight;
   }

   @Override
   public final String toString() {
      return LogUtils.wrap(weight, "FontWeight(weight=", ")");
   }
}
