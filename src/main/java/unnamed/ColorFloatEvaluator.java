/*
 * Two-argument function that blends the stops array at a Float fraction within the given
 * EvalContext and returns the blended float.
 */
package unnamed;

public final class ColorFloatEvaluator implements BinaryFunction {
   public TwoAxisFloatOp[] stops;
   public final int kind;

   public ColorFloatEvaluator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      TwoAxisFloatOp[] stops = this.stops;
      EvalContext context = (EvalContext)first;
      float fraction = (Float)second;
      float result;
      // Kind 0 calls blend with false. Every other kind passes true, so kinds 1 and 7, for
      // example, behave alike.
      switch (kind) {
         case 0:
            result = FloatUtils.blend(context, false, stops, fraction);
            break;
         default:
            result = FloatUtils.blend(context, true, stops, fraction);
            break;
      }

      return result;
   }
}
