/*
 * Drives an edge-swipe gesture that opens a fan menu, keeping all of its state on the shared
 * EdgeGestureHook. Each DOWN records the start point and sizes the corner zone. It then decides
 * whether the side strip takes the touch or whether later events of the touch go to the swipe
 * logic. MOVE events confirm a mostly horizontal inward swipe and keep the stall timer alive while
 * the finger moves fast. UP or CANCEL commits a selection, closes the fan or resets the state. A
 * claimed touch is reported by completing the hooked call with TRUE; the callback itself returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.galrivex.hypersidebar.hook.DataDeadState;
import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.EdgeGestureHookKt;
import com.galrivex.hypersidebar.hook.HookToastKt;
import com.galrivex.hypersidebar.ui.fan.B2StreamDispatch;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.ConfigPullBridge;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.FanPrewarmer;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.WallpaperSampler;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The branch field picks the callback. Branch 0 runs with an attached Context, 1 handles a hooked
 * touch, 2 handles Application.attach, and any other value forwards the touch to handleTouch.
 * gestureHook must be set before invoke.
 */
public final class EdgeGestureLambda implements ContinuationFunction {

    /**
     * Fixed at construction, so a given instance always takes the same path through invoke.
     */
    public final int branch;
    /**
     * Every branch reads and updates gesture state through this object rather than through fields
     * of its own; it is not null-checked.
     */
    public EdgeGestureHook gestureHook;

