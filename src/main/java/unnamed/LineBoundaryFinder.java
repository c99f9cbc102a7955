/*
 * Finds line ranges in text() forward from or backward to a character index, returning null when
 * no line is there. isLineStart treats a position as a boundary when the character before it is
 * not '\n' and the position is the end of the text or holds '\n'. Both searches first step over
 * newlines next to the index.
 */
package unnamed;

public final class LineBoundaryFinder extends TextLineSource {
    public static LineBoundaryFinder INSTANCE;

    @Override
    public final int[] lineRangeAt(int charIdx) {
        int totalLen = this.text().length();
        if (totalLen <= 0 || charIdx >= totalLen) {
            return null;
        }
        int lookIdx = charIdx < 0 ? 0 : charIdx;
        while (lookIdx < totalLen && this.text().charAt(lookIdx) == '\n' && (this.text().charAt(lookIdx) == '\n' || (lookIdx != 0 && this.text().charAt(lookIdx - 1) != '\n'))) {
            lookIdx++;
        }
        if (lookIdx >= totalLen) {
            return null;
        }
        int lineEnd = lookIdx + 1;
        while (lineEnd < totalLen && !this.isLineStart(lineEnd)) {
            lineEnd++;
        }
        return this.range(lookIdx, lineEnd);
    }

    @Override
    public final int[] previousLineRangeAt(int anchorIdx) {
        int totalLen = this.text().length();
        if (totalLen <= 0 || anchorIdx <= 0) {
            return null;
        }
        int dragIdx = anchorIdx > totalLen ? totalLen : anchorIdx;
        while (dragIdx > 0 && this.text().charAt(dragIdx - 1) == '\n' && !this.isLineStart(dragIdx)) {
            dragIdx--;
        }
        if (dragIdx <= 0) {
            return null;
        }
        int lineStart = dragIdx - 1;
        while (lineStart > 0 && (this.text().charAt(lineStart) == '\n' || (lineStart != 0 && this.text().charAt(lineStart - 1) != '\n'))) {
            lineStart--;
        }
        return this.range(lineStart, dragIdx);
    }

    /**
     * Index 0 is never a boundary.
     */
    public final boolean isLineStart(int index) {
        return index > 0 && this.text().charAt(index - 1) != '\n' && (index == this.text().length() || this.text().charAt(index) == '\n');
    }
}
