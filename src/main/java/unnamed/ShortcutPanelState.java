/*
 * Holds the mutable state of a text panel, most of it in StateValue cells that measure reads and
 * writes. The getters unwrap those cells with casts, so each cell must hold the type its getter
 * expects.
 */
package unnamed;

public final class ShortcutPanelState {
    public StateValue stateA;
    public StateValue stateB;
    public TextLayoutDelegate layoutNode;
    public MeasureSupport measurePolicy;
    public AppGraph densityState;
    public NavListener modifierState;
    public TextInputConnection scrollState;
    public StateValue visibleState;
    public StateValue widthState;
    public NodeCoordinates cachedNode;
    public StateValue boxState;
    public StyledText recomposeScope;
    public StateValue measuredState;
    public StateValue alphaState;
    public StateValue clipState;
    public StateValue focusState;
    public StateValue heightState;
    public boolean isDirty;
    public StateValue hoverState;
    public PointerHandler pointerHandler;
    public StateValue offsetState;
    public StateValue pressedState;
    public ContinuationFunction callbackState;
    public StateCallback animatorA;
    public StateCallback animatorB;
    public StateCallback animatorC;
    public ScrollPosition timer;
    public long startTime;

    public final SelectionMode getMeasureScope() {
        // Throws if the cell holds something other than a SelectionMode.
        return (SelectionMode) this.measuredState.getValue();
    }

    public final boolean isVisible() {
        // Unboxing throws if the cell holds null.
        return (Boolean) this.visibleState.getValue();
    }

    /**
     * Returns the cached node only while it is attached, so callers get null both before a node is
     * cached and after it detaches.
     */
    public final NodeCoordinates getCurrentNode() {
        NodeCoordinates node = this.cachedNode;
        if (node == null || !node.isAttached()) {
            return null;
        }
        return node;
    }

    public final CursorRange getBoxState() {
        // Null until a first measure pass stores a CursorRange.
        return (CursorRange) this.boxState.getValue();
    }
}
