/*
 * Value type for one color whose equality depends only on color. The blend mode is fixed at 14 and
 * appears only in the hash and in toString.
 */
package unnamed;

public final class BlendColorEntry {
   public long color;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof BlendColorEntry) {
         BlendColorEntry entry = (BlendColorEntry)other;
         if (HashUtil.valueEquals(this.color, entry.color)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long color = this.color;
      int seed = HashUtil.hashSeed;
      // The hash is Long.hashCode(color) * 31 + 14, so two entries with the same color always hash
      // alike.
      int hash = Long.hashCode(color) * 31;
      return Integer.hashCode(14) + hash;
   }

   @Override
   public final String toString() {
      return LogUtils.join("BlendColorEntry(color=", HashUtil.valueToString(this.color), ", mode=BlurBlendMode(value=14))");
   }
}
