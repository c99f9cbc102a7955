/*
 * Routes relayed touch events from gesture broadcasts either into corner fan-menu handling or into
 * TurboLayout.handleFan. register installs a SpyGestureReceiver, whose onReceive calls hookEntry
 * for each event. hookEntry keeps per-stream state in static fields and on the layout: the
 * first-pointer identity cached at DOWN, the CornerTrigger, pendingFanTask and fanDownDispatched.
 * While the fan is hidden, corner events drive the trigger, and a SHOW posts a CornerFanTask to
 * the layout handler. Once the fan is shown, events go to the fan controller instead.
 * releaseForReload unregisters the receiver and clears the static references, so register can run
 * again.
 */
package com.galrivex.hypersidebar.hook;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.galrivex.hypersidebar.ui.fan.B2StreamDispatch;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.StatsRecorder;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

import unnamed.CornerFanTask;
import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.LogUtils;
import unnamed.ResultExceptions;
import unnamed.UnitValue;

/**
 * 进程内手势转播 sink：接收 {@code com.galrivex.hypersidebar.action.SPY_GESTURE_EVENT} 广播，
 * 由 {@link #hookEntry} 按 {@code intent.zone} 分流——zone=1（边缘 corner）走 corner 扇形手势处理；
 * 其余走 {@link TurboLayout#handleFan} 既有路径。
 */
public final class RelayGestureSink {

    /** 重复注册守护——{@link #register} 首次调用置 true，之后 no-op；{@link #releaseForReload} 清零。 */
    public static volatile boolean active;

    /**
     * Set true before registration is attempted, so a registerReceiver failure still blocks later
     * register calls until releaseForReload clears it.
     */
    public static volatile boolean registered;

    /** 注册广播用的 Context——{@link #releaseForReload} 反注册、发送 pilfer 请求用。 */
    public static volatile android.content.Context context;

    /** 当前 TurboLayout 引用——{@link #hookEntry} 分流入口读；为 null 时丢弃手势。 */
    public static volatile TurboLayout layout;

    /** 已注册的 {@link SpyGestureReceiver}——{@link #releaseForReload} 反注册用。 */
    public static volatile SpyGestureReceiver receiver;

    /**
     * 当前手势流身份（首 DOWN 时 cache）——pilfer request 回传
     * downTime/deviceId/source/edgeFlags/pointerId 首 pointer。
     */
    public static volatile long lastDownTime;
    /**
     * The value is -1 until the first DOWN arrives. Only a DOWN overwrites these identity fields,
     * and lastDownTime is reset to 0 when a stream ends.
     */
    public static volatile int lastDeviceId = -1;
    public static volatile int lastSource;
    public static volatile int lastEdgeFlags;
    public static volatile int lastPointerId;
    /** 本流是否来自左右侧 corner（zone=1）。 */
    public static volatile boolean lastZoneCorner;

    public static final RelayGestureSink INSTANCE = new RelayGestureSink();

