/*
 * Continuation state for g5.z: r saves the resumed result, sets the top bit of label, and
 * re-enters g5.z with this object as its last argument.
 */
package unnamed;

public final class BlockContinuation extends ur {
   public z90 action;
   public dw1 target;
   public Object result;
   public int label;

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return g5.z(null, null, 0, 0.0F, null, 0.0F, null, this);
   }

   public BlockContinuation(tr completion) {
      super(completion);
   }
}
