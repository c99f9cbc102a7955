/*
 * Pairs an image vector with integer config flags, with equality, hashing and text output over
 * both fields.
 */
package unnamed;

public final class ImageVectorEntry {
   public jf0 imageVector;
   public int configFlags;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageVectorEntry) {
            ImageVectorEntry that = (ImageVectorEntry) other;
            // imageVector must be non-null on this side, since its equals is called directly; the
            // other side's value is only passed as an argument.
            if (this.imageVector.equals(that.imageVector) && this.configFlags == that.configFlags) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hash is hash(imageVector) × 31 + configFlags, consistent with equals.
      return Integer.hashCode(this.configFlags) + this.imageVector.hashCode() * 31;
   }

   @Override
   public final String toString() {
      jf0 imageVector = this.imageVector;
      int configFlags = this.configFlags;
      return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ")";
   }
}
