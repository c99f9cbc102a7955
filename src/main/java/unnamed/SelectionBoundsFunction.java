/*
 * One function class driven by a selection controller, with `kind` choosing the behavior. Kind 0
 * returns a `Disposer` targeting the controller, and kind 1 refreshes it. Any other kind computes
 * the rectangle spanned by the two selection handles plus a region below them, then maps it from
 * the panel's root into the given coordinates. The default branch returns null when the panel
 * state or its coordinates are absent, and an empty rect when the layouts are not both attached.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SelectionBoundsFunction implements ContinuationFunction {
    public final int kind;
    public SelectionController state;

    public SelectionBoundsFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object call) {
        int i = this.kind;
        SelectionController state = this.state;
        switch (i) {
            case 0: {
                EffectScope effectScope = (EffectScope) call;
                Disposer disposer = new Disposer(5);
                disposer.target = state;
                VarHandle.storeStoreFence();
                return disposer;
            }
            case 1: {
                PackedOffset offset = (PackedOffset) call;
                state.refresh();
                return UnitValue.INSTANCE;
            }
            default: {
                Coordinates coordinates = (Coordinates) call;
                ShortcutPanelState shortcutPanelState = state.panelState;
                ViewRect viewRect = ViewRect.EMPTY;
                ViewRect bounds;
                if (shortcutPanelState != null) {
                    // A dirty panel state counts as absent for bounds, so the rect stays empty.
                    // The later lookup reads the field again, however, so it is not skipped there.
                    if (shortcutPanelState.isDirty) {
                        shortcutPanelState = null;
                    }
                    if (shortcutPanelState != null) {
                        IndexMapper mapper = state.offsetMapping;
                        // The selection packs the start in the high 32 bits and the end in the low
                        // 32 bits. For example, (3<<32)|7 gives start 3 and end 7 before
                        // `offsetMapping` translates them.
                        long selection = state.value().selection;
                        int noRange = TextRange.NONE;
                        int start = (int) (selection >> 32);
                        start = mapper.map(start);
                        IndexMapper mapper2 = state.offsetMapping;
                        int end = (int) (state.value().selection & 4294967295L);
                        end = mapper2.map(end);
                        ShortcutPanelState shortcutPanelState2 = state.panelState;
                        long endPosition = 0L;
                        Coordinates coordinates2;
                        long startPosition;
                        // Converts each handle position to root coordinates, falling back to 0
                        // when the panel has no coordinates.
                        if (shortcutPanelState2 != null && (coordinates2 = shortcutPanelState2.coordinates()) != null) {
                            startPosition = coordinates2.localToRoot(state.handlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        ShortcutPanelState shortcutPanelState3 = state.panelState;
                        if (shortcutPanelState3 != null) {
                            Coordinates coordinates3 = shortcutPanelState3.coordinates();
                            if (coordinates3 != null) {
                                endPosition = coordinates3.localToRoot(state.handlePosition(false));
                            }
                        }
                        ShortcutPanelState shortcutPanelState4 = state.panelState;
                        float endTop = 0.0f;
                        Coordinates coordinates4;
                        float startTop;
                        if (shortcutPanelState4 != null && (coordinates4 = shortcutPanelState4.coordinates()) != null) {
                            CursorRange cursorRange = shortcutPanelState.layoutResult();
                            float lineTop = cursorRange != null ? cursorRange.layout.boundsAt(start).top : 0.0f;
                            // Packs the offset (0, top of the line at `start`) and converts it to
                            // root coordinates. Only the y half is kept, taken from the low 32
                            // bits.
                            startTop = Float.intBitsToFloat((int) (coordinates4.localToRoot((long) Float.floatToRawIntBits(0.0f)
                                    << 32 | Float.floatToRawIntBits(lineTop) & 4294967295L) & 4294967295L));
                        } else {
                            startTop = 0.0f;
                        }
                        ShortcutPanelState shortcutPanelState5 = state.panelState;
                        if (shortcutPanelState5 != null) {
                            Coordinates coordinates5 = shortcutPanelState5.coordinates();
                            if (coordinates5 != null) {
                                CursorRange cursorRange = shortcutPanelState.layoutResult();
                                float lineTop = cursorRange != null ? cursorRange.layout.boundsAt(end).top : 0.0f;
                                endTop = Float.intBitsToFloat((int) (coordinates5.localToRoot((long) Float.floatToRawIntBits(0.0f) << 32
                                        | Float.floatToRawIntBits(lineTop) & 4294967295L) & 4294967295L));
                            }
                        }
                        // The x values sit in the high 32 bits of each packed position and the y
                        // values in the low 32 bits. Left and right are the smaller and larger
                        // handle x, top is the higher line top, and `maxY` is the lower handle y.
                        int startX = (int) (startPosition >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)),
                                Float.intBitsToFloat((int) (endPosition & 4294967295L)));
                        // The bottom extends 25 line heights below the lower handle. For example,
                        // a line height of 20 with `maxY` 300 gives a bottom of 800.
                        float bottom = shortcutPanelState.style.metrics.lineHeight() * 25.0f + maxY;
                        bounds = new ViewRect(left, top, right, bottom);
                    } else {
                        bounds = viewRect;
                    }
                } else {
                    bounds = viewRect;
                }
                ShortcutPanelState shortcutPanelState6 = state.panelState;
                if (shortcutPanelState6 != null) {
                    Coordinates coordinates6 = shortcutPanelState6.coordinates();
                    if (coordinates6 != null) {
                        // The rect is translated only when both layouts are attached. Otherwise
                        // the still-empty rect is returned, even though coordinates exist.
                        if (coordinates6.isAttached() && coordinates.isAttached()) {
                            long topLeft = bounds.topLeft();
                            // Moves the top-left corner from the panel's root into the given
                            // coordinates' local space and keeps the size unchanged.
                            viewRect = OffsetUtils.rectOf(coordinates.positionOf(CollectionUtils.rootOf(coordinates6).translate(topLeft)), bounds.size());
                        }
                        return viewRect;
                    }
                }
                // Null here is distinct from the empty rect: it means there is no panel state or
                // no coordinates.
                return null;
            }
        }
    }
}
