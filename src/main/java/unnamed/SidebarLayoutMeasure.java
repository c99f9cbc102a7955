/*
 * Measure policy for the panel's text. measure reads the last CursorRange from the state inside an
 * entered snapshot frame and reuses its paragraph when nothing that shapes the layout has changed;
 * otherwise it builds a new paragraph from the delegate's intrinsics. A changed layout is written
 * back to the state, may start a selection task and is passed to the onPlaced callback. The pass
 * then sets the width state and returns the size with the first and last baselines.
 * layoutIntrinsics must run before intrinsics are read on both the measure and intrinsic-width
 * paths.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SidebarLayoutMeasure implements MeasureRule {
    public ShortcutPanelState state;
    public SelectionHandler lookahead;
    public WindowInfoSource policy;
    public StateHolder3 scope;
    public ContinuationFunction onPlaced;
    public InputState intrinsicState;
    public OffsetTranslator density;
    public ScreenDensity alignment;
    public ScrollRequester spacing;
    public int mode;

    @Override
    public final int maxIntrinsicWidth(DirectionalContext directionalContext, List list, int i) {
        ShortcutPanelState shortcutPanelState = this.state;
        // Computes intrinsics for the current direction, which the next read depends on.
        shortcutPanelState.layoutNode.layoutIntrinsics(directionalContext.getLayoutDirection());
        IntrinsicsInfo intrinsics = shortcutPanelState.layoutNode.intrinsics;
        if (intrinsics != null) {
            // The fractional maximum width is rounded up, so 180.2 gives 181.
            return CompositionLocalProviders.ceilToInt(intrinsics.maxWidth());
        }
        // Reports a failure when intrinsics are still missing; 0 is returned only if fail returns.
        StateChecks.fail("layoutIntrinsics must be called first");
        return 0;
    }

    @Override
    public final LayoutSpec2 measure(ListenerViewFactory listenerViewFactory, List list, long j) {
        SelectionHandler selectionHandler = this.lookahead;
        ShortcutPanelState shortcutPanelState = this.state;
        SnapshotFrame frame = CompositionLocalProviders.currentSnapshot();
        ContinuationFunction observer = frame != null ? frame.readObserver() : null;
        // The box state is read inside this entered frame, and the finally block always restores
        // the previous frame and observer, even if the read throws.
        SnapshotFrame previousFrame = CompositionLocalProviders.enter(frame);
        CursorRange cursorRange;
        try {
            cursorRange = shortcutPanelState.getBoxState();
        } finally {
            CompositionLocalProviders.restore(frame, previousFrame, observer);
        }
        // Null on the first pass, which forces a fresh layout.
        TextLayoutSnapshot previousLayout = cursorRange != null ? cursorRange.layout : null;
        TextLayoutDelegate delegate = shortcutPanelState.layoutNode;
        LayoutDirectionType layoutDirection = listenerViewFactory.getLayoutDirection();
        boolean softWrap = delegate.softWrap;
        TextLayoutSnapshot textLayout;
        reuse: {
            // Reuse the previous layout when nothing that affects it has changed.
            if (previousLayout != null) {
                LayoutCharBounds oldParagraph = previousLayout.paragraph;
                ParagraphStyleHolder oldInput = previousLayout.input;
                StyledText text = delegate.text;
                StyleSpec style = delegate.style;
                List placeholders = delegate.placeholders;
                ScreenDensity screenDensity = delegate.density;
                FontResolver fontResolver = delegate.fontResolver;
                // Stale fonts always force a new layout.
                if (!oldParagraph.intrinsics.hasStaleFonts()) {
                    long oldConstraints = oldInput.constraints;
                    // Reuse needs the same text, a layout-equal style and the same placeholders,
                    // with unbounded max lines and overflow mode 1. Soft wrap, density, direction,
                    // font resolver and minimum width must also match; maximum width and height
                    // are compared only when soft wrap is on.
                    if (ObjectUtils.areEqual(oldInput.text, text) && oldInput.style.sameLayoutAs(style)
                            && ObjectUtils.areEqual(oldInput.placeholders, placeholders)
                            && (oldInput.maxLines == Integer.MAX_VALUE && oldInput.softWrap == softWrap
                            && oldInput.overflow == 1 && ObjectUtils.areEqual(oldInput.density, screenDensity)
                            && oldInput.layoutDirection == layoutDirection
                            && ObjectUtils.areEqual(oldInput.fontResolver, fontResolver)
                            && ConstraintOps.minWidth(j) == ConstraintOps.minWidth(oldConstraints)
                            && (!softWrap || ConstraintOps.maxWidth(j) == ConstraintOps.maxWidth(oldConstraints)
                            && ConstraintOps.maxHeight(j) == ConstraintOps.maxHeight(oldConstraints)))) {
                        // The old paragraph is kept, but the input records the current style and
                        // the new constraints j.
                        ParagraphStyleHolder input = new ParagraphStyleHolder(oldInput.text, delegate.style,
                                oldInput.placeholders, oldInput.maxLines, oldInput.softWrap, oldInput.overflow,
                                oldInput.density, oldInput.layoutDirection, oldInput.fontResolver, j);
                        int width = CompositionLocalProviders.ceilToInt(oldParagraph.width);
                        // Width goes in the high 32 bits and height in the low 32, both rounded up
                        // and then constrained to j; for example, 120.3 by 40.2 becomes 121 by 41
                        // before the constraint.
                        long size = ConstraintMath.constrain(j, (CompositionLocalProviders.ceilToInt(oldParagraph.height) & 4294967295L) | (((long) width) << 32));
                        textLayout = new TextLayoutSnapshot(input, oldParagraph, size);
                        break reuse;
                    }
                }
            }
            delegate.layoutIntrinsics(layoutDirection);
            int k = ConstraintOps.minWidth(j);
            int i;
            // Width is unbounded when text does not wrap or the constraints give no maximum width.
            if (!softWrap || !ConstraintOps.hasBoundedWidth(j)) {
                i = Integer.MAX_VALUE;
            } else {
                i = ConstraintOps.maxWidth(j);
            }
            // When minimum and maximum differ, the width is the intrinsic maximum clamped into
            // that range; for example, a minimum of 0, a maximum of 300 and an intrinsic 180.4
            // give 181. Equal bounds use that exact width.
            if (k != i) {
                IntrinsicsInfo intrinsics = delegate.intrinsics;
                if (intrinsics == null) {
                    StateChecks.fail("layoutIntrinsics must be called first");
                    return null;
                }
                i = FloatUtils.clamp(CompositionLocalProviders.ceilToInt(intrinsics.maxWidth()), k, i);
            }
            IntrinsicsInfo intrinsics2 = delegate.intrinsics;
            if (intrinsics2 == null) {
                StateChecks.fail("layoutIntrinsics must be called first");
                return null;
            }
            // The paragraph is laid out with width up to i, height up to the constraint's maximum,
            // unlimited lines and overflow mode 1.
            LayoutCharBounds layoutCharBounds2 = new LayoutCharBounds(intrinsics2, NavUtils.constraints(0, i, 0, ConstraintOps.maxHeight(j)), Integer.MAX_VALUE, 1);
            long size = ConstraintMath.constrain(j, (((long) CompositionLocalProviders.ceilToInt(layoutCharBounds2.width)) << 32) | (CompositionLocalProviders.ceilToInt(layoutCharBounds2.height) & 4294967295L));
            textLayout = new TextLayoutSnapshot(new ParagraphStyleHolder(delegate.text, delegate.style, delegate.placeholders, Integer.MAX_VALUE, delegate.softWrap, 1, delegate.density, layoutDirection, delegate.fontResolver, j), layoutCharBounds2, size);
        }
        // Unpacks the packed size into width and height.
        int i2 = (int) (textLayout.size >> 32);
        int i3 = (int) (textLayout.size & 4294967295L);
        LayoutCharBounds layoutCharBounds3 = textLayout.paragraph;
        layoutCharBounds3.intrinsics.hasStaleFonts();
        // State and callbacks are touched only when the layout differs from the previous one.
        if (!ObjectUtils.areEqual(previousLayout, textLayout)) {
            // Coordinates carry over from the previous range, while the pending value is reset.
            NodeCoordinates coordinates = cursorRange != null ? cursorRange.coordinates : null;
            CursorRange cursorRange2 = new CursorRange();
            cursorRange2.layout = textLayout;
            cursorRange2.pending = null;
            cursorRange2.coordinates = coordinates;
            VarHandle.storeStoreFence();
            shortcutPanelState.boxState.setValue(cursorRange2);
            shortcutPanelState.isDirty = false;
            // A selection task may start only when the handler is focused and enabled and the
            // window has focus. Both stored selections must also be collapsed and the panel
            // visible.
            if (selectionHandler.hasFocus() && selectionHandler.isEnabled() && ((WindowFocus) this.policy).isWindowFocused() && SelectionSpan.isCollapsed(((SelectionSpan) shortcutPanelState.stateA.getValue()).packed) && SelectionSpan.isCollapsed(((SelectionSpan) shortcutPanelState.stateB.getValue()).packed) && shortcutPanelState.isVisible()) {
                ParagraphStyleHolder previousInput;
                StyledText previousText;
                if (previousLayout != null && (previousInput = previousLayout.input) != null) {
                    previousText = previousInput.text;
                } else {
                    previousText = null;
                }
                // Within those conditions, the task is launched only when the text itself changed,
                // including the first pass, where the previous text is null.
                if (!ObjectUtils.areEqual(previousText, textLayout.input.text)) {
                    LaunchUtilsKt.launch(this.scope, null, new SelectionTask(selectionHandler, this.spacing, null, 9), 3);
                }
            }
            this.onPlaced.invoke(textLayout);
            // Runs after onPlaced, so refreshing sees the state already holding the new layout.
            NavUtils.refreshLayout(shortcutPanelState, this.intrinsicState, this.density);
        }
        // Mode 1 uses the bottom of the first line converted to dp; other modes use 0.
        float widthDp = this.alignment.toDp(this.mode == 1 ? CompositionLocalProviders.ceilToInt(layoutCharBounds3.lineBottom(0)) : 0);
        // Written on every pass, even when the layout was reused.
        shortcutPanelState.widthState.setValue(ConfigHolder.box(widthDp));
        KeyValue[] pairs = new KeyValue[2];
        AlignmentLineKey firstKey = Baselines.FIRST;
        // Baselines are rounded to the nearest pixel for the alignment lines.
        pairs[0] = new KeyValue(firstKey, Math.round(textLayout.firstBaseline));
        AlignmentLineKey lastKey = Baselines.LAST;
        pairs[1] = new KeyValue(lastKey, Math.round(textLayout.lastBaseline));
        return listenerViewFactory.createWithListener(i2, i3, MathUtils.mapOf(pairs), new PlacementBlock(3));
    }
}
