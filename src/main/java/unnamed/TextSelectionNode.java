/*
 * Modifier node that stores the coordinates passed to setPointerValue in its selectionState
 * holder.
 */
package unnamed;

public final class TextSelectionNode extends DelegatingModifierNode implements LocalConsumerNode, PositionAwareNode {
    public StateValue selectionState;
    public SelectionHandle selectionHandle;

    @Override
    public final void setPointerValue(NodeCoordinates coords) {
        this.selectionState.setValue(coords);
    }
}
