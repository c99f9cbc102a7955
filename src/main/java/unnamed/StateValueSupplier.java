/*
 * Reads from a pointer node according to `kind`. Kind 0 refreshes the node, kind 1 returns its
 * stored position boxed, and any other kind returns the boxed root position of the node's origin.
 */
package unnamed;

public final class StateValueSupplier implements ActionFunction {
    public final int kind;
    public PointerNode owner;

    public StateValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PointerNode node = this.owner;
        switch (i) {
            case 0:
                node.refresh();
                return UnitValue.INSTANCE;
            case 1:
                return PackedOffset.box(node.position);
            default:
                Coordinates coordinates = (Coordinates) node.coordinatesState.getValue();
                // With no stored coordinates, a fixed constant is returned instead of a converted
                // position.
                long jN = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
                return PackedOffset.box(jN);
        }
    }
}
