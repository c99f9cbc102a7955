/*
 * Holds a packed glow colour and a draw padding, and compares, hashes and prints both.
 */
package unnamed;

public final class OverscrollConfiguration {
   public long glowColor;
   public DrawPadding drawPadding;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         Class otherClass = o != null ? o.getClass() : null;
         // Only exact OverscrollConfiguration instances can be equal; drawPadding must be non-null
         // here and in hashCode.
         if (OverscrollConfiguration.class.equals(otherClass)) {
            OverscrollConfiguration other = (OverscrollConfiguration) o;
            if (ColorValue.equalsColor(glowColor, other.glowColor) && drawPadding.equals(other.drawPadding)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long glowColor = this.glowColor;
      int baseHash = ColorValue.baseHash;
      int colorHash = Long.hashCode(glowColor) * 31;
      // Result is drawPadding.hashCode() plus 31 times Long.hashCode(glowColor).
      return drawPadding.hashCode() + colorHash;
   }

   @Override
   public final String toString() {
      return "OverscrollConfiguration(glowColor=" + ColorValue.describe(glowColor) + ", drawPadding=" + drawPadding + ")";
   }
}
