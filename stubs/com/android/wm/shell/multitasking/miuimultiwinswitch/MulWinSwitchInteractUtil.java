// Stand-in for HyperOS wm-shell's multi-window interaction helper (com.android.wm.shell.
// multitasking.miuimultiwinswitch.MulWinSwitchInteractUtil), holding only what FreeformBlankTapHook
// looks up: getInstance() and isTouchedInFreeformWindow(MotionEvent). Here a touch is inside a
// freeform window when it falls in the bounds of a task of the multi-tasking repository.
package com.android.wm.shell.multitasking.miuimultiwinswitch;

import android.view.MotionEvent;

import com.android.wm.shell.dagger.MultiTaskingControllerImpl;

public class MulWinSwitchInteractUtil {
    private static final MulWinSwitchInteractUtil INSTANCE = new MulWinSwitchInteractUtil();

    public static MulWinSwitchInteractUtil getInstance() {
        return INSTANCE;
    }

    public boolean isTouchedInFreeformWindow(MotionEvent event) {
        for (MultiTaskingControllerImpl.TaskInfo task
                : MultiTaskingControllerImpl.getInstance().getMultiTaskingTaskRepository().tasks) {
            if (task.getBounds().contains((int) event.getRawX(), (int) event.getRawY())) {
                return true;
            }
        }
        return false;
    }
}
