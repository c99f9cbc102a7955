/*
 * Two-argument function that reads a CurveContext and a Float fraction and returns
 * FloatUtils.compute over the curves array, with type choosing the boolean flag.
 */
package unnamed;

public final class CurveFunction implements PairFunction {
   public TwoAxisFloatOp[] curves;
   public final int type;

   public CurveFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object first, Object second) {
      int type = this.type;
      TwoAxisFloatOp[] curves = this.curves;
      CurveContext context = (CurveContext) first;
      float fraction = (Float) second;
      float result;
      switch (type) {
         // Type 0 passes false; every other type passes true.
         case 0:
            result = FloatUtils.compute(context, false, curves, fraction);
            break;
         default:
            result = FloatUtils.compute(context, true, curves, fraction);
            break;
      }
      return result;
   }
}
