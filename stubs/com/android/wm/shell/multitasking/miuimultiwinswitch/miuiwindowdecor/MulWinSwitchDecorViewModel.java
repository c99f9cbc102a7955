// Stand-in for HyperOS wm-shell's freeform window-decoration view model (com.android.wm.shell.
// multitasking.miuimultiwinswitch.miuiwindowdecor.MulWinSwitchDecorViewModel), holding only what
// FreeformBlankTapHook looks up: onTaskInfoChanged(RunningTaskInfo), which wm-shell calls for each
// task change and the hook hooks to capture the view model, and getMiuiFreeformModeController().
package com.android.wm.shell.multitasking.miuimultiwinswitch.miuiwindowdecor;

import android.app.ActivityManager;

import com.android.wm.shell.dagger.MultiTaskingControllerImpl;

public class MulWinSwitchDecorViewModel {
    public void onTaskInfoChanged(ActivityManager.RunningTaskInfo taskInfo) {
    }

    public MultiTaskingControllerImpl.FreeformModeController getMiuiFreeformModeController() {
        return MultiTaskingControllerImpl.getInstance().getMiuiFreeformModeController();
    }
}
