/*
 * Computes text ranges that reach one node width beyond or before a cursor over laid-out text,
 * through the NavigatorBase overrides. Both directions take the node's bounds width and shift the
 * cursor line's position by it. They convert the result back through the layout, snap it to a line
 * edge with offsetForLineEdge, and return the span from rangeOffsets. layoutResult and node must
 * be set before use, and each read of layoutResult checks it and reports it as uninitialized when
 * missing.
 */
package unnamed;

public final class TextNavigator extends NavigatorBase {
    public LaidOutText layoutResult;
    public AccessibilityNode node;

    public static final TextDirectionKind rtlDirection = TextDirectionKind.Rtl;
    public static final TextDirectionKind ltrDirection = TextDirectionKind.Ltr;
    public static TextNavigator instance;

    @Override
    public final int[] previousWordOffsets(int cursor) {
        // Returns null for empty text or a cursor at or past the end, since nothing lies after it.
        if (getText().length() <= 0 || cursor >= getText().length()) {
            return null;
        }
        int pageHeight;
        // The width is right minus left of the node bounds, rounded. An IllegalStateException
        // raised while reading it makes the method return null.
        try {
            AccessibilityNode node = this.node;
            if (node == null) {
                ObjectUtils.throwUninitialized("node");
                throw null;
            }
            ViewRect bounds = node.getBounds();
            pageHeight = Math.round(bounds.right - bounds.left);
        } catch (IllegalStateException e) {
            return null;
        }
        if (cursor <= 0) {
            cursor = 0;
        }
        LaidOutText textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        int currentLine = textLayoutResult.bounds.getLineIndex(cursor);
        LaidOutText textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        // The target position is the cursor line's position plus the width; for example, position
        // 300 and width 500 give 800.
        float cursorOnPreviousLine = textLayoutResult2.bounds.getHorizontalPosition(currentLine) + ((float) pageHeight);
        LaidOutText textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        TextLayoutCore layout = textLayoutResult3.bounds;
        float lastLinePosition = layout.getHorizontalPosition(layout.lineCount - 1);
        LaidOutText textLayoutResult4 = this.layoutResult;
        int offsetForLine;
        // A target before the last line's position is looked up. Otherwise lineCount is used, so
        // the range extends to the edge of the last line.
        if (cursorOnPreviousLine < lastLinePosition) {
            if (textLayoutResult4 == null) {
                ObjectUtils.throwUninitialized("layoutResult");
                throw null;
            }
            offsetForLine = textLayoutResult4.bounds.getOffsetForHorizontal(cursorOnPreviousLine);
        } else {
            if (textLayoutResult4 == null) {
                ObjectUtils.throwUninitialized("layoutResult");
                throw null;
            }
            offsetForLine = textLayoutResult4.bounds.lineCount;
        }
        // One is subtracted from the lookup result, and one is added back to the edge result,
        // which makes an exclusive end for rangeOffsets.
        int lastLine = offsetForLine - 1;
        int wordEnd = offsetForLineEdge(lastLine, TextNavigator.ltrDirection);
        return rangeOffsets(cursor, wordEnd + 1);
    }

    @Override
    public final int[] nextWordOffsets(int cursor) {
        // Returns null for empty text or a cursor at or before the start, since nothing lies
        // before it.
        if (getText().length() <= 0 || cursor <= 0) {
            return null;
        }
        int pageHeight;
        try {
            AccessibilityNode node = this.node;
            if (node == null) {
                ObjectUtils.throwUninitialized("node");
                throw null;
            }
            ViewRect bounds = node.getBounds();
            pageHeight = Math.round(bounds.right - bounds.left);
        } catch (IllegalStateException e) {
            return null;
        }
        int length = getText().length();
        // A cursor past the end is clamped to the text length.
        if (cursor >= length) {
            cursor = length;
        }
        LaidOutText textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        int currentLine = textLayoutResult.bounds.getLineIndex(cursor);
        LaidOutText textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        // The target is the cursor line's position minus the width, and a target of 0 or below
        // snaps to 0. For example, position 300 and width 500 give -200, so the result is 0.
        float cursorOnPreviousLine = textLayoutResult2.bounds.getHorizontalPosition(currentLine) - ((float) pageHeight);
        int offsetForLine;
        if (cursorOnPreviousLine > 0.0f) {
            LaidOutText textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                ObjectUtils.throwUninitialized("layoutResult");
                throw null;
            }
            offsetForLine = textLayoutResult3.bounds.getOffsetForHorizontal(cursorOnPreviousLine);
        } else {
            offsetForLine = 0;
        }
        // When the cursor is at the text end, a result below the cursor's line is moved forward by
        // one.
        if (cursor == getText().length() && offsetForLine < currentLine) {
            offsetForLine++;
        }
        // The start edge is taken with the right-to-left direction, and the range runs up to the
        // cursor.
        int wordStart = offsetForLineEdge(offsetForLine, rtlDirection);
        return rangeOffsets(wordStart, cursor);
    }

    /**
     * When the paragraph at offset runs in checkDirection, returns getLineStart(offset, false)
     * minus one; otherwise returns the result of getLineForOffset for offset.
     */
    public final int offsetForLineEdge(int offset, TextDirectionKind checkDirection) {
        LaidOutText textLayoutResult = this.layoutResult;
        // throwUninitialized reports the missing field, and the throw after it stops control from
        // continuing with a null layout.
        if (textLayoutResult == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        int lineForOffset = textLayoutResult.getLineForOffset(offset);
        LaidOutText textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        TextDirectionKind paragraphDirection = textLayoutResult2.getParagraphDirection(lineForOffset);

        LaidOutText textLayoutResult3 = this.layoutResult;
        if (checkDirection == paragraphDirection) {
            if (textLayoutResult3 == null) {
                ObjectUtils.throwUninitialized("layoutResult");
                throw null;
            }
            return textLayoutResult3.bounds.getLineStart(offset, false) - 1;
        }
        if (textLayoutResult3 == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        return textLayoutResult3.getLineForOffset(offset);
    }
}
