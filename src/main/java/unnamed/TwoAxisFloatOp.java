/*
 * Maps one coordinate through target.t: the value goes on one axis, half the source size on the
 * other, and the same axis of the result is read back. Mode 0 works on y and any other mode on x.
 */
package unnamed;

public final class TwoAxisFloatOp {
   public final int mode;
   public final oa0 block;

   public TwoAxisFloatOp(int mode, oa0 block) {
      this.mode = mode;
      this.block = block;
   }

   // Offsets pack x into the high and y into the low 32 bits.
   public final float calculate(float value, il0 source, il0 target) {
      switch (this.mode) {
         case 0: {
            // Example: source width 100 and value 20 give the offset (50, 20), and the y half of
            // the result is returned.
            long halfWidthBits = Float.floatToRawIntBits((int) (source.L() >> 32) / 2.0F);
            return Float.intBitsToFloat((int) (target.t(source, Float.floatToRawIntBits(value) & 0xffffffffL | halfWidthBits << 32) & 0xffffffffL));
         }
         default: {
            // The size's low 32 bits are read as an integer, and half of it becomes the y while
            // the value fills x.
            float halfHeight = (int) (source.L() & 0xffffffffL) / 2.0F;
            long valueBits = Float.floatToRawIntBits(value);
            return Float.intBitsToFloat((int) (target.t(source, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | valueBits << 32) >> 32));
         }
      }
   }
}
