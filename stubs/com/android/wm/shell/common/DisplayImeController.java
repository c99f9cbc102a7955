// Stand-in for wm-shell's IME controller (com.android.wm.shell.common.DisplayImeController),
// holding only what InsetProbe looks up: the class PerDisplay by name, its constructor, and its
// insetsChanged(InsetsState) and updateImeVisibility(boolean), which the shell calls when a
// display's insets or the keyboard's visibility change. Here PerDisplay keeps the last state.
package com.android.wm.shell.common;

import android.view.InsetsState;

public class DisplayImeController {
    /** The IME state of one display. */
    public static class PerDisplay {
        final int displayId;
        InsetsState state;
        boolean imeVisible;

        public PerDisplay(int displayId, int rotation) {
            this.displayId = displayId;
        }

        void insetsChanged(InsetsState insetsState) {
            state = insetsState;
        }

        void updateImeVisibility(boolean visible) {
            imeVisible = visible;
        }
    }
}
