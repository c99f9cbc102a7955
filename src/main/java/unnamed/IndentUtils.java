/*
 * Removes the common leading whitespace from a multi-line string. It splits the text into lines
 * and finds the smallest indent among the non-blank lines. It drops a blank first or last line,
 * cuts that indent from each remaining line and joins the results with newlines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IndentUtils extends OffsetUtils {
    public static String trimIndent(String str) {

        List splitLines = SequenceUtils.toList(StringUtils.lineSequence(str));
        ArrayList<String> optimizedList = new ArrayList<String>();
        Iterator<String> it = splitLines.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!StringUtils.isBlank(next)) {
                optimizedList.add(next);
            }
        }
        // Each non-blank line contributes its count of leading whitespace characters; a line with
        // no non-whitespace character would count its full length.
        ArrayList<Integer> offsetList = new ArrayList<Integer>(CollectionUtils2.collectionSizeOrDefault(optimizedList, 10));
        Iterator lineIterator = optimizedList.iterator();
        while (lineIterator.hasNext()) {
            String candidate = (String) lineIterator.next();
            int i = 0;
            int length = candidate.length();
            while (true) {
                if (i < length) {
                    if (!CharMatchers.isWhitespace(candidate.charAt(i))) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            offsetList.add(Integer.valueOf(i == -1 ? candidate.length() : i));
        }
        Iterator offsetIterator = offsetList.iterator();

        Comparable min;
        if (!offsetIterator.hasNext()) {
            min = null;
        } else {
            min = (Comparable) offsetIterator.next();
            while (offsetIterator.hasNext()) {
                Object nextValue = offsetIterator.next();
                Comparable comparable = (Comparable) nextValue;
                if (min.compareTo(comparable) > 0) {
                    min = (Comparable) nextValue;
                }
            }
        }
        Integer num = (Integer) min;
        // With no non-blank lines the minimum is null and becomes 0, so nothing is cut from any
        // line.
        int minSize = num != null ? num.intValue() : 0;
        int finalSize = str.length();
        splitLines.size();
        int lastIndex = splitLines.size() - 1;
        ArrayList<String> result = new ArrayList<String>();
        Iterator resultIterator = splitLines.iterator();
        int lineIndex = 0;
        while (resultIterator.hasNext()) {
            Object nextLine = resultIterator.next();
            int nextIndex = lineIndex + 1;
            if (lineIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String lineText = (String) nextLine;
            String line;
            // Blank first and last lines are dropped; every other line loses the common indent.
            if ((lineIndex == 0 || lineIndex == lastIndex) && StringUtils.isBlank(lineText)) {
                line = null;
            } else {
                if (minSize < 0) {
                    ErrorReporter.fail(LogUtils.formatCount(minSize, "Requested character count ", " is less than zero."));
                    return null;
                }
                int lineLength = lineText.length();

                // A blank middle line shorter than the indent becomes empty instead of failing.
                // Example: "\n    a\n      b\n" gives lines with indents 4 and 6, a minimum of 4,
                // and the result "a\n  b".
                line = lineText.substring(minSize > lineLength ? lineLength : minSize);
            }
            if (line != null) {
                result.add(line);
            }
            lineIndex = nextIndex;
        }

        // The input length is a safe capacity, since the result only ever loses characters.
        StringBuilder out = new StringBuilder(finalSize);
        JoinUtils.joinTo(result, out, (CharSequence) "\n", 124);

        return out.toString();

    }

}
