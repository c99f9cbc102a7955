package unnamed;

/*
 * Cases of the merged group ActionDispatcher whose bodies copy library code
 * (Compose foundation: BasicTextField value callback, scroll animation, text field
 * selection/highlight drawing, text context menu, focus search, selection drag, text input
 * session, key-command edit actions, default fling behavior; Compose ui: draw scope swap;
 * Compose runtime: snapshot-observer invalidation scan, SaveableStateHolder registration;
 * lifecycle-compose: lifecycle observer effect; navigationevent: handler registration;
 * miuix: progress scale and frame-driven spring animation).
 * They stay out of the build, the served library holds the real code. Kept here verbatim.
 */
final class ActionDispatcher$Library {
    /**
     * Applies one EditAction to the editor. first holds the action, second the state holder and
     * third the handled flag, and the action's ordinal picks the case. Every known ordinal returns
     * unit; only the unreachable path returns null.
     */
    private final Object applyEditAction(Object arg) {
        EditAction action = (EditAction) this.first;
        TextFieldStateHolder holder = (TextFieldStateHolder) this.second;
        BooleanHolder handled = (BooleanHolder) this.third;
        TextFieldEditor editor = (TextFieldEditor) arg;
        int ordinal = action.ordinal();
        Unit unit = UnitValue.value;
        TextFieldValue restored = null;
        switch (ordinal) {
            case 0:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    // A collapsed cursor moves back one character. A selection instead collapses
                    // onto one edge: the higher offset in right-to-left text, the lower one
                    // otherwise. Empty text leaves everything unchanged.
                    if (TextRange.isCollapsed(editor.range)) {
                        editor.moveCharBackward();
                        return unit;
                    }
                    boolean rtl = editor.isRtl();
                    long range = editor.range;
                    if (rtl) {
                        int end = TextRange.max(range);
                        editor.setSelection(end, end);
                        return unit;
                    }
                    int start = TextRange.min(range);
                    editor.setSelection(start, start);
                }
                break;
            case 1:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    // This mirrors case 0 going forward. A selection collapses onto the lower
                    // offset in right-to-left text and the higher one otherwise.
                    if (TextRange.isCollapsed(editor.range)) {
                        editor.moveCharForward();
                        return unit;
                    }
                    boolean rtl = editor.isRtl();
                    long range = editor.range;
                    if (rtl) {
                        int start = TextRange.min(range);
                        editor.setSelection(start, start);
                        return unit;
                    }
                    int end = TextRange.max(range);
                    editor.setSelection(end, end);
                    return unit;
                }
                break;
            case 2:
                {
                    TextSelectionState selection = editor.selection;
                    selection.anchor = null;
                    AnnotatedString text = editor.text;
                    String content = text.text;
                    String latest = text.text;
                    if (content.length() > 0) {
                        // Word moves follow reading direction. In right-to-left text this case
                        // uses the next word offset, otherwise the previous one. A null offset
                        // leaves the selection unchanged.
                        if (editor.isRtl()) {
                            selection.anchor = null;
                            if (latest.length() > 0) {
                                Number offset = editor.nextWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    editor.setSelection(target, target);
                                    return unit;
                                }
                            }
                            break;
                        }
                        selection.anchor = null;
                        if (latest.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int target = offset.intValue();
                                editor.setSelection(target, target);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    TextSelectionState selection = editor.selection;
                    selection.anchor = null;
                    AnnotatedString text = editor.text;
                    String content = text.text;
                    String latest = text.text;
                    if (content.length() > 0) {
                        // This mirrors case 2: the previous word offset in right-to-left text, the
                        // next one otherwise.
                        if (editor.isRtl()) {
                            selection.anchor = null;
                            if (latest.length() > 0) {
                                Number offset = editor.previousWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    editor.setSelection(target, target);
                                    return unit;
                                }
                            }
                            break;
                        }
                        selection.anchor = null;
                        if (latest.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int target = offset.intValue();
                                editor.setSelection(target, target);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 4:
                editor.moveLineStart();
                return unit;
            case 5:
                editor.moveLineEnd();
                return unit;
            case 6:
                editor.moveLeft();
                return unit;
            case 7:
                editor.moveRight();
                return unit;
            case 8:
                editor.selection.anchor = null;
                // Cases 8 and 9 map a logical direction onto left or right according to the text
                // direction.
                if (editor.text.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.moveLeft();
                        return unit;
                    }
                    editor.moveRight();
                    return unit;
                }
                break;
            case 9:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.moveRight();
                        return unit;
                    }
                    editor.moveLeft();
                    return unit;
                }
                break;
            case 10:
                if (editor.text.text.length() > 0) {
                    // Line and page moves (10, 11, 13, 14) need a layout or cursor range. Without
                    // one, nothing moves.
                    TextLayoutResult layout = editor.cursor;
                    if (layout != null) {
                        int target = editor.offsetByLine(layout, -1);
                        editor.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 11:
                if (editor.text.text.length() > 0) {
                    TextLayoutResult layout = editor.cursor;
                    if (layout != null) {
                        int target = editor.offsetByLine(layout, 1);
                        editor.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 12:
            // Cases 12 and 48 do nothing.
            case 48:
                break;
            case 13:
                if (editor.text.text.length() > 0) {
                    CursorRange current = editor.current;
                    if (current != null) {
                        int target = editor.offsetByPage(current, -1);
                        editor.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 14:
                if (editor.text.text.length() > 0) {
                    CursorRange current = editor.current;
                    if (current != null) {
                        int target = editor.offsetByPage(current, 1);
                        editor.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 15:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    // Cases 15 and 16 jump to the start and the end of the text.
                    editor.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16:
                {
                    editor.selection.anchor = null;
                    AnnotatedString text = editor.text;
                    if (text.text.length() > 0) {
                        int length = text.text.length();
                        editor.setSelection(length, length);
                        return unit;
                    }
                    break;
                }
            case 17:
                {
                    // Cases 17 to 19 only move focus. The editor is not touched.
                    holder.focusManager.clearFocus(false);
                    return unit;
                }
            case 18:
                holder.focusManager.focusNext();
                return unit;
            case 19:
                holder.focusManager.focusPrevious();
                return unit;
            case 20:
                {
                    // Cases 20 to 25 differ only by CommandLambda variant. A null command list
                    // applies nothing.
                    List commands = editor.buildCommands(new CommandLambda(3));
                    if (commands != null) {
                        holder.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 21:
                {
                    List commands = editor.buildCommands(new CommandLambda(4));
                    if (commands != null) {
                        holder.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 22:
                {
                    List commands = editor.buildCommands(new CommandLambda(5));
                    if (commands != null) {
                        holder.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 23:
                {
                    List commands = editor.buildCommands(new CommandLambda(6));
                    if (commands != null) {
                        holder.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    List commands = editor.buildCommands(new CommandLambda(7));
                    if (commands != null) {
                        holder.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 25:
                {
                    List commands = editor.buildCommands(new CommandLambda(8));
                    if (commands != null) {
                        holder.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 26:
                {
                    editor.selection.anchor = null;
                    AnnotatedString text = editor.text;
                    if (text.text.length() > 0) {
                        editor.setSelection(0, text.text.length());
                        return unit;
                    }
                    break;
                }
            case 27:
                // Cases 27 to 42 repeat the movement cases and then always call finishEdit, even
                // when the text is empty or no offset was found.
                editor.moveCharBackward();
                editor.finishEdit();
                return unit;
            case 28:
                editor.moveCharForward();
                editor.finishEdit();
                return unit;
            case 29:
                if (editor.text.text.length() > 0) {
                    TextLayoutResult layout = editor.cursor;
                    if (layout != null) {
                        int target = editor.offsetByLine(layout, -1);
                        editor.setSelection(target, target);
                    }
                }
                editor.finishEdit();
                return unit;
            case 30:
                if (editor.text.text.length() > 0) {
                    TextLayoutResult layout = editor.cursor;
                    if (layout != null) {
                        int target = editor.offsetByLine(layout, 1);
                        editor.setSelection(target, target);
                    }
                }
                editor.finishEdit();
                return unit;
            case 31:
                if (editor.text.text.length() > 0) {
                    CursorRange current = editor.current;
                    if (current != null) {
                        int target = editor.offsetByPage(current, -1);
                        editor.setSelection(target, target);
                    }
                }
                editor.finishEdit();
                return unit;
            case 32:
                if (editor.text.text.length() > 0) {
                    CursorRange current = editor.current;
                    if (current != null) {
                        int target = editor.offsetByPage(current, 1);
                        editor.setSelection(target, target);
                    }
                }
                editor.finishEdit();
                return unit;
            case 33:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.finishEdit();
                return unit;
            case 34:
                {
                    editor.selection.anchor = null;
                    AnnotatedString text = editor.text;
                    if (text.text.length() > 0) {
                        int length = text.text.length();
                        editor.setSelection(length, length);
                    }
                    editor.finishEdit();
                    return unit;
                }
            case 35:
                {
                    TextSelectionState selection = editor.selection;
                    selection.anchor = null;
                    AnnotatedString text = editor.text;
                    String content = text.text;
                    String latest = text.text;
                    if (content.length() > 0) {
                        if (editor.isRtl()) {
                            selection.anchor = null;
                            if (latest.length() > 0) {
                                Number offset = editor.previousWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    editor.setSelection(target, target);
                                }
                            }
                        } else {
                            selection.anchor = null;
                            if (latest.length() > 0) {
                                Number offset = editor.nextWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    editor.setSelection(target, target);
                                }
                            }
                        }
                    }
                    editor.finishEdit();
                    return unit;
                }
            case 36:
                {
                    TextSelectionState selection = editor.selection;
                    selection.anchor = null;
                    AnnotatedString text = editor.text;
                    String content = text.text;
                    String latest = text.text;
                    if (content.length() > 0) {
                        if (editor.isRtl()) {
                            selection.anchor = null;
                            if (latest.length() > 0) {
                                Number offset = editor.nextWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    editor.setSelection(target, target);
                                }
                            }
                        } else {
                            selection.anchor = null;
                            if (latest.length() > 0) {
                                Number offset = editor.previousWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    editor.setSelection(target, target);
                                }
                            }
                        }
                    }
                    editor.finishEdit();
                    return unit;
                }
            case 37:
                editor.moveLineStart();
                editor.finishEdit();
                return unit;
            case 38:
                editor.moveLineEnd();
                editor.finishEdit();
                return unit;
            case 39:
                editor.moveLeft();
                editor.finishEdit();
                return unit;
            case 40:
                editor.moveRight();
                editor.finishEdit();
                return unit;
            case 41:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.moveLeft();
                    } else {
                        editor.moveRight();
                    }
                }
                editor.finishEdit();
                return unit;
            case 42:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.moveRight();
                    } else {
                        editor.moveLeft();
                    }
                }
                editor.finishEdit();
                return unit;
            case 43:
                editor.selection.anchor = null;
                if (editor.text.text.length() > 0) {
                    long range = editor.range;
                    int unspecified = TextRange.unspecified;
                    // lower 32 bits of the packed range
                    int end = (int) (range & 0xffffffffL);
                    editor.setSelection(end, end);
                    return unit;
                }
                break;
            case 44:
                // Enter inserts a newline in multi-line fields. In single-line fields it runs the
                // IME action and stores its Boolean result in handled.
                if (!holder.singleLine) {
                    holder.applyCommands(ListFactory.listOf(new TextSegment("\n", 1)));
                    return unit;
                }
                handled.value = (Boolean) holder.keyboardActionRunner.onImeAction.invoke(ImeActionValue.box(holder.imeAction));
                return unit;
            case 45:
                // Tab inserts a tab in multi-line fields. In single-line fields it reports handled
                // as false.
                if (!holder.singleLine) {
                    holder.applyCommands(ListFactory.listOf(new TextSegment("\t", 1)));
                    return unit;
                }
                handled.value = false;
                return unit;
            case 46:
                {
                    // Undo first pushes the current value. It then needs at least two entries: the
                    // top entry moves onto the redo stack (tail) and the entry below it becomes
                    // the restored value. history.length drops by the popped snapshot's text
                    // length, so popping a snapshot of "hello" lowers it by 5.
                    holder.undoHistory.push(TextFieldValue.copy(editor.value, editor.text, editor.range, 4));
                    UndoHistory history = holder.undoHistory;
                    UndoStackNode top = history.head;
                    if (top != null) {
                        UndoStackNode below = (UndoStackNode) top.next;
                        if (below != null) {
                            history.head = below;
                            history.length -= ((TextFieldValue) top.snapshot).text.text.length();
                            TextFieldValue undone = (TextFieldValue) top.snapshot;
                            UndoStackNode redoTop = history.tail;
                            history.tail = new UndoStackNode(1, redoTop, undone);
                            restored = (TextFieldValue) below.snapshot;
                        }
                    }
                    if (restored != null) {
                        // The restored value reaches the app only through textChangeListener. Undo
                        // with fewer than two entries falls through without calling it.
                        holder.textChangeListener.invoke(restored);
                        return unit;
                    }
                    break;
                }
            case 47:
                {
                    // Redo pops the redo stack and pushes that snapshot back onto the undo stack,
                    // adding its text length to history.length. With an empty redo stack nothing
                    // changes and nothing is reported.
                    UndoHistory history = holder.undoHistory;
                    UndoStackNode redoTop = history.tail;
                    if (redoTop != null) {
                        history.tail = (UndoStackNode) redoTop.next;
                        TextFieldValue redone = (TextFieldValue) redoTop.snapshot;
                        UndoStackNode undoTop = history.head;
                        history.head = new UndoStackNode(1, undoTop, redone);
                        int length = history.length;
                        history.length = redone.text.text.length() + length;
                        restored = (TextFieldValue) redoTop.snapshot;
                    }
                    if (restored != null) {
                        holder.textChangeListener.invoke(restored);
                        return unit;
                    }
                    break;
                }
            default:
                Preconditions.unreachable();
                return null;
        }
        return unit;
    }

    Object f(int kind, Object arg) {
        Object result = null;
        boolean flag = false;
        switch (kind) {
            case 2:
                {
                    ContinuationFunction onTextChange = (ContinuationFunction) this.first;
                    MutableState valueState = (MutableState) this.second;
                    MutableState textState = (MutableState) this.third;
                    TextFieldValue newValue = (TextFieldValue) arg;
                    // The full value, text plus selection, is always stored. onTextChange fires
                    // only when the text string differs from the previous one, so selection-only
                    // changes never reach it.
                    valueState.setValue(newValue);
                    boolean unchanged = Checks.areEqual((String) textState.getValue(), newValue.getText());
                    AnnotatedString text = newValue.getAnnotatedString();
                    // textState is updated before onTextChange runs.
                    textState.setValue(text.getText());
                    if (!unchanged) {
                        onTextChange.invoke(text.getText());
                    }
                    return UnitValue.value;
                }
            case 3:
                {
                    ScrollConfig config = (ScrollConfig) this.first;
                    CancellableJob job = (CancellableJob) this.second;
                    ScrollAnimationState animationState = (ScrollAnimationState) this.third;
                    float floatValue = (Float) arg;
                    float sign;
                    // The sign turns the delta for a reverse scroll and is applied again to the
                    // consumed amount, so both magnitudes compare in the same direction.
                    if (config.isForward) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float signedDelta = sign * floatValue;
                    ScrollLogic logic = config.scrollLogic;
                    long offset = logic.reverseIfNeeded(logic.toOffset(signedDelta));
                    ScrollLogic targetLogic = animationState.logic;
                    float consumed = logic.toFloat(logic.reverseIfNeeded(
                            targetLogic.performScroll(targetLogic.scrollScope, offset, 1))) * sign;
                    // When less than the requested distance was consumed, the job is cancelled
                    // with a CancellationException carrying both numbers. A request of 10 with
                    // only 4 consumed cancels it.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        CancellationException cancellation = new CancellationException(message);
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    return UnitValue.value;
                }
            case 4:
                {
                    DefaultStr unspecifiedStyle = DefaultStr.DEFAULT_STYLE;
                    ShortcutPanelState state = (ShortcutPanelState) this.first;
                    long valueSelection = ((TextFieldValue) this.second).selection;
                    OffsetMapping offsetMapping = (OffsetMapping) this.third;
                    DrawScopeExt scope = (DrawScopeExt) arg;
                    CursorRange layoutHolder = state.getLayoutResult();
                    if (layoutHolder != null) {
                        DrawCanvas canvas = scope.getDrawContext().getCanvas();
                        long selectionPreview = ((TextRange) state.selectionPreviewRange.getValue()).packedValue;
                        long deletionPreview = ((TextRange) state.deletionPreviewRange.getValue()).packedValue;
                        TextLayoutResult layout = layoutHolder.layout;
                        LayoutCharBounds multiParagraph = layout.multiParagraph;
                        ParagraphStyleHolder input = layout.layoutInput;
                        PaintHolder paint = state.highlightPaint;
                        long highlightColor = state.highlightColor;
                        // Only one highlight is drawn. A selection preview wins over a deletion
                        // preview, which wins over the real selection.
                        if (!TextRange.isCollapsed(selectionPreview)) {
                            paint.setColor(highlightColor);
                            int start = TextRange.min(selectionPreview);
                            // Both ends are checked against the offset mapping before drawing. An
                            // empty range draws nothing.
                            offsetMapping.validateOffset(start);
                            int end = TextRange.max(selectionPreview);
                            offsetMapping.validateOffset(end);
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(deletionPreview)) {
                            ColorValue textColor = ColorValue.box(input.style.getColor());
                            // 16 marks an unspecified color
                            if (textColor.packed == 16L) {
                                textColor = null;
                            }
                            long baseColor;
                            if (textColor != null) {
                                baseColor = textColor.packed;
                            } else {
                                baseColor = ColorValue.DEFAULT_COLOR;
                            }
                            // The deletion preview uses the text colour at a fifth of its alpha,
                            // so alpha 1.0 becomes 0.2. An unspecified text colour falls back to
                            // the default colour first.
                            paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2F, baseColor));
                            int start = TextRange.min(deletionPreview);
                            offsetMapping.validateOffset(start);
                            int end = TextRange.max(deletionPreview);
                            offsetMapping.validateOffset(end);
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(valueSelection)) {
                            paint.setColor(highlightColor);
                            int start = TextRange.min(valueSelection);
                            offsetMapping.validateOffset(start);
                            int end = TextRange.max(valueSelection);
                            offsetMapping.validateOffset(end);
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        }
                        long size = layout.size;
                        LayoutCharBounds bounds = layout.multiParagraph;
                        // clip when the text overflows the layout and overflow is not visible
                        boolean clip = ((int) (size >> 32) < bounds.width
                                || (bounds.didExceedMaxLines || (int) (size & 0xffffffffL) < bounds.height))
                                && input.overflow != 3;
                        if (clip) {
                            long clipSize = layout.size;
                            // The clip rectangle starts at the origin and has the layout's size.
                            // Width and height are converted from packed ints to float bits in the
                            // same high/low layout.
                            RectValue clipRect = Rects.fromOffsetAndSize(0L,
                                    (long) Float.floatToRawIntBits((int) (clipSize >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (clipSize & 0xffffffffL)) & 0xffffffffL);
                            // Saved here and restored in the finally below, so the clip is removed
                            // even when painting throws. This save and that restore must stay
                            // paired on clip.
                            canvas.save();
                            DrawCanvas.clipRect(canvas, clipRect);
                        }
                        SpanStyleData spanStyle = input.style.spanStyle;
                        Shadow configuredShadow = spanStyle.shadow;
                        TextDrawStyle foreground = spanStyle.foreground;
                        Shadow shadow = configuredShadow == null ? Shadow.NONE : configuredShadow;
                        Decoration configuredDecoration = spanStyle.decoration;
                        Decoration decoration = configuredDecoration == null ? Decoration.NONE : configuredDecoration;
                        DrawStyle configuredDrawStyle = spanStyle.drawStyle;
                        DrawStyle drawStyle = configuredDrawStyle == null ? DrawStyles.FILL : configuredDrawStyle;
                        try {
                            BrushValue brush = foreground.getBrush();
                            if (brush != null) {
                                // An unspecified foreground paints with full alpha.
                                float alpha = foreground != unspecifiedStyle ? foreground.getAlpha() : 1.0F;
                                LayoutCharBounds.paintWithBrush(multiParagraph, canvas, brush, alpha, decoration, shadow,
                                        drawStyle);
                            } else {
                                long color;
                                if (foreground != unspecifiedStyle) {
                                    color = foreground.getColor();
                                } else {
                                    color = ColorValue.DEFAULT_COLOR;
                                }
                                // This inner save/restore undoes the per-paragraph translations,
                                // leaving the canvas as it was for the clip restore.
                                canvas.save();
                                ArrayList paragraphs = multiParagraph.paragraphs;
                                int count = paragraphs.size();
                                for (int index = 0; index < count; index++) {
                                    LayoutPainter painter = (LayoutPainter) paragraphs.get(index);
                                    painter.paragraph.paint(canvas, color, decoration, shadow, drawStyle);
                                    canvas.translate(0.0F, painter.paragraph.height);
                                }
                                canvas.restore();
                            }
                        } finally {
                            if (clip) {
                                canvas.restore();
                            }
                        }
                    }
                    return UnitValue.value;
                }
            case 5:
                {
                    TextContextMenuData menuData = (TextContextMenuData) this.first;
                    Context context = (Context) this.second;
                    ContextMenuCallbacks callbacks = (ContextMenuCallbacks) this.third;
                    NavEntryOwner builder = (NavEntryOwner) arg;
                    // Components are added in list order. Separators go straight into
                    // builder.items.
                    List components = menuData.components;
                    int size = components.size();
                    for (int index = 0; index < size; index++) {
                        ValueHolder component = (ValueHolder) components.get(index);
                        if (component instanceof TextContextMenuItem) {
                            ComposeLambda label = new ComposeLambda(8);
                            TextContextMenuItem item = (TextContextMenuItem) component;
                            label.receiver = item;
                            // The fence orders the writes to the lambda's captured fields before
                            // the later store that hands the lambda on. The same pattern repeats
                            // for every lambda built below.
                            VarHandle.storeStoreFence();
                            ComposableBlock icon;
                            // An icon value of 0 means the item is added without an icon.
                            if (item.icon == 0) {
                                icon = null;
                            } else {
                                IconLambda iconLambda = new IconLambda(2);
                                iconLambda.value = item;
                                VarHandle.storeStoreFence();
                                icon = new ComposableBlock(-1930700965, true, iconLambda);
                            }
                            ItemClickLambda onClick = new ItemClickLambda(13);
                            onClick.item = item;
                            onClick.callbacks = callbacks;
                            VarHandle.storeStoreFence();
                            NavEntryOwner.addItem(builder, label, icon, onClick, 6);
                        } else if (component instanceof TextActionItem) {
                            TextActionItem actionItem = (TextActionItem) component;
                            // Classifier entries need a Context. With a null context they are
                            // skipped entirely.
                            if (context != null) {
                                int actionIndex = actionItem.actionIndex;
                                TextClassification classification = actionItem.classification;
                                Drawable drawable = actionItem.icon;
                                // A negative actionIndex stands for the classification itself.
                                // Otherwise it indexes classification.getActions(), and an index
                                // out of range throws from get.
                                if (actionIndex < 0) {
                                    ComposeLambda label = new ComposeLambda(28);
                                    label.receiver = classification;
                                    VarHandle.storeStoreFence();
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        IconLambda iconLambda = new IconLambda(0);
                                        iconLambda.value = drawable;
                                        VarHandle.storeStoreFence();
                                        icon = new ComposableBlock(-1123224187, true, iconLambda);
                                    } else {
                                        icon = null;
                                    }
                                    BackgroundTaskRunner onClick = new BackgroundTaskRunner(7);
                                    onClick.arg0 = context;
                                    onClick.arg1 = classification;
                                    VarHandle.storeStoreFence();
                                    NavEntryOwner.addItem(builder, label, icon, onClick, 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    ComposeLambda label = new ComposeLambda(29);
                                    label.receiver = remoteAction;
                                    VarHandle.storeStoreFence();
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        IconLambda iconLambda = new IconLambda(1);
                                        iconLambda.value = drawable;
                                        VarHandle.storeStoreFence();
                                        icon = new ComposableBlock(1106162332, true, iconLambda);
                                    } else {
                                        icon = null;
                                    }
                                    RemoteActionLambda onClick = new RemoteActionLambda(16);
                                    onClick.action = remoteAction;
                                    VarHandle.storeStoreFence();
                                    NavEntryOwner.addItem(builder, label, icon, onClick, 6);
                                }
                            }
                        } else if (component instanceof SeparatorItem) {
                            builder.items.add(MenuDefaults.SEPARATOR);
                        }
                    }
                    return UnitValue.value;
                }
            case 6:
                {
                    SearchTarget origin = (SearchTarget) this.first;
                    FocusRoot root = (FocusRoot) this.second;
                    ContinuationFunction predicate = (ContinuationFunction) this.third;
                    SearchTarget candidate = (SearchTarget) arg;
                    // The origin itself is never a match, and landing on the root goes to
                    // Preconditions.fail. Any other candidate is decided by the predicate.
                    if (!Checks.areEqual(candidate, origin)) {
                        if (Checks.areEqual(candidate, root.rootTarget)) {
                            Preconditions.fail("Focus search landed at the root.");
                            return result;
                        }
                        flag = (Boolean) predicate.invoke(candidate);
                    }
                    result = flag;
                    return result;
                }
            case 7:
                {
                    ScopeHolder holder = (ScopeHolder) this.first;
                    ScopeEntry entry = holder.entry;
                    ScopeValue value = (ScopeValue) this.second;
                    ContinuationFunction block = (ContinuationFunction) this.third;
                    DrawScopeExt scope = (DrawScopeExt) arg;
                    // holder.current is swapped to value while the block runs. The outer finally
                    // restores it even if the block or the context swap throws.
                    ScopeValue previous = holder.current;
                    holder.current = value;
                    try {
                        Density density = scope.getDrawContext().getDensity();
                        LayoutDirectionType layoutDirection = scope.getDrawContext().getLayoutDirection();
                        DrawCanvas canvas = scope.getDrawContext().getCanvas();
                        long size = scope.getDrawContext().getSize();
                        ScopeBinding layer = (ScopeBinding) scope.getDrawContext().layer;
                        Density savedDensity = entry.drawContext.getDensity();
                        LayoutDirectionType savedLayoutDirection = entry.drawContext.getLayoutDirection();
                        DrawCanvas savedCanvas = entry.drawContext.getCanvas();
                        long savedSize = entry.drawContext.getSize();
                        ViewProvider drawContext = entry.drawContext;
                        ScopeBinding savedLayer = (ScopeBinding) drawContext.layer;
                        // While the block runs, entry's draw context points at this scope's
                        // density, direction, canvas, size and layer. The inner finally puts the
                        // saved values back.
                        drawContext.setDensity(density);
                        drawContext.setLayoutDirection(layoutDirection);
                        drawContext.setCanvas(canvas);
                        drawContext.setSize(size);
                        drawContext.layer = layer;
                        // Saved before the block runs and restored first in the finally, before
                        // the context fields are reverted.
                        canvas.save();
                        try {
                            block.invoke(holder);
                        } finally {
                            canvas.restore();
                            ViewProvider restoredContext = entry.drawContext;
                            restoredContext.setDensity(savedDensity);
                            restoredContext.setLayoutDirection(savedLayoutDirection);
                            restoredContext.setCanvas(savedCanvas);
                            restoredContext.setSize(savedSize);
                            restoredContext.layer = savedLayer;
                        }
                    } finally {
                        holder.current = previous;
                    }
                    return UnitValue.value;
                }
            case 8:
                {
                    LifecycleSource source = (LifecycleSource) this.first;
                    ObservedOwner owner = (ObservedOwner) this.second;
                    ContinuationFunction callback = (ContinuationFunction) this.third;
                    DisposableScope disposableScope = (DisposableScope) arg;
                    ObjectHolder holder = new ObjectHolder();
                    EventObserver observer = new EventObserver();
                    observer.owner = owner;
                    observer.holder = holder;
                    observer.callback = callback;
                    VarHandle.storeStoreFence();
                    // The observer is added to the source's lifecycle at once. The returned
                    // disposable carries the source, the observer and the holder.
                    source.getLifecycle().addObserver(observer);
                    DisposableResult disposable = new DisposableResult(0);
                    disposable.primary = source;
                    disposable.secondary = observer;
                    disposable.tertiary = holder;
                    VarHandle.storeStoreFence();
                    return disposable;
                }
            case 10:
                {
                    Set invalidated = (Set) this.first;
                    SetHolder setHolder = (SetHolder) this.second;
                    ObjectHolder collected = (ObjectHolder) this.third;
                    if (invalidated.contains(arg)) {
                        Object stored = setHolder.map.get(arg);
                        if (stored != null) {
                            // A key maps either to one scope or to a set of scopes. Both forms are
                            // collected.
                            if (stored instanceof SwissHashSet) {
                                SwissHashSet hashSet = (SwissHashSet) stored;
                                Object[] elements = hashSet.elements;
                                long[] metadata = hashSet.metadata;
                                // lastGroup is metadata.length - 2. If it is negative, nothing is
                                // walked.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // walk each 8-slot metadata group and collect the occupied slots
                                    while (true) {
                                        long word = metadata[group];
                                        // The compared constant is the same mask written as a
                                        // signed long. When the masked word equals it, every byte
                                        // in the word has its high bit set. No slot in that group
                                        // could pass the occupancy test below, so the whole group
                                        // is skipped.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // On every group but the last this yields 8 slots, and
                                            // on the last group it yields 7. A scan shorter than 8
                                            // ends the walk. Example: with a metadata length of 4,
                                            // lastGroup is 2, so groups 0 and 1 scan 8 slots and
                                            // group 2 scans 7.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A metadata byte below 128 (high bit clear) marks
                                                // an occupied slot. Its element sits at index group
                                                // * 8 + slot, so group 2, slot 3 is element 19.
                                                if ((0xffL & word) < 128L) {
                                                    MdlScope scope = (MdlScope) elements[(group << 3) + slot];
                                                    // The list is created only on the first match, so
                                                    // collected.value stays null when no scope is found.
                                                    if (collected.value == null) {
                                                        collected.value = new ArrayList<>();
                                                    }
                                                    ((List) collected.value).add(scope);
                                                }
                                                // Shift the next slot's byte into the low 8 bits.
                                                word >>= 8;
                                            }
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                MdlScope scope = (MdlScope) stored;
                                if (collected.value == null) {
                                    collected.value = new ArrayList<>();
                                }
                                ((List) collected.value).add(scope);
                            }
                        }
                    }
                    return UnitValue.value;
                }
            case 11:
                {
                    ProgressScaleState scaleState = (ProgressScaleState) this.first;
                    ScaleSource scaleSource = (ScaleSource) this.second;
                    ProgressProvider progressProvider = (ProgressProvider) this.third;
                    ScaleTarget target = (ScaleTarget) arg;
                    target.getClass();
                    float scale = scaleState.scale;
                    scaleSource.getClass();
                    // Progress is clamped to 0..1 and then scaled. Progress 1.3 with scale 0.8
                    // gives 0.8, and -0.2 gives 0.
                    target.setFraction(UiHelpers.coerceIn(UiHelpers.coerceIn(progressProvider.getProgress(), 0.0F, 1.0F),
                            0.0F, 1.0F) * scale);
                    return UnitValue.value;
                }
            case 12:
                {
                    NavigationEventState state = (NavigationEventState) this.first;
                    NavigationEventHandler handler = (NavigationEventHandler) this.second;
                    InputDispatcher dispatcher = (InputDispatcher) this.third;
                    DisposableScope disposableScope = (DisposableScope) arg;
                    // A state accepts only one handler. A second registration goes to failJoined,
                    // no disposal is built and result stays null.
                    if (state.handler == null) {
                        state.handler = handler;
                        InputDispatcher.attachHandler(dispatcher, handler);
                        HandlerDisposal disposal = new HandlerDisposal(6);
                        result = disposal;
                        disposal.handler = handler;
                        disposal.state = state;
                        VarHandle.storeStoreFence();
                    } else {
                        Preconditions.failJoined("NavigationEventState '", state,
                                "' is already registered with a NavigationEventHandler '", handler, "'.");
                    }
                    return result;
                }
            case 13:
                {
                    KeyedRegistry registry = (KeyedRegistry) this.first;
                    Object key = this.second;
                    KeyedValue keyedValue = (KeyedValue) this.third;
                    DisposableScope disposableScope = (DisposableScope) arg;
                    KeyedStore store = registry.store;
                    // Each key may be stored only once. A fresh key is removed from pending before
                    // it is stored.
                    if (!store.containsKey(key)) {
                        registry.pending.remove(key);
                        store.set(key, keyedValue);
                        DisposableResult disposable = new DisposableResult(2);
                        result = disposable;
                        disposable.primary = registry;
                        disposable.secondary = key;
                        disposable.tertiary = keyedValue;
                        VarHandle.storeStoreFence();
                    } else {
                        Preconditions.failKeyed(key, " was used multiple times ", "Key ");
                    }
                    return result;
                }
            case 14:
                {
                    SelectionDragState dragState = (SelectionDragState) this.first;
                    Preconditions mode = (Preconditions) this.second;
                    BooleanHolder consumed = (BooleanHolder) this.third;
                    PointerSample change = (PointerSample) arg;
                    long position = change.position;
                    SelectionController controller = (SelectionController) dragState.controller;
                    // The selection follows the drag only when the controller is enabled, the text
                    // is non-empty and a layout exists. Only then is the pointer change consumed
                    // and consumed set.
                    if (controller.isEnabled() && controller.getTextValue().text.text.length() != 0) {
                        ShortcutPanelState textState = controller.textState;
                        if (textState != null && textState.getLayoutResult() != null) {
                            dragState.updateSelection(controller.getTextValue(), position, false, mode);
                            flag = true;
                        }
                    }
                    if (flag) {
                        change.consume();
                        consumed.value = true;
                    }
                    return UnitValue.value;
                }
            case 18:
                {
                    FrameTimeState timeState = (FrameTimeState) this.first;
                    FrameAnimator animator = (FrameAnimator) this.second;
                    ContinuationFunction onProgress = (ContinuationFunction) this.third;
                    long frameNanos = (Long) arg;
                    long lastFrameNanos = timeState.lastFrameNanos;
                    // -1 marks that no frame has been seen. The first frame only records its time
                    // and returns false, without stepping or reporting progress.
                    if (lastFrameNanos == -1L) {
                        timeState.lastFrameNanos = frameNanos;
                    } else {
                        timeState.lastFrameNanos = frameNanos;
                        // Elapsed time is converted to seconds, so 16,000,000 ns steps the
                        // animator by 0.016. The value returned is step's result.
                        flag = animator.step((frameNanos - lastFrameNanos) / 1E09F);
                        onProgress.invoke((float) animator.value);
                    }
                    return flag;
                }
            case 19:
                {
                    TextFieldState textFieldState = (TextFieldState) this.first;
                    ValueChangeCallback onValueChange = (ValueChangeCallback) this.second;
                    ObjectHolder connectionHolder = (ObjectHolder) this.third;
                    List commands = (List) arg;
                    TextInputConnection connection = (TextInputConnection) connectionHolder.value;
                    // The commands are applied to the state once. The resulting value goes to the
                    // input connection when one is attached, and then to onValueChange.
                    TextFieldValue newValue = textFieldState.apply(commands);
                    if (connection != null) {
                        connection.updateState(null, newValue);
                    }
                    onValueChange.invoke(newValue);
                    return UnitValue.value;
                }
            case 20:
                return applyEditAction(arg);
            case 21:
                {
                    SelectionController controller = (SelectionController) this.first;
                    LaunchScope launchScope = (LaunchScope) this.second;
                    Context context = (Context) this.third;
                    MenuScope menuScope = (MenuScope) arg;
                    MenuItemsBuilder items = menuScope.items;
                    SeparatorItem separator = SeparatorItem.INSTANCE;
                    // The menu items are framed by a separator before and after.
                    items.add(separator);
                    // Cut needs a non-collapsed selection, an editable field and a clipboard. Copy
                    // drops the editable rule. Paste needs an editable field, canPaste and a
                    // clipboard, but no selection.
                    UiHelpers.addMenuItem(menuScope, launchScope, context, ContextMenuItem.Cut,
                            !TextRange.isCollapsed(controller.getTextValue().selection) && controller.isEditable()
                            && controller.clipboard != null, new SelectionOperation(controller, null, 1));
                    UiHelpers.addMenuItem(menuScope, launchScope, context, ContextMenuItem.Copy,
                            !TextRange.isCollapsed(controller.getTextValue().selection) && controller.clipboard != null,
                            new SelectionOperation(controller, null, 2));
                    UiHelpers.addMenuItem(menuScope, launchScope, context, ContextMenuItem.Paste,
                            controller.isEditable() && (Boolean) controller.canPaste.getValue()
                            && controller.clipboard != null, new SelectionOperation(controller, null, 3));
                    ContextMenuItem selectAll = ContextMenuItem.SelectAll;
                    // Select all stays enabled unless the selection already spans the whole text.
                    // Selecting 5 of 5 characters disables it.
                    boolean notAllSelected = TextRange.length(controller.getTextValue().selection)
                            != controller.getTextValue().text.text.length();
                    ControllerLambda selectAllState = new ControllerLambda(0);
                    selectAllState.controller = controller;
                    VarHandle.storeStoreFence();
                    ControllerLambda selectAllClick = new ControllerLambda(1);
                    selectAllClick.controller = controller;
                    VarHandle.storeStoreFence();
                    UiHelpers.addStatefulMenuItem(menuScope, context, selectAll, notAllSelected, selectAllState,
                            selectAllClick);
                    ContextMenuItem autofill = ContextMenuItem.Autofill;
                    // Autofill is enabled only for an editable field with a collapsed selection.
                    boolean canAutofill = controller.isEditable()
                            && TextRange.isCollapsed(controller.getTextValue().selection);
                    ControllerLambda autofillClick = new ControllerLambda(2);
                    autofillClick.controller = controller;
                    VarHandle.storeStoreFence();
                    UiHelpers.addStatefulMenuItem(menuScope, context, autofill, canAutofill, null, autofillClick);
                    menuScope.items.add(separator);
                    return UnitValue.value;
                }
            default:
                {
                    FloatHolder lastValue = (FloatHolder) this.first;
                    SliderValueHolder slider = (SliderValueHolder) this.second;
                    FloatHolder velocity = (FloatHolder) this.third;
                    AnimationFrame frame = (AnimationFrame) arg;
                    frame.getClass();
                    StateValue valueState = frame.valueState;
                    float delta = ((Number) valueState.getValue()).floatValue() - lastValue.value;
                    float before = slider.position.floatValue();
                    slider.setPosition(before + delta);
                    // applied is how far the slider actually moved, which can differ from delta.
                    // lastValue is updated only after the move.
                    float applied = Math.abs(before - slider.position.floatValue());
                    lastValue.value = ((Number) valueState.getValue()).floatValue();
                    velocity.value = ((Number) frame.converter.fromVector.invoke(frame.velocityVector)).floatValue();
                    // stop the animation once the slider stops following it
                    if (Math.abs(delta - applied) > 0.5F) {
                        // A delta of 3.0 with the slider moving 1.0 differs by 2.0 and cancels. A
                        // difference of 0.3 does not.
                        frame.cancelAnimation();
                    }
                    return UnitValue.value;
                }
        }
    }
}
