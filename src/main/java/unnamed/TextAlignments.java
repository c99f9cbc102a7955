/*
 * Resolves the left and right text alignments once, at class load, by scanning the
 * Layout.Alignment constants by name.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        // Both start as ALIGN_NORMAL. If no constant named ALIGN_LEFT or ALIGN_RIGHT exists, the
        // matching field keeps that default instead of failing.
        Layout.Alignment defaultAlign = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment startAlign = defaultAlign;
        Layout.Alignment endAlign = defaultAlign;

        Layout.Alignment[] values = Layout.Alignment.values();
        int length = values.length;
        int index = 0;
        while (index < length) {
            Layout.Alignment alignment = values[index];
            index++;

            if (ObjectsUtil.areEqual(alignment.name(), "ALIGN_LEFT")) {
                startAlign = alignment;
            } else if (ObjectsUtil.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                endAlign = alignment;
            }
        }

        startAlignment = startAlign;
        endAlignment = endAlign;
    }
}
