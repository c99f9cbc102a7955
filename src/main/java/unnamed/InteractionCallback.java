/*
 * Handles two callbacks, chosen by kind. Kind 0 reacts to new layout coordinates of a text field.
 * It stores them, refreshes toolbar and handle visibility, reports the focused rectangle and
 * pushes the layout to the active input session. Any other kind handles a drag delta: half of it
 * is added to a running total, the total is clamped into a 21-unit range, flags are reset inside
 * set bands, and haptics fire at either end. The creator fills the public fields before invoke,
 * and holder and first to fourth are cast differently per kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class InteractionCallback implements ContinuationFunction {

    /**
     * Kind 0: gates all updates after the coordinates are stored. Other kinds: true selects the
     * range -21..0, false selects 0..21.
     */
    public boolean flag;

    /**
     * Kind 0: the ShortcutPanelState. Other kinds: the Haptics used at the ends of travel.
     */
    public Object holder;

    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    /**
     * Fixed at construction. Value 0 picks the layout branch; every other value picks the drag
     * branch.
     */
    public final int kind;

    public InteractionCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ShortcutPanelState shortcutPanelState = (ShortcutPanelState) this.holder;
                MutableStateImpl cursorHandle = shortcutPanelState.showCursorHandle;
                boolean z = this.flag;
                WindowState windowState = (WindowState) this.first;
                SelectionController selectionController = (SelectionController) this.second;
                TextFieldValue textFieldValue = (TextFieldValue) this.third;
                OffsetMapping offsetMapping = (OffsetMapping) this.fourth;
                // The coordinates are stored on the state and also handed to the current layout
                // result, if any, as its inner coordinates.
                Coordinates coordinates = shortcutPanelState.layoutCoordinates = (Coordinates) p1;
                CursorRange d2 = shortcutPanelState.layoutResult();
                if (d2 != null) {
                    d2.innerCoordinates = coordinates;
                }
                if (z) {
                    if (shortcutPanelState.handleState() == SelectionMode.Selection) {
                        // The toolbar is shown only while the floating toolbar flag is true and
                        // the window has focus; otherwise it is hidden.
                        if ((Boolean) shortcutPanelState.showFloatingToolbar.getValue() && ((WindowStateImpl) windowState).isWindowFocused()) {
                            selectionController.showToolbar();
                        } else {
                            selectionController.hideToolbar();
                        }
                        boolean startVisible = FloatUtils.isHandleVisible(selectionController, true);
                        shortcutPanelState.showSelectionHandleStart.setValue(startVisible);
                        boolean endVisible = FloatUtils.isHandleVisible(selectionController, false);
                        shortcutPanelState.showSelectionHandleEnd.setValue(endVisible);
                        // In selection mode the cursor handle is set from TextRange.collapsed on
                        // the current selection.
                        cursorHandle.setValue(TextRange.collapsed(textFieldValue.selection));
                    } else if (shortcutPanelState.handleState() == SelectionMode.Cursor) {
                        // In cursor mode the cursor handle follows the visibility of the start
                        // handle.
                        cursorHandle.setValue(FloatUtils.isHandleVisible(selectionController, true));
                    }
                    NavUtils.notifyFocusedRect(shortcutPanelState, textFieldValue, offsetMapping);
                    CursorRange d3 = shortcutPanelState.layoutResult();
                    if (d3 != null) {
                        InputSession inputSession = shortcutPanelState.inputSession;
                        // The layout is forwarded only when an input session exists and the state
                        // has focus. Further down, the inner coordinates must be attached and the
                        // decoration coordinates present.
                        if (inputSession != null && shortcutPanelState.hasFocus()) {
                            Coordinates innerCoordinates = d3.innerCoordinates;
                            if (innerCoordinates != null && innerCoordinates.isAttached()) {
                                Coordinates decorationCoordinates = d3.decorationCoordinates;
                                if (decorationCoordinates != null) {
                                    TextLayout textLayout = d3.textLayout;
                                    SwitchLambda matrixUpdater = new SwitchLambda(7);
                                    matrixUpdater.target = innerCoordinates;
                                    // The fence orders the write of target before the lambda is
                                    // handed on.
                                    VarHandle.storeStoreFence();
                                    ViewRect innerBounds = RectUtils.boundsOf(innerCoordinates);
                                    // The decoration box is measured in the inner coordinates'
                                    // space, so both rectangles share one frame.
                                    ViewRect decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false);
                                    // Only update when this session is still the active one.
                                    if (ObjectUtils.areEqual((InputSession) inputSession.service.currentSession.get(), inputSession)) {
                                        inputSession.platformService.updateTextLayoutResult(textFieldValue, offsetMapping, textLayout, matrixUpdater, innerBounds, decorationBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return unitValue;
            }
            default: {
                boolean z2 = this.flag;
                Haptics haptics = (Haptics) this.holder;
                FloatStateValue dragState = (FloatStateValue) this.first;
                FloatStateValue offsetState = (FloatStateValue) this.second;
                MutableStateValue mutableStateValue = (MutableStateValue) this.third;
                MutableStateValue mutableStateValue2 = (MutableStateValue) this.fourth;
                // The running total takes half of each delta. Starting at 4, a delta of 6 gives 7.
                dragState.setFloatValue((Float) p1 / 2.0f + dragState.getFloatValue());
                // Only the offset is clamped, not the running total. With false, a total of 30
                // shows 21, and after a delta of -10 the total is 25 and the offset still 21.
                offsetState.setFloatValue(z2 ? FloatUtils.coerceIn(dragState.getFloatValue(), -21.0f, 0.0f) : FloatUtils.coerceIn(dragState.getFloatValue(), 0.0f, 21.0f));
                float g1 = offsetState.getFloatValue();
                float g2 = offsetState.getFloatValue();
                // An offset with magnitude between 10 and 11 clears the third state and returns.
                // This band sits inside the 1..20 band below, so the check order matters.
                if ((-11.0f <= g1 && g1 <= -10.0f) || (10.0f <= g2 && g2 <= 11.0f)) {
                    mutableStateValue.setValue(Boolean.FALSE);
                    return unitValue;
                }
                float g3 = offsetState.getFloatValue();
                float g4 = offsetState.getFloatValue();
                // Any other magnitude between 1 and 20 clears the fourth state. This re-arms the
                // haptics for the next time an end is reached.
                if ((-20.0f <= g3 && g3 <= -1.0f) || (1.0f <= g4 && g4 <= 20.0f)) {
                    mutableStateValue2.setValue(Boolean.FALSE);
                    return unitValue;
                }
                // Haptics fire only while the fourth state is false, so reaching an end fires once
                // until the offset moves back into the 1..20 band.
                if (!(Boolean) mutableStateValue2.getValue()) {
                    // The start end of the range: -21 when flag is true, 0 when false.
                    if (z2 && offsetState.getFloatValue() == -21.0f || !z2 && offsetState.getFloatValue() == 0.0f) {
                        ((ViewHaptics) haptics).perform(22);
                        Boolean bool = Boolean.TRUE;
                        mutableStateValue2.setValue(bool);
                        mutableStateValue.setValue(bool);
                        return unitValue;
                    }
                    // The other end: 0 when flag is true, 21 when false. Both ends set the third
                    // and fourth states to true.
                    if (z2 && offsetState.getFloatValue() == 0.0f || !z2 && offsetState.getFloatValue() == 21.0f) {
                        ((ViewHaptics) haptics).perform(21);
                        Boolean bool2 = Boolean.TRUE;
                        mutableStateValue2.setValue(bool2);
                        mutableStateValue.setValue(bool2);
                        return unitValue;
                    }
                }
                return unitValue;
            }
        }
    }
}
