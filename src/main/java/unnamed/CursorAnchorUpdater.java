/*
 * Builds a CursorAnchorInfo snapshot and sends it to the input method for an editor view.
 * sendCursorAnchorInfo returns early unless the InputMethodManager reports the view active.
 * Otherwise it fills matrixValues through matrixProvider and maps them to screen space with
 * overlay. It then writes the selection, insertion marker, composing-character bounds, editor
 * bounds and visible line bounds into a reused builder, each part gated by its include flag. The
 * text, layout, offset translator and rectangles must be set before the call, and updatePending is
 * cleared only after a snapshot is sent.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;

public final class CursorAnchorUpdater {
    public EditorView overlay;
    public ViewProvider holder;
    public Object state;
    public boolean requested;
    public boolean updatePending;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    public TextState textState;
    public LayoutResult layoutResult;
    public OffsetTranslator offsetTranslator;
    public ContinuationFunction matrixProvider;
    public Bounds visibleRect;
    public Bounds editorBounds;
    public CursorAnchorInfo.Builder builder;
    public float[] matrixValues;
    public Matrix matrix;

    public final void sendCursorAnchorInfo() {
        Matrix matrix = this.matrix;
        float[] matrixValues = this.matrixValues;
        ViewProvider holder = this.holder;
        LazyValue immLazy = (LazyValue) holder.imm;
        InputMethodManager imm = (InputMethodManager) immLazy.getValue();
        View view = (View) holder.view;
        // When the manager is not active for this view nothing is sent and updatePending keeps its
        // value.
        if (!imm.isActive(view)) {
            return;
        }
        ContinuationFunction matrixProvider = this.matrixProvider;
        // matrixProvider writes into matrixValues through the MatrixUpdate wrapper; the
        // store-store fence orders the values assignment before the wrapper is handed over.
        MatrixUpdate update = new MatrixUpdate();
        update.values = matrixValues;
        VarHandle.storeStoreFence();
        matrixProvider.invoke(update);
        // The provided values are converted to screen coordinates in place, then copied into the
        // reused android Matrix given to the builder.
        this.overlay.transformToScreen(matrixValues);
        MatrixUtils.setFrom(matrix, matrixValues);
        CursorAnchorInfo.Builder builder = this.builder;
        TextState textState = this.textState;
        long selection = textState.selection;
        OffsetTranslator offsetTranslator = this.offsetTranslator;
        LayoutResult layoutResult = this.layoutResult;
        ParagraphLayout paragraphs = layoutResult.paragraphs;
        Bounds visibleRect = this.visibleRect;
        float visibleBottom = visibleRect.bottom;
        float visibleTop = visibleRect.top;
        Bounds editorBounds = this.editorBounds;
        boolean includeInsertionMarker = this.includeInsertionMarker;
        boolean includeCharacterBounds = this.includeCharacterBounds;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeLineBounds = this.includeLineBounds;
        // The builder is shared across calls, so reset drops everything the previous snapshot
        // added.
        builder.reset();
        builder.setMatrix(matrix);
        TextSpan composition = textState.composition;
        int selectionStart = TextSpan.start(selection);
        builder.setSelectionRange(selectionStart, TextSpan.end(selection));
        // A negative selection start, meaning no selection, skips the insertion marker entirely.
        if (includeInsertionMarker && selectionStart >= 0) {
            offsetTranslator.translate(selectionStart);
            Bounds cursorRect = layoutResult.getCursorRect(selectionStart);
            // The x position is clamped to the layout width, read from the upper 32 bits of the
            // packed size; with a width of 300, a cursor left of 312.5 is reported at 300.
            float cursorX = MathUtils.clampFloat(cursorRect.left, 0.0F, (int) (layoutResult.size >> 32));
            boolean topVisible = GeometryUtils.containsInclusive(visibleRect, cursorX, cursorRect.top);
            boolean bottomVisible = GeometryUtils.containsInclusive(visibleRect, cursorX, cursorRect.bottom);
            boolean rtl = layoutResult.getDirection(selectionStart) == BidiDirection.Rtl;
            int flags;
            // Visibility is tested at the cursor's top and bottom at that x: both inside gives
            // only the visible flag, one inside gives both visible and invisible flags, neither
            // inside gives only the invisible flag.
            if (!topVisible && !bottomVisible) {
                flags = 0;
            } else {
                flags = CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
            }
            if (!topVisible || !bottomVisible) {
                flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
            }
            if (rtl) {
                flags |= CursorAnchorInfo.FLAG_IS_RTL;
            }
            float cursorTop = cursorRect.top;
            float cursorBottom = cursorRect.bottom;
            // The cursor bottom is passed twice, as both the line baseline and the line bottom.
            builder.setInsertionMarkerLocation(cursorX, cursorTop, cursorBottom, cursorBottom, flags);
        }
        if (includeCharacterBounds) {
            // Without a composition both ends are -1, and an empty or reversed range fails the
            // next test, so no composing text or character bounds are added.
            int compositionStart = composition != null ? TextSpan.start(composition.packed) : -1;
            int compositionEnd = composition != null ? TextSpan.end(composition.packed) : -1;
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, textState.annotated.text.subSequence(compositionStart, compositionEnd));
                offsetTranslator.translate(compositionStart);
                offsetTranslator.translate(compositionEnd);
                // Four floats (left, top, right, bottom) per composed character
                float[] boxes = new float[(compositionEnd - compositionStart) * 4];
                // Boxes for the whole range come from one call; for a composition 5 to 8 the array
                // holds 12 floats and character 6 reads slots 4 to 7.
                paragraphs.fillBoundingBoxes(ConversionUtils.packRange(compositionStart, compositionEnd), boxes);
                for (int index = compositionStart; index < compositionEnd; index++) {
                    offsetTranslator.translate(index);
                    int offset = (index - compositionStart) * 4;
                    float left = boxes[offset];
                    float top = boxes[offset + 1];
                    float right = boxes[offset + 2];
                    float bottom = boxes[offset + 3];
                    // The low bit, which equals FLAG_HAS_VISIBLE_REGION, is set only if the box
                    // overlaps the visible rectangle on both axes; the invisible flag is added
                    // when either corner lies outside, so a partly clipped character carries both.
                    int flags = (visibleRect.left < right ? 1 : 0) & (left < visibleRect.right ? 1 : 0)
                            & (visibleTop < bottom ? 1 : 0) & (top < visibleBottom ? 1 : 0);
                    if (!GeometryUtils.containsInclusive(visibleRect, left, top) || !GeometryUtils.containsInclusive(visibleRect, right, bottom)) {
                        flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                    }
                    if (layoutResult.getDirection(index) == BidiDirection.Rtl) {
                        flags |= CursorAnchorInfo.FLAG_IS_RTL;
                    }
                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                }
            }
        }
        if (includeEditorBounds) {
            // The same rectangle is reported as both the editor bounds and the handwriting bounds.
            builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ConversionUtils.toRectF(editorBounds))
                    .setHandwritingBounds(ConversionUtils.toRectF(editorBounds)).build());
        }
        // Report the bounds of the lines inside the visible area
        if (Build.VERSION.SDK_INT >= 34 && includeLineBounds && !visibleRect.isEmpty()) {
            int lastLine = paragraphs.lineCount - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            int line = MathUtils.clampInt(paragraphs.getLineForVerticalPosition(visibleTop), 0, lastLine);
            int lastVisibleLine = MathUtils.clampInt(paragraphs.getLineForVerticalPosition(visibleBottom), 0, lastLine);
            if (line <= lastVisibleLine) {
                while (true) {
                    Api34Helper.addVisibleLineBounds(builder, layoutResult.getLineLeft(line), paragraphs.getLineTop(line),
                            layoutResult.getLineRight(line), paragraphs.getLineBottom(line));
                    if (line == lastVisibleLine) {
                        break;
                    }
                    line++;
                }
            }
        }
        // The info is sent through the same lazily obtained manager, and only then is
        // updatePending cleared.
        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) immLazy.getValue()).updateCursorAnchorInfo(view, info);
        updatePending = false;
    }
}