    /**
     * 处理一条收到的手势广播——按 zone 分流。
     *
     * <p>zone=1（边缘 corner）→ corner/扇形处理；其余 → 既有 {@code handleFan} 路径。</p>
     */
    public static final void hookEntry(RelayGestureSink sink, Context context, Intent intent, MotionEvent ev) {
        // Reads the volatile field once, so a releaseForReload running concurrently cannot null
        // the reference partway through this method.
        TurboLayout layout = RelayGestureSink.layout;
        if (layout == null) {
            return;
        }
        // A non-corner stream needs isEnabled, while a corner stream passes if either isEnabled or
        // isCornerEnabled is set. For example, a corner event with only the corner flag on is
        // accepted.
        boolean zoneCorner = intent.getIntExtra("zone", 0) == 1;
        boolean accepted = layout.isEnabled();
        if (zoneCorner) {
            accepted = accepted || layout.isCornerEnabled();
        }
        if (!accepted) {
            return;
        }
        boolean land = intent.getBooleanExtra("land", false);
        // Action 0 is ACTION_DOWN. The cached first-pointer identity is what the pilfer request
        // later sends to system UI.
        if (ev.getActionMasked() == 0) {
            lastDownTime = ev.getDownTime();
            lastDeviceId = ev.getDeviceId();
            lastSource = ev.getSource();
            lastEdgeFlags = ev.getEdgeFlags();
            lastPointerId = ev.getPointerId(0);
            lastZoneCorner = zoneCorner;
            if (HLog.enabled) {
                HLog.log("SpySink", "stream DOWN (" + ((int) ev.getRawX()) + "," + ((int) ev.getRawY()) + ") land=" + land + (lastZoneCorner ? " zone=corner" : ""));
            }
        }
        if (zoneCorner) {
            boolean sysPilfered = intent.getBooleanExtra("sysPilfered", false);
            if (layout.isEnabled() || layout.isCornerEnabled()) {
                // While the fan is hidden, events feed the CornerTrigger recogniser. Once it is
                // shown, the whole stream is forwarded to the fan controller.
                if (!layout.fanController().shown) {
                    switch (ev.getActionMasked()) {
                        case 0:
                            // The gesture id only tags log lines, so one gesture's DOWN, SHOW and
                            // UP can be matched.
                            layout.cornerGestureId++;
                            layout.fanDownDispatched = false;
                            layout.lastHistorySize = -1;
                            layout.sysPilfered = sysPilfered;
                            Object enabledResult;
                            try {
                                enabledResult = layout.prefs.getBoolean("cornerSwipeEnabled", false);
                            } catch (Throwable th) {
                                enabledResult = FailureFactory.createFailure(th);
                            }
                            // A read that throws counts as disabled. The value is latched at DOWN
                            // and gates the MOVE, UP, CANCEL and POINTER_DOWN cases for the rest
                            // of the stream.
                            layout.cornerSwipeEnabled = (Boolean) (enabledResult instanceof Failure ? Boolean.FALSE : enabledResult);
                            if (layout.cornerSwipeEnabled) {
                                DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
                                float density = dm2.density;
                                // Thresholds scale with density. At density 3.0 the dead zone is
                                // 36 px on both axes and the 25 dp distance is 75 px. On a 1080 px
                                // wide screen the corner width is 129.6 px.
                                float deadZone = density * 12.0f;
                                CornerTrigger downTrigger = layout.cornerTrigger;
                                float screenWidth = dm2.widthPixels;
                                boolean hit = downTrigger.onDown(ev.getRawX(), ev.getRawY(), screenWidth, dm2.heightPixels, density * 25.0f, screenWidth * 0.12f, deadZone, deadZone, 1);
                                HLog.log("TurboLayout", "k#" + layout.cornerGestureId + " corner DOWN raw=(" + ((int) ev.getRawX()) + "," + ((int) ev.getRawY()) + ") claimed=" + hit + " width=" + ((int) (dm2.widthPixels * 0.12f)) + " cone=[15.0,75.0]");
                            }
                            break;
                        case 1:
                        case 3:
                            if (!layout.cornerSwipeEnabled) {
                                break;
                            }
                            CornerTrigger upTrigger = layout.cornerTrigger;
                            // Counts as engaged only if the trigger claimed the DOWN and neither a
                            // second finger nor a cancel has invalidated it.
                            boolean engaged = upTrigger.claimed && !upTrigger.multiTouch && !upTrigger.cancelled;
                            // Action 3 is ACTION_CANCEL. A shown fan is kept in tap mode if the
                            // controller asks to stay open, or if keepFanOnCancel holds and a
                            // pilfer can be requested. Otherwise it is dismissed.
                            if (ev.getActionMasked() == 3) {
                                layout.cancelPendingFan();
                                if (layout.fanController().shown) {
                                    boolean keepOpen = layout.fanController().shouldKeepOpen();
                                    boolean keepOnCancel = layout.keepFanOnCancel() && layout.canRequestPilfer();
                                    if ((keepOpen ? StreamEndPolicy.Decision.KEEP_FOR_TAP
                                            : keepOnCancel ? StreamEndPolicy.Decision.KEEP_FOR_TAP
                                            : StreamEndPolicy.Decision.DISMISS) == StreamEndPolicy.Decision.KEEP_FOR_TAP) {
                                        HLog.log("TurboLayout", "k#" + layout.cornerGestureId + " corner CANCEL（自造）⇒ 保留扇形（转点选态）");
                                        layout.fanController().enterTapMode();
                                    } else {
                                        FanMenuController.dismiss(layout.fanController());
                                    }
                                }
                            } else if (engaged) {
                                if (layout.fanController().shown) {
                                    if (layout.fanController().shouldKeepOpen()) {
                                        layout.fanController().enterTapMode();
                                    } else {
                                        layout.cancelPendingFan();
                                        FanMenuController.dismiss(layout.fanController());
                                    }
                                } else if (layout.pendingFanTask != null) {
                                    // The fan task is posted but has not run yet. The flag tells
                                    // the controller that the finger lifted before the fan
                                    // appeared.
                                    layout.fanController().releasedBeforeShow = true;
                                } else {
                                    long dur = ev.getEventTime() - ev.getDownTime();
                                    // For example, a DOWN at 1000 ms followed by an UP at 1090 ms
                                    // gives dur 90 and is logged as an accidental touch.
                                    if (dur < 120) {
                                        HLog.log("TurboLayout", "k#" + layout.cornerGestureId + " early-release dur=" + dur + "ms（视为误触：抬手早于扇形落地）");
                                    }
                                    layout.cancelPendingFan();
                                }
                            }
                            HLog.log("TurboLayout", "k#" + layout.cornerGestureId + " corner UP engaged=" + engaged + " shown=" + layout.fanController().shown + " " + layout.cornerTrigger.summary() + " hist=" + layout.lastHistorySize);
                            // The trigger is reset on every UP or CANCEL, engaged or not, so the
                            // next DOWN starts from a clean state.
                            layout.cornerTrigger.reset();
                            break;
                        case 2:
                            if (!layout.cornerSwipeEnabled) {
                                break;
                            }
                            // The value is OR-accumulated, so once any event in the stream reports
                            // a system pilfer, it stays true until the next DOWN.
                            layout.sysPilfered = layout.sysPilfered || sysPilfered;
                            int hist = ev.getHistorySize();
                            layout.lastHistorySize = hist;
                            // The samples are fed to onMove until the first one that returns SHOW.
                            // Any samples after it in this batch are not passed to the trigger.
                            // The log counts hist + 1 samples.
                            Iterator<GestureSample> it2 = GestureSamplesKt.toSamples(ev).iterator();
                            // 找到第一个触发 SHOW 的采样点
                            GestureSample sample = null;
                            while (it2.hasNext()) {
                                GestureSample candidate = it2.next();
                                if (layout.cornerTrigger.onMove(candidate.positionX, candidate.positionY) == CornerTrigger.Action.SHOW) {
                                    sample = candidate;
                                    break;
                                }
                            }
                            if (sample == null) {
                                break;
                            }
                            HLog.log("TurboLayout", "k#" + layout.cornerGestureId + " corner SHOW raw=(" + ((int) sample.positionX) + "," + ((int) sample.positionY) + ") samples=" + (hist + 1) + "(hist=" + hist + ")");
                            StatsRecorder.cornerShowTime = SystemClock.elapsedRealtime();
                            // Asks system UI to pilfer the pointer stream only if that has not
                            // already happened. This needs a nonzero lastDownTime, meaning a DOWN
                            // was seen in this stream, and the token loaded from prefs.
                            if (!layout.sysPilfered && layout.canRequestPilfer()) {
                                Context senderContext = RelayGestureSink.context;
                                if (senderContext != null && lastDownTime != 0L) {
                                    TurboLayout layout2 = RelayGestureSink.layout;
                                    if (layout2 != null) {
                                        Intent pilfer = new Intent("com.galrivex.hypersidebar.action.SPY_GESTURE_PILFER").setPackage("com.android.systemui").putExtra("downTime", lastDownTime).putExtra("deviceId", lastDeviceId).putExtra("source", lastSource).putExtra("edgeFlags", lastEdgeFlags).putExtra("pointerId", lastPointerId);
                                        RelayToken.attach(pilfer, RelayToken.load(layout2.prefs));
                                        Object sendResult;
                                        try {
                                            senderContext.sendBroadcast(pilfer);
                                            sendResult = UnitValue.INSTANCE;
                                        } catch (Throwable th) {
                                            sendResult = FailureFactory.createFailure(th);
                                        }
                                        // A send failure is only logged. The fan is still
                                        // scheduled, and the "pilfer requested" line is written
                                        // either way.
                                        Throwable th2 = ResultExceptions.exceptionOrNull(sendResult);
                                        if (th2 != null) {
                                            LogUtils.logError("pilfer request failed: ", th2.getMessage(), "SpySink", null);
                                        }
                                        HLog.log("SpySink", "pilfer requested: dt=" + lastDownTime + " dev=" + lastDeviceId);
                                    }
                                }
                            }
                            DisplayMetrics dm = context.getResources().getDisplayMetrics();
                            // The anchor is the bottom corner on the side the finger is on. On a
                            // 1080 px wide screen, rawX 300 is below 540, so the anchor is x = 0;
                            // rawX 800 gives x = 1080. The anchor y is always heightPixels.
                            float targetX = ev.getRawX() < ((float) dm.widthPixels) / 2.0f ? 0.0f : dm.widthPixels;
                            float targetY = dm.heightPixels;
                            HLog.log("TurboLayout", "corner→fan: anchor=(" + targetX + "," + targetY + ") down=(" + ((int) ev.getRawX()) + "," + ((int) ev.getRawY()) + ")");
                            long cornerDownTime = SystemClock.uptimeMillis();
                            String cornerSource = ForegroundSourceProbe.captureForegroundSource("com.miui.securitycenter");
                            CornerFanTask task = new CornerFanTask(0);
                            task.layout = layout;
                            task.cornerDownTime = cornerDownTime;
                            task.context = context;
                            task.anchorX = targetX;
                            task.anchorY = targetY;
                            task.source = cornerSource;
                            // Orders the task's field writes before the stores that publish it
                            // through pendingFanTask and the handler post.
                            VarHandle.storeStoreFence();
                            // A non-null pendingFanTask marks a show as in flight. The UP branch
                            // checks it to set releasedBeforeShow.
                            layout.pendingFanTask = task;
                            layout.handler.post(task);
                            break;
                        // Action 5 is ACTION_POINTER_DOWN. A second finger invalidates a claimed
                        // trigger, so the following UP sees engaged as false.
                        case 5:
                            if (!layout.cornerSwipeEnabled) {
                                break;
                            }
                            CornerTrigger trigger = layout.cornerTrigger;
                            if (trigger.claimed) {
                                trigger.multiTouch = true;
                                trigger.cancelled = true;
                                trigger.reason = "MULTI";
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // The flag is raised only while events are being dispatched to the controller.
                    // The finally block clears it even if dispatch throws.
                    B2StreamDispatch.enabled = true;
                    layout.sysPilfered = layout.sysPilfered || sysPilfered;
                    try {
                        if (!layout.fanDownDispatched) {
                            // The controller never saw this stream's real DOWN, because the fan
                            // appeared mid-stream. A DOWN is therefore synthesized at the current
                            // raw position, keeping the original downTime.
                            MotionEvent down = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), 0, ev.getRawX(), ev.getRawY(), 0);
                            try {
                                FanMenuController controller = layout.fanController();
                                // Stores the controller's return value, so if the synthetic DOWN
                                // is rejected, it is sent again with the next event.
                                layout.fanDownDispatched = controller.dispatchTouch(down);
                            } finally {
                                down.recycle();
                            }
                        }
                        layout.fanController().dispatchTouch(ev);
                        if (ev.getActionMasked() == 1 || ev.getActionMasked() == 3) {
                            boolean cancel = ev.getActionMasked() == 3;
                            if (cancel) {
                                layout.cancelPendingFan();
                            }
                            if (layout.fanController().shown) {
                                boolean keepOpen = layout.fanController().shouldKeepOpen();
                                // This differs from the hidden-fan CANCEL path in two ways. A
                                // pilfer already done by the system also counts toward keeping the
                                // fan. An UP is kept only when shouldKeepOpen is true.
                                boolean keepOnEnd = layout.keepFanOnCancel() && (layout.canRequestPilfer() || layout.sysPilfered);
                                if ((keepOpen ? StreamEndPolicy.Decision.KEEP_FOR_TAP
                                        : cancel && keepOnEnd ? StreamEndPolicy.Decision.KEEP_FOR_TAP
                                        : StreamEndPolicy.Decision.DISMISS) == StreamEndPolicy.Decision.KEEP_FOR_TAP) {
                                    HLog.log("TurboLayout", "corner 流终态 " + (cancel ? "CANCEL" : "UP") + " ⇒ 保留扇形（转点选态）");
                                    layout.fanController().enterTapMode();
                                } else {
                                    FanMenuController.dismiss(layout.fanController());
                                }
                            }
                            layout.cornerTrigger.reset();
                            // Cleared so that a later shown-fan stream gets its synthetic DOWN
                            // again.
                            layout.fanDownDispatched = false;
                        }
                    } finally {
                        B2StreamDispatch.enabled = false;
                    }
                }
            }
        } else {
            // Non-corner streams always take this path, passing the landscape flag from the
            // intent.
            layout.handleFan(context, land, ev, true);
        }
        if (ev.getActionMasked() == 1 || ev.getActionMasked() == 3) {
            // Ending the stream here means a pilfer request needs a fresh DOWN.
            lastDownTime = 0L;
        }
    }

