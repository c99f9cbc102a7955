/*
 * Tap handler for a text field: it first activates the delegate when the panel is hidden, or
 * dismisses the open modifier listener when shown, then, only if the panel is visible and
 * selection is enabled, either hands the tap to the drag handler in Selection mode or moves the
 * cursor to the tapped character.
 */
package unnamed;

public final class SelectionHandler implements ContinuationFunction {
    public ShortcutPanelState selectionManager;
    public NavAction textDelegate;
    public boolean selectionEnabled;
    public SelectionController dragHandler;
    public OffsetMapping selectionScroller;

    @Override
    public final Object invoke(Object obj) {
        ShortcutPanelState selectionManager = this.selectionManager;
        NavAction textDelegate = this.textDelegate;
        boolean enabled = this.selectionEnabled;
        SelectionController dragHandler = this.dragHandler;
        OffsetMapping offsetMapping = this.selectionScroller;
        PackedOffset packedOffset = (PackedOffset) obj;
        if (!selectionManager.isVisible()) {
            NavAction.activate(textDelegate);
        } else {
            NavListener navListener = selectionManager.modifierState;
            if (navListener != null) {
                ((NavCallback) navListener).dismiss();
            }
        }
        // Visibility is read again here, after the step above, rather than reused from the first
        // check.
        if (!selectionManager.isVisible() || !enabled) {
            return UnitValue.INSTANCE;
        }
        if (selectionManager.getMeasureScope() == SelectionMode.Selection) {
            dragHandler.handleTap(packedOffset);
        } else {
            CursorRange boxState = selectionManager.getBoxState();
            if (boxState != null) {
                long position = packedOffset.packedValue;
                AppGraph textState = selectionManager.densityState;
                StateCallback stateCallback = selectionManager.animatorA;
                // The position maps to a character offset, which becomes both ends of a collapsed
                // range in the new TextFieldValue passed to the state callback.
                int offset = boxState.getOffsetForPosition(position, true);
                offsetMapping.updateOffset(offset);
                stateCallback.invoke(TextFieldValue.copy$default((TextFieldValue) textState.current, null, ComposeResources.textRange(offset, offset), 5));
                // Cursor mode is set only when the text is non-empty.
                if (selectionManager.layoutNode.annotatedText.content.length() > 0) {
                    SelectionMode selectionMode = SelectionMode.Cursor;
                    selectionManager.measuredState.setValue(selectionMode);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
