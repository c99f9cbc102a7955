// Stand-in for wm-shell's window-decoration task operations (com.android.wm.shell.windowdecor.
// TaskOperations), holding only what FreeformBlankTapHook looks up: its constructors, after which
// the hook takes the freeform mode controller from the field of that type.
package com.android.wm.shell.windowdecor;

import com.android.wm.shell.dagger.MultiTaskingControllerImpl;

public class TaskOperations {
    private final MultiTaskingControllerImpl.FreeformModeController mMiuiFreeformModeController;

    public TaskOperations(MultiTaskingControllerImpl.FreeformModeController controller) {
        this.mMiuiFreeformModeController = controller;
    }
}
