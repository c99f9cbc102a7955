// Stand-in for HyperOS wm-shell's desktop-mode status (com.android.wm.shell.multitasking.stubs.
// miuidesktopmode.MiuiDesktopModeStatus), holding only what FreeformBlankTapHook looks up:
// isActive(Context), asked on each blank tap. Here desktop mode is off.
package com.android.wm.shell.multitasking.stubs.miuidesktopmode;

import android.content.Context;

public class MiuiDesktopModeStatus {
    public static boolean isActive(Context context) {
        return false;
    }
}
