/*
 * Polls on a Handler the animating types that the task repository reports for one display, and
 * keeps re-posting itself while a type of 2 or 20 is present. Each delay adds 16 to the shared
 * waitedMs counter in the FrameTimeState. A missing repository, task, getter result or a thrown
 * error all count as no animation. The shared AtomicBoolean lets any holder stop a pending poll,
 * and its compareAndSet lets the idle callback fire only if this poll is the first to set the
 * flag.
 */
package com.galrivex.hypersidebar.hook;

import android.os.Handler;

import com.galrivex.hypersidebar.util.HLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.FrameTimeState;
import unnamed.IdleCallback;

public final class FreeformBlankTapHook$awaitIdleAnimation$poll$1 implements Runnable {
    /**
     * Shared completion flag; once it is true, every later run of this poll returns without doing
     * anything.
     */
    public AtomicBoolean $done;
    public FreeformBlankTapHook this$0;
    public int $displayId;

    /**
     * Holds waitedMs, which survives across re-posts so the 700 ms cap covers the whole chain of
     * polls, not one run.
     */
    public FrameTimeState $waitState;

    public IdleCallback $onIdle;

    public Handler $handler;

    // Re-posts itself every 16 ms while an animation of type 2 or 20 is running, for at most 700 ms.
    @Override
    public final void run() {

        FrameTimeState waitState = this.$waitState;
        AtomicBoolean done = this.$done;

        // Checked first so that a poll queued before the flag was set elsewhere neither re-posts
        // nor fires the callback a second time.
        if (done.get()) {
            return;
        }
        int displayId = this.$displayId;
        Object animTypes;
        // Any Throwable from the lookup becomes a Failure value, which is then handled like an
        // unknown list rather than aborting the poll.
        try {
            Object repo = this$0.taskRepository;
            FreeformBlankTapHook freeformBlankTapHook = this$0;
            if (repo == null) {
                animTypes = null;
            } else {
                Object t = freeformBlankTapHook.getTaskInfo(displayId, repo);
                if (t == null) {
                    animTypes = null;
                } else {
                    Object value$iv = freeformBlankTapHook.invokeGetter(t, "getAnimatingTypes");
                    if (value$iv == null) {
                        animTypes = null;
                    } else {
                        Iterable iterable$iv;
                        // A result that is not an Iterable is treated as unknown; non-Number
                        // elements are dropped and numbers are truncated to int, so [2, "x", 5.7]
                        // becomes [2, 5].
                        if (value$iv instanceof Iterable) {
                            iterable$iv = (Iterable) value$iv;
                        } else {
                            iterable$iv = null;
                        }
                        if (iterable$iv != null) {
                            List<Integer> destination$iv$iv = new ArrayList<>();
                            Iterator iterator = iterable$iv.iterator();
                            while (iterator.hasNext()) {
                                Object item$iv$iv = iterator.next();
                                Integer object;
                                if (item$iv$iv instanceof Number) {
                                    object = ((Number) item$iv$iv).intValue();
                                } else {
                                    object = null;
                                }
                                if (object != null) {
                                    destination$iv$iv.add(object);
                                }
                            }
                            animTypes = destination$iv$iv;
                        } else {
                            animTypes = null;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            animTypes = FailureFactory.createFailure(th);
        }
        // A Failure or null gives a null list, which the log prints as "n/a"; an empty list also
        // skips the loop and finishes at once.
        List list3 = !(animTypes instanceof Failure) ? (List) animTypes : null;
        if (list3 != null && !list3.isEmpty()) {
            Iterator iterator2 = list3.iterator();
            while (iterator2.hasNext()) {
                int type = ((Number) iterator2.next()).intValue();
                if (type == 2 || type == 20) {
                    // The cap is tested before adding, so waitedMs goes 0, 16, …, 688, then 704;
                    // the run that sees 704 stops, after 44 re-posts.
                    if (waitState.waitedMs >= 700L) {
                        // Leaving the loop instead of re-posting falls through to the finish step
                        // even though the animation is still reported.
                        break;
                    }
                    waitState.waitedMs += 16L;
                    this.$handler.postDelayed(this, 16);
                    return;
                }
            }
        }
        // Only the caller that flips false to true logs and calls onIdle, so a flag already set
        // elsewhere suppresses both.
        if (this.$done.compareAndSet(false, true)) {
            HLog.log("FreeformTap", "close: animTypes=" + (list3 == null ? "n/a" : list3) + " waited=" + waitState.waitedMs + "ms → exit");
            this.$onIdle.onIdle();
        }
    }
}
