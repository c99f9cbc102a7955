/*
 * Polls on a Handler the bounds of one display's task and calls the stable callback once those
 * bounds have stopped changing and no animation is reported, or once the shared waitedMs counter
 * reaches its cap. The previous Rect and the count of matching readings live in Ref holders that
 * persist between re-posts. Any error while reading the bounds or the animation state is turned
 * into a Failure and handled as a null Rect or as not animating. The shared AtomicBoolean both
 * cancels pending polls and lets the callback fire only once.
 */
package com.galrivex.hypersidebar.hook;

import android.graphics.Rect;
import android.os.Handler;

import com.galrivex.hypersidebar.util.HLog;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.FrameTimeState;
import kotlin.jvm.internal.Ref;
import unnamed.StableCallback;

public final class FreeformBlankTapHook$awaitStable$poll$1 implements Runnable {
    public AtomicBoolean $done;
    public Ref.ObjectRef $last;
    public int $displayId;
    public FreeformBlankTapHook this$0;
    public Ref.IntRef $stableCount;
    public FrameTimeState $waitState;

    public StableCallback $onStable;

    public Handler $handler;

    // Re-posts itself every 16 ms until the bounds stayed equal for two polls and no animation runs, for at most 700 ms.
    @Override
    public final void run() {

        FrameTimeState waitState = this.$waitState;
        Ref.ObjectRef last = this.$last;
        int displayId = this.$displayId;
        Ref.IntRef stableCount = this.$stableCount;
        AtomicBoolean done = this.$done;

        // Lets another holder of the flag cancel this chain before it reads or re-posts.
        if (done.get()) {
            return;
        }
        Object rect;
        FreeformBlankTest.Window w;
        int left;
        try {
            Object repo = this$0.taskRepository;
            FreeformBlankTapHook freeformBlankTapHook2 = this$0;
            if (repo == null) {
                rect = null;
            } else {
                Object t = freeformBlankTapHook2.getTaskInfo(displayId, repo);
                if (t == null) {
                    rect = null;
                } else {
                    w = freeformBlankTapHook2.toWindow(t);
                    if (w == null) {
                        rect = null;
                    } else {
                        left = w.left;
                        // The Rect uses the unscaled width and height: left 100, top 50, width
                        // 400, height 300 gives Rect(100, 50, 500, 350).
                        rect = new Rect(left, w.top, left + w.width, w.top + w.height);
                    }
                }
            }
        } catch (Throwable t) {
            rect = FailureFactory.createFailure(t);
        }
        Rect rect2 = !(rect instanceof Failure) ? (Rect) rect : null;
        // A null reading or one that differs from the previous one resets the count, so
        // stableCount reaches 2 only on the third identical reading in a row.
        if (rect2 == null || !rect2.equals(last.element)) {
            stableCount.element = 0;
        } else {
            stableCount.element = stableCount.element + 1;
        }
        // The reading is stored even when null, so a null can never start a run of matches.
        last.element = rect2;
        Object result;
        try {
            result = this$0.isInAnimating(displayId);
        } catch (Throwable throwable) {
            result = FailureFactory.createFailure(throwable);
        }
        // A failed check counts as not animating, so errors never extend the wait.
        final boolean animating = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        if (rect2 == null || stableCount.element < 2 || animating) {
            // At 700 ms or more the poll stops re-posting and finishes even with null or changing
            // bounds, and the log shows the last bounds and animating value.
            if (waitState.waitedMs < 700L) {
                waitState.waitedMs += 16L;
                this.$handler.postDelayed(this, 16);
                return;
            }
        }
        if (done.compareAndSet(false, true)) {
            HLog.log("FreeformTap", "stable after " + waitState.waitedMs + "ms bounds=" + rect2 + " (animating=" + animating + ")");
            this.$onStable.onStable();
        }
    }
}