    /**
     * 反注册 {@link SpyGestureReceiver} 并清空全部静态状态。
     */
    public static void releaseForReload() {
        // An unregister failure is logged and the state is still cleared. Only lastDownTime and
        // lastZoneCorner are reset among the stream fields, and a zero lastDownTime already blocks
        // pilfer requests.
        Throwable th;
        Object result;
        try {
            SpyGestureReceiver r = receiver;
            Context c = context;
            if (r != null && c != null) {
                c.unregisterReceiver(r);
            }
            result = UnitValue.INSTANCE;
        } catch (Throwable th2) {
            result = FailureFactory.createFailure(th2);
        }
        th = ResultExceptions.exceptionOrNull(result);
        if (th != null) {
            LogUtils.logError("unregister failed: ", th.getMessage(), "SpySink", null);
        }
        receiver = null;
        registered = false;
        active = false;
        layout = null;
        context = null;
        lastDownTime = 0L;
        lastZoneCorner = false;
        HLog.log("SpySink", "releaseForReload: spy stream sink released");
    }

    /** Application.attach 入口（DispatchLambda kind 23）：即 {@link #register}。 */
    public final void attach(Context context) {
        register(context);
    }

    /**
     * 注册 spy gesture BroadcastReceiver。
     *
     * <p>首次调用注册 receiver 并置 {@link #registered} 为 true；之后 no-op。</p>
     *
     * <p>注册标志 4 即 RECEIVER_NOT_EXPORTED。</p>
     */
    public final void register(Context context) {
        if (!registered) {
            registered = true;
            // The context is stored before registering, so the pilfer send and unregistration use
            // this same context.
            RelayGestureSink.context = context;
            Object result;
            try {
                SpyGestureReceiver r = new SpyGestureReceiver(this);
                context.registerReceiver(r, new IntentFilter("com.galrivex.hypersidebar.action.SPY_GESTURE_EVENT"), 4);
                // Assigned only after registerReceiver returns, so releaseForReload unregisters
                // only a receiver that was actually registered.
                receiver = r;
                HLog.log("SpySink", "spy stream sink registered (OS4 恒开，b2Enabled 门控)");
                result = UnitValue.INSTANCE;
            } catch (Throwable th) {
                result = FailureFactory.createFailure(th);
            }
            Throwable th = ResultExceptions.exceptionOrNull(result);
            if (th != null) {
                LogUtils.logError("register failed: ", th.getMessage(), "SpySink", null);
            }
        }
    }
}
