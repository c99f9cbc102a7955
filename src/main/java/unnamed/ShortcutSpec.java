/*
 * Value type for one shortcut's label, position, size, shape, id, order and enabled flag, with
 * field-by-field equals and hashCode.
 */
package unnamed;

public final class ShortcutSpec {
   public static int counter;
   public static final SpringSpecBuilder defaultSpec = new SpringSpecBuilder(6);
   public String label;
   public float x;
   public float y;
   public float width;
   public float height;
   public ShapeSpec shape;
   public long id;
   public int order;
   public boolean enabled;
   public int index;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShortcutSpec) {
            String label = this.label;
            ShortcutSpec spec = (ShortcutSpec)other;
            // index is left out of both equals and hashCode, so specs that differ only in index
            // compare equal. x and y are compared through ConfigHolder.sameValue, while width and
            // height use ==, where NaN never matches.
            if (Equality.equal(label, spec.label) && ConfigHolder.sameValue(this.x, spec.x) && ConfigHolder.sameValue(this.y, spec.y) && this.width == spec.width && this.height == spec.height && this.shape.equals(spec.shape) && HashUtil.valueEquals(this.id, spec.id) && this.order == spec.order && this.enabled == spec.enabled) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31. label and shape must be
      // non-null, or hashCode throws.
      int hash = this.label.hashCode() * 31;
      hash = LogUtils.mixFloat(this.x, hash, 31);
      hash = LogUtils.mixFloat(this.y, hash, 31);
      hash = LogUtils.mixFloat(this.width, hash, 31);
      hash = LogUtils.mixFloat(this.height, hash, 31);
      hash = (this.shape.hashCode() + hash) * 31;
      long id = this.id;
      int seed = HashUtil.hashSeed;
      hash = LogUtils.mixLong(id, hash, 31);
      hash = LogUtils.mixInt(this.order, hash, 31);
      return Boolean.hashCode(this.enabled) + hash;
   }
}
