/*
 * Reads a numeric State as a float and returns it unchanged, except kind 1, which negates it and
 * clamps it at zero.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class FanItemAlphaSupplier implements ActionFunction {
   public State state;
   public final int kind;

   public FanItemAlphaSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      State state = this.state;
      float value;
      switch (kind) {
         case 0:
            value = ((Number)state.getValue()).floatValue();
            break;
         case 1:
            // Kind 1 yields max(-value, 0): a value of -0.4 gives 0.4, while 0.3 gives 0.
            float negated = -((Number)state.getValue()).floatValue();
            return negated < 0.0F ? 0.0F : negated;
         default:
            value = ((Number)state.getValue()).floatValue();
            break;
      }

      return value;
   }
}
