/*
 * Node element that creates a HolderNode with no delegate and, on update, detaches any existing
 * delegate and clears the slot. All instances compare equal and hash to 0, so any two instances
 * count as the same element.
 */
package unnamed;

final class ResettableStateFactory extends NodeElement {
   @Override
   public final ElementNode create() {
      HolderNode node = new HolderNode();
      node.delegate = null;
      return node;
   }

   @Override
   public final void update(ElementNode element) {
      HolderNode node = (HolderNode) element;
      NodeDelegate delegate = node.delegate;
      // Only a delegate that is present is removed before the field is cleared.
      if (delegate != null) {
         node.removeDelegate(delegate);
      }

      node.delegate = null;
      node.delegate = null;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof unnamed.ResettableStateFactory;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   public ResettableStateFactory() {
   }
}
