/*
 * Slot operation that sets the current slot's aux value from its one object argument, shared as a
 * single instance.
 */
package unnamed;

public final class FillDrawStyle extends SlotOperation {
   public static final FillDrawStyle INSTANCE = new FillDrawStyle(0, 1, 1);

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberTracker remembers, ErrorContext context) {
      slots.updateAux(args.getObject(0));
   }

   public FillDrawStyle(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
