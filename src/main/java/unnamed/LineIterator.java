/*
 * Splits a character sequence into lines one at a time, treating "\n", "\r" and "\r\n" as breaks.
 * hasNext finds the next break and caches it, and next cuts out that line and moves past the
 * break. The input field must be set before iterating. An empty input yields one empty line, and a
 * trailing break yields a final empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {
    public CharSequence input;
    public int lineStart;
    public int position;
    public int separatorLength;
    /**
     * 0 means the next line has not been found yet, 1 means a line is ready, and 2 means iteration
     * is finished.
     */
    public int state;

    @Override
    public final boolean hasNext() {
        CharSequence input = this.input;
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int separatorLength = this.separatorLength;
        int nextSeparatorLength = 2;
        // A negative separator length marks that the last line was returned
        if (separatorLength < 0) {
            this.state = 2;
            return false;
        }
        int lineEnd = input.length();
        int index = this.position;
        int inputLength = input.length();
        // Look for the next "\n", "\r" or "\r\n" line break
        while (true) {
            if (index >= inputLength) {
                // -1 marks the last line. next then sets position to the end minus one, which is
                // never read again because hasNext stops on the negative length.
                nextSeparatorLength = -1;
                break;
            }
            char ch = input.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int afterIndex;
            if (ch != '\r' || (afterIndex = index + 1) >= input.length() || input.charAt(afterIndex) != '\n') {
                // A lone "\r" or "\n" has length 1, while "\r\n" keeps 2. For "a\r\nb" the first
                // line ends at 1, and next moves position to 3.
                nextSeparatorLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.separatorLength = nextSeparatorLength;
        // lineStart receives the end of the found line, and next uses it as the end of the
        // substring.
        this.lineStart = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Assertions.noSuchElement();
            return null;
        }
        this.state = 0;
        String line = this.input.subSequence(this.position, this.lineStart).toString();
        this.position = this.lineStart + this.separatorLength;
        return line;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
