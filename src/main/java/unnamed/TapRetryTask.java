/*
 * Runnable whose kind picks its job: kind 0 passes attempt to an IntConsumer, and any other kind
 * rechecks freeform windows after a pin attempt. The recheck gets freeform task ids from the hook
 * and looks for one that is not pinned, not exiting and not minimized. If such a window exists and
 * attempts remain, it posts a pin task to the main thread and schedules a copy of itself 700 ms
 * later with one fewer attempt. If no retry is possible, it falls back to pinning through a shell
 * command.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.util.HLog;

import kotlin.Result;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.function.IntConsumer;

public final class TapRetryTask implements Runnable {
    public final int kind;
    /**
     * Remaining retries for the recheck, or the value handed to the consumer for kind 0.
     */
    public int attempt;
    /**
     * An IntConsumer for kind 0, otherwise a FreeformBlankTapHook.
     */
    public Object hook;

    public TapRetryTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.hook).accept(this.attempt);
                return;
            default:
                FreeformBlankTapHook freeformBlankTapHook = (FreeformBlankTapHook) this.hook;
                int n = this.attempt;
                FreeformBlankTapHook freeformBlankTapHook2 = FreeformBlankTapHook.instance;
                Object obj;
                try {
                    Object taskSource = freeformBlankTapHook.taskRepository;
                    // Without a task repository there is nothing to inspect, so the check ends
                    // quietly.
                    if (taskSource == null) {
                        return;
                    }
                    List taskIds = freeformBlankTapHook.freeformTaskIdsInZOrder(taskSource);
                    boolean hasUnpinned = false;
                    if (!taskIds.isEmpty()) {
                        Iterator it = taskIds.iterator();
                        while (it.hasNext()) {
                            int taskId = ((Number) it.next()).intValue();
                            // The first window that is not pinned, not exiting and not in mini
                            // state is enough, and the loop stops there.
                            if (!freeformBlankTapHook.isInPinMode(taskId) && !freeformBlankTapHook.isExiting(taskId) && !freeformBlankTapHook.isMiniState(taskId)) {
                                hasUnpinned = true;
                                break;
                            }
                        }
                    }
                    obj = Boolean.valueOf(hasUnpinned);
                } catch (Throwable th) {
                    // Errors while reading task state become a failure value, which is treated
                    // below as no unpinned window, so neither a retry nor the fallback runs.
                    obj = ResultUtils.createFailure(th);
                }
                boolean failed = obj instanceof Result.Failure;
                Object outcome = obj;
                if (failed) {
                    outcome = Boolean.FALSE;
                }
                if (((Boolean) outcome).booleanValue()) {
                    boolean retried = false;
                    // A retry needs attempts left and a controller. For example, attempt 2
                    // reschedules with 1 and then 0, after which the shell fallback runs if
                    // windows are still unpinned.
                    if (n > 0) {
                        Object pinTarget = freeformBlankTapHook.controller;
                        if (pinTarget != null) {
                            FreeformTapTask freeformTapTask = new FreeformTapTask(0);
                            freeformTapTask.target = pinTarget;
                            VarHandle.storeStoreFence();
                            // retried follows the result of postToMainThread; if posting fails,
                            // control falls through to the shell fallback.
                            retried = freeformBlankTapHook.postToMainThread(freeformTapTask);
                        }
                        if (retried) {
                            boolean logEnabled = HLog.enabled;
                            HLog.debug("FreeformTap", "pin 回查：仍有未钉住窗 ⇒ 重投一次");
                            Handler handler = new Handler(Looper.getMainLooper());
                            TapRetryTask tapRetryTask = new TapRetryTask(1);
                            tapRetryTask.hook = freeformBlankTapHook;
                            tapRetryTask.attempt = n - 1;
                            VarHandle.storeStoreFence();
                            // The next check runs on the main looper 700 ms after the repost, with
                            // the same hook.
                            handler.postDelayed(tapRetryTask, 700L);
                            return;
                        }
                    }
                    boolean logEnabled2 = HLog.enabled;
                    // Reached when attempts are used up, the hook has no controller, or the post
                    // fails.
                    HLog.e("FreeformTap", "pin 回查：直调未生效 ⇒ shell 命令兜底", null);
                    FreeformBlankTapHook.pinViaShell();
                    return;
                }
                return;
        }
    }
}
