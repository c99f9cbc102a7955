package unnamed;

/**
 * Replays g5.n with the stored target, amount, two colors and changed flags when invoked with a
 * composer.
 */
public final class PainterContent implements oa0 {
   public k9 target;
   public float amount;
   public long primary;
   public long secondary;
   public int changed;

   @Override
   public final Object h(Object composerObject, Object changedObject) {
      k9 target = this.target;
      float amount = this.amount;
      long primary = this.primary;
      long secondary = this.secondary;
      int changed = this.changed;
      gb0 composer = (gb0) composerObject;
      ((Integer) changedObject).getClass();
      // Bit 0 of the stored flags is forced on before yg1.J processes them.
      g5.n(target, amount, primary, secondary, composer, yg1.J(changed | 1));
      return d72.a;
   }
}