    public EdgeGestureLambda(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object suspendResult) {
        switch (this.branch) {
            case 0: {
                // Here the suspend result must be a Context; any other type makes the cast throw
                // ClassCastException.
                Context attachedContext = (Context) suspendResult;
                final EdgeGestureHook thisHook = gestureHook;

                // Prewarm the fan menu.
                ExecutorService executor = FanPrewarmer.executor;
                FanPrewarmer.prewarm(attachedContext, thisHook.prefs);

                // Arm the wallpaper sampler.
                WallpaperSampler instance = WallpaperSampler.INSTANCE;
                // The sampler is armed and started with the application context rather than the
                // attached Context.
                Context applicationContext = attachedContext.getApplicationContext();
                instance.arm(applicationContext);
                WallpaperSampler.startSampling(applicationContext);

                Handler mainHandler = thisHook.mainHandler;
                DelayedTask handlerTask = new DelayedTask(0);
                handlerTask.gestureHook = thisHook;
                handlerTask.context = attachedContext;
                // The fence orders the writes to the task's fields before the task is posted, so
                // the main thread sees both set when it runs.
                VarHandle.storeStoreFence();
                // The task runs on the hook's main Handler 1500 ms after this call, not at once.
                mainHandler.postDelayed(handlerTask, 1500L);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Per-touch state machine. The first hooked argument must be a MotionEvent;
                // otherwise the touch is ignored.
                HookParam scope = (HookParam) suspendResult;
                Unit result = UnitValue.INSTANCE;
                // While the hook is replaying events, the callback returns without completing the
                // call.
                if (!gestureHook.replaying) {
                    Object inputArg1 = scope.invocation.args[0];
                    MotionEvent touchEvent = inputArg1 instanceof MotionEvent ? (MotionEvent) inputArg1 : null;
                    if (touchEvent != null) {
                        Object lambdaReceiver = scope.getReceiver();
                        View view = null;
                        if (lambdaReceiver instanceof View) {
                            view = (View) lambdaReceiver;
                        }
                        // Becomes true only when this touch is claimed, and only then is the
                        // hooked call completed with TRUE.
                        boolean isCornerEvent = false;
                        // Any break out of this block jumps straight to the claim check, with
                        // isCornerEvent as it stands at that point.
                        handled: {
                            // When DataDeadState.dead is set or the hook is disabled, an open fan
                            // is dismissed as PREEMPTED and the state is reset, without claiming
                            // the touch.
                            if (DataDeadState.dead) {
                                if (gestureHook.fanController().shown) {
                                    gestureHook.fanController().dismiss(DismissCause.PREEMPTED);
                                }
                                gestureHook.resetGestureState();
                            } else if (!gestureHook.isEnabled()) {
                                if (gestureHook.fanController().shown) {
                                    gestureHook.fanController().dismiss(DismissCause.PREEMPTED);
                                }
                                gestureHook.resetGestureState();
                            } else if (gestureHook.cornerHandled) {
                                // The side strip owns the touch, and we consume until it is released.
                                isCornerEvent = gestureHook.handleTouch(touchEvent, view);
                                int actionMasked = touchEvent.getActionMasked();
                                // Action 1 is UP and 3 is CANCEL. Either one ends the strip's
                                // ownership, so the next DOWN is classified afresh.
                                if (actionMasked == 1 || actionMasked == 3) {
                                    gestureHook.cornerHandled = false;
                                }
                            } else if (gestureHook.fanController().shown) {
                                // The fan is first fed a synthetic DOWN (action 0, meta state 0)
                                // at the current raw point. fanSeeded keeps the result, so this
                                // repeats on each event until the controller accepts one.
                                if (!gestureHook.fanSeeded) {
                                    long downTime = touchEvent.getDownTime();
                                    long eventTime = touchEvent.getEventTime();
                                    float rawX = touchEvent.getRawX();
                                    float rawY = touchEvent.getRawY();
                                    int metaState = 0;
                                    MotionEvent obtain = MotionEvent.obtain(downTime, eventTime, 0, rawX, rawY, metaState);
                                    try {
                                        FanMenuController fanController4 = gestureHook.fanController();
                                        gestureHook.fanSeeded = fanController4.dispatchTouch(obtain);
                                    } finally {
                                        // Recycled in finally, so the pooled event is released
                                        // even if dispatch throws.
                                        obtain.recycle();
                                    }
                                }
                                // The flag stays true only while this dispatch runs, and the
                                // finally block clears it even when dispatch throws.
                                B2StreamDispatch.enabled = true;
                                try {
                                    gestureHook.fanController().dispatchTouch(touchEvent);
                                    int actionMasked2 = touchEvent.getActionMasked();
                                    // On UP or CANCEL, a selection is committed if there is one
                                    // and the fan is closed otherwise; the gesture state is reset
                                    // in both cases.
                                    if (actionMasked2 == 1 || actionMasked2 == 3) {
                                        if (gestureHook.fanController().shown) {
                                            if (gestureHook.fanController().hasSelection()) {
                                                gestureHook.fanController().commitSelection();
                                            } else {
                                                FanMenuController.close(gestureHook.fanController());
                                            }
                                        }
                                        gestureHook.resetGestureState();
                                    }
                                } finally {
                                    B2StreamDispatch.enabled = false;
                                }
                                isCornerEvent = true;
                            } else if (gestureHook.wallpaperBusy || touchEvent.getActionMasked() == 0) {
                                // An open breaker blocks the gesture. A new DOWN resets it, and if
                                // it is still open after that, the touch passes unclaimed.
                                if (gestureHook.breaker.open) {
                                    if (touchEvent.getActionMasked() == 0) {
                                        gestureHook.breaker.reset();
                                    }
                                    if (gestureHook.breaker.open) {
                                        break handled;
                                    }
                                }
                                int action = touchEvent.getActionMasked();
                                if (action != 0) {
                                    if (action != 1) {
                                        // MOVE. Once the stall timer has triggered the fan, every
                                        // further move is simply claimed.
                                        if (action == 2) {
                                            if (gestureHook.fanTriggered) {
                                                isCornerEvent = true;
                                                break handled;
                                            }
                                            float rawX2 = touchEvent.getRawX();
                                            float downX = gestureHook.downX;
                                            Context hookContext = HookToastKt.currentContext();
                                            Resources resources;
                                            DisplayMetrics metrics;
                                            float half;
                                            // Half the screen width tells which edge the swipe
                                            // started from. For example, width 1080 gives 540, so
                                            // a down at x=10 moved to x=60 yields inward 50.
                                            // Without display metrics, half equals downX, so downX
                                            // < half is false and inward is measured as leftward
                                            // travel.
                                            if (hookContext != null && (resources = hookContext.getResources()) != null
                                                    && (metrics = resources.getDisplayMetrics()) != null) {
                                                half = metrics.widthPixels / 2.0F;
                                            } else {
                                                half = gestureHook.downX;
                                            }
                                            float downX2 = gestureHook.downX;
                                            float inward2 = downX < half ? rawX2 - downX2 : downX2 - rawX2;
                                            boolean gestureActive = gestureHook.gestureActive;
                                            // After the swipe is confirmed, sliding back so that
                                            // inward drops below cornerInward (half the corner
                                            // zone) resets the gesture without claiming the touch.
                                            if (gestureActive) {
                                                float cornerInward = gestureHook.cornerInward;
                                                if (inward2 < cornerInward) {
                                                    String msg = "g#" + gestureHook.downSeq + " RESET slide-back (inward=" + (int) inward2 + "px < " + (int) cornerInward + ")";
                                                    EdgeGestureHookKt.logGesture(msg);
                                                    gestureHook.resetGestureState();
                                                    break handled;
                                                }
                                            }
                                            // To be confirmed, the swipe needs inward travel of at
                                            // least cornerZone and at most 60 degrees from the
                                            // horizontal. For example, inward 60 px with 30 px of
                                            // vertical travel gives atan2(30, 60) ≈ 26.6 degrees,
                                            // which passes. The confirm point and its time become
                                            // the baseline for speed sampling.
                                            if (!gestureActive) {
                                                float angle = (float) Math.toDegrees(Math.atan2(Math.abs(touchEvent.getRawY()
                                                        - gestureHook.downY), inward2));
                                                if (inward2 >= gestureHook.cornerZone && angle <= 60.0F) {
                                                    gestureHook.gestureActive = true;
                                                    gestureHook.originX = touchEvent.getRawX();
                                                    gestureHook.originY = touchEvent.getRawY();
                                                    gestureHook.lastEventTime = touchEvent.getEventTime();
                                                    int seq = gestureHook.downSeq;
                                                    int cornerZonePx = (int) gestureHook.cornerZone;
                                                    EdgeGestureHookKt.logGesture("g#" + seq + " swipe confirmed: inward=" + (int) inward2
                                                            + "px (>= " + cornerZonePx + ") angle=" + (int) angle);
                                                    gestureHook.scheduleStall(view);
                                                }
                                            }
                                            // While the swipe is active, the latest move is stored
                                            // on the hook and speed is sampled over windows of at
                                            // least 150 ms. For example, 120 px over 200 ms is 600
                                            // px/s, which is above 500, so the stall timer
                                            // restarts. The baseline moves forward at every
                                            // sample, whether or not the timer restarts.
                                            if (gestureHook.gestureActive && !gestureHook.fanTriggered) {
                                                gestureHook.downTime = touchEvent.getDownTime();
                                                gestureHook.moveEventTime = touchEvent.getEventTime();
                                                gestureHook.moveRawX = touchEvent.getRawX();
                                                gestureHook.moveRawY = touchEvent.getRawY();
                                                long elapsed = touchEvent.getEventTime() - gestureHook.lastEventTime;
                                                if (elapsed >= 150L) {
                                                    float speed = (float) Math.hypot(touchEvent.getRawX() - gestureHook.originX,
                                                            touchEvent.getRawY() - gestureHook.originY) * 1000.0F / elapsed;
                                                    gestureHook.originX = touchEvent.getRawX();
                                                    gestureHook.originY = touchEvent.getRawY();
                                                    gestureHook.lastEventTime = touchEvent.getEventTime();
                                                    if (speed > 500.0F) {
                                                        gestureHook.scheduleStall(view);
                                                        EdgeGestureHookKt.logGesture("g#" + gestureHook.downSeq + " STALL-TIMER restart "
                                                                + gestureHook.stallDelay() + "ms (speed > 500px/s)");
                                                    }
                                                }
                                            }
                                            // MOVE always leaves here, claimed only in the
                                            // fanTriggered case above.
                                            break handled;
                                        }
                                        // Actions other than DOWN, MOVE, UP and CANCEL pass
                                        // unclaimed; CANCEL shares the release handling below with
                                        // UP.
                                        if (action != 3) {
                                            break handled;
                                        }
                                    }
                                    // Finger lifted or cancelled: if the stall timer already opened the
                                    // menu, this commits or closes it.
                                    EdgeGestureHookKt.logGesture("g#" + gestureHook.downSeq + " UP stallFired=" + gestureHook.fanTriggered + " shown=" + gestureHook.fanController().shown);
                                    gestureHook.cancelDwell();
                                    // If the stall timer never fired, the release just resets the
                                    // state and the touch passes unclaimed.
                                    if (!gestureHook.fanTriggered) {
                                        gestureHook.resetGestureState();
                                    } else {
                                        FanMenuController fanController9 = gestureHook.fanController();
                                        boolean isVisible = fanController9.shown;
                                        if (isVisible) {
                                            FanMenuController fanController10 = gestureHook.fanController();
                                            boolean isPinned = fanController10.hasSelection();
                                            if (isPinned) {
                                                gestureHook.fanController().commitSelection();
                                            } else {
                                                gestureHook.endEarlyRelease();
                                                FanMenuController.close(gestureHook.fanController());
                                            }
                                        } else if (gestureHook.isFanPersistent() && gestureHook.pendingShowFan != null) {
                                            gestureHook.fanController().cancelHideOnce = true;
                                        } else {
                                            gestureHook.endEarlyRelease();
                                        }
                                        gestureHook.resetGestureState();
                                        isCornerEvent = true;
                                    }
                                } else {
                                    // DOWN. A config pull is requested with the view's Context,
                                    // falling back to currentContext(); if neither is available,
                                    // the pull is skipped.
                                    Context touchContext;
                                    if (view == null || (touchContext = view.getContext()) == null) {
                                        touchContext = HookToastKt.currentContext();
                                    }
                                    if (touchContext != null) {
                                        ConfigPullBridge bridge = ConfigPullBridge.INSTANCE;
                                        ConfigPullBridge.requestPull(touchContext);
                                    }
                                    gestureHook.downX = touchEvent.getRawX();
                                    gestureHook.downY = touchEvent.getRawY();
                                    // downSeq numbers each gesture for the g# log tags, and the
                                    // flags left from the previous gesture are cleared.
                                    gestureHook.downSeq++;
                                    gestureHook.gestureActive = false;
                                    gestureHook.fanTriggered = false;
                                    Context ctx1;
                                    if (view == null || (ctx1 = view.getContext()) == null) {
                                        ctx1 = HookToastKt.currentContext();
                                    }
                                    if (ctx1 != null) {
                                        Resources res = ctx1.getResources();
                                        if (res != null) {
                                            DisplayMetrics metrics2 = res.getDisplayMetrics();
                                            if (metrics2 != null) {
                                                // cornerZone is 15 dp in pixels and cornerInward is
                                                // half of that; at density 3.0 they are 45 px and
                                                // 22.5 px. Without metrics, both keep their previous
                                                // values.
                                                gestureHook.cornerInward = (gestureHook.cornerZone = metrics2.density * 15.0F) * 0.5F;
                                            }
                                        }
                                    }
                                    touchEvent.getRawX();
                                    float downY2 = touchEvent.getRawY();
                                    Context ctx2;
                                    if (view == null || (ctx2 = view.getContext()) == null) {
                                        ctx2 = HookToastKt.currentContext();
                                    }
                                    boolean inZone = false;
                                    if (ctx2 != null) {
                                        Resources res2 = ctx2.getResources();
                                        if (res2 != null) {
                                            DisplayMetrics metrics3 = res2.getDisplayMetrics();
                                            if (metrics3 != null) {
                                                // inZone is true only when the DOWN's raw y lies in
                                                // the inclusive range from anchorRange. It is stored
                                                // as wallpaperBusy, which lets the following MOVE,
                                                // UP and CANCEL events into the swipe logic.
                                                Pair anchorRange = EdgeGestureHook.anchorRange(metrics3);
                                                float fst = ((Number) anchorRange.getFirst()).floatValue();
                                                float lst = ((Number) anchorRange.getSecond()).floatValue();
                                                if (fst <= downY2 && downY2 <= lst) {
                                                    inZone = true;
                                                }
                                            }
                                        }
                                    }
                                    gestureHook.wallpaperBusy = inZone;
                                    int seq2 = gestureHook.downSeq;
                                    int rawX4 = (int) touchEvent.getRawX();
                                    int rawY4 = (int) touchEvent.getRawY();
                                    EdgeGestureHookKt.logGesture("g#" + seq2 + " DOWN raw=(" + rawX4 + "," + rawY4 + ") inZone=" + inZone);
                                    // Outside the band, handleTouch is offered the DOWN. If it
                                    // takes it, cornerHandled sends every later event of this
                                    // touch to it until UP or CANCEL.
                                    if (!inZone && gestureHook.handleTouch(touchEvent, view)) {
                                        gestureHook.cornerHandled = true;
                                        boolean logEnabled = HLog.enabled;
                                        int touchCount = gestureHook.touchCount;
                                        int rawRX = (int) touchEvent.getRawX();
                                        int rawRY = (int) touchEvent.getRawY();
                                        HLog.log("EdgeGesture", "c#" + touchCount + " claim from side strip raw=(" + rawRX + "," + rawRY + ")");
                                        isCornerEvent = true;
                                    }
                                }
                            }
                        }
                        // Completing with TRUE is the only way this branch reports a claim; the
                        // returned value is always Unit.
                        if (isCornerEvent) {
                            scope.complete(Boolean.TRUE);
                        }
                    }
                }
                return result;
            }
            // Arms the host side only when the first argument is a Context, and passes
            // "Application.attach" as its label.
            case 2: {
                HookParam lambdaScope = (HookParam) suspendResult;
                Unit unitResult = UnitValue.INSTANCE;
                EdgeGestureHook hook = gestureHook;
                Object inputArg1 = lambdaScope.invocation.args[0];
                Context ctx = inputArg1 instanceof Context ? (Context) inputArg1 : null;
                if (ctx != null) {
                    hook.armHostSide(ctx, "Application.attach");
                }
                return unitResult;
            }
            // Has the same replay and MotionEvent guards as branch 1 but no gesture state:
            // whatever handleTouch returns decides the claim.
            default: {
                HookParam lambdaScope = (HookParam) suspendResult;
                Unit unitResult = UnitValue.INSTANCE;
                EdgeGestureHook hook = gestureHook;
                if (!hook.replaying) {
                    Object inputArg1 = lambdaScope.invocation.args[0];
                    MotionEvent event = inputArg1 instanceof MotionEvent ? (MotionEvent) inputArg1 : null;
                    if (event != null) {
                        Object hookReceiver = lambdaScope.getReceiver();
                        boolean eligible = hook.handleTouch(event, (hookReceiver instanceof View ? (View) hookReceiver : null));
                        if (eligible) {
                            lambdaScope.complete(Boolean.TRUE);
                        }
                    }
                }
                return unitResult;
            }

        }
    }
}
