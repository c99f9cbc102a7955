/*
 * Supplies one of two wrapped constants, chosen by kind: FIRST (kind 0) wraps the color from
 * SampleMatcher.colorFor, and any other kind wraps HashUtil.DEFAULT_VALUE.
 */
package unnamed;

public final class ConstantSupplier implements ActionFunction {
   public static final ConstantSupplier FIRST = new ConstantSupplier(0);
   public static final ConstantSupplier SECOND = new ConstantSupplier(1);
   public final int kind;

   public ConstantSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return HashUtil.wrap(SampleMatcher.colorFor(1308617531));
         default:
            return HashUtil.wrap(HashUtil.DEFAULT_VALUE);
      }
   }
}
