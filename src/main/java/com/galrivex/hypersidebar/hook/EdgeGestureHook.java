package com.galrivex.hypersidebar.hook;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LogDumpBridge;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.DispatchTask;
import unnamed.DispatchTask2;
import unnamed.EdgeGestureAction;
import unnamed.EdgeGestureLambda;
import unnamed.FanOpenTask;
import unnamed.HookCall;
import unnamed.HookInvocation;
import unnamed.HookParam;
import unnamed.Hooks;
import unnamed.LambdaContinuation;
import unnamed.LocalDefaultProvider;
import unnamed.MultiStepTask;
import unnamed.jl;

/**
 * Launcher (com.miui.home) side of the fan. The launcher's full-screen gesture view gets every
 * touch of the bottom gesture area; its touch method feeds EdgeGestureLambda kind 1: a swipe
 * that starts inside {@link #anchorRange} and slows down (the stall timer, DispatchTask2 kind 6)
 * opens the fan at the nearer vertical edge (FanOpenTask), a down outside it may be claimed by the
 * corner trigger ({@link #handleTouch}). While the fan shows or the gesture that opened it runs,
 * the launcher's back on swipe stop is turned off (LambdaContinuation kind 15). On Application.attach
 * (EdgeGestureLambda kind 2 / {@link #onAttachContext}) the host side is armed: the fan is warmed,
 * the PROBE_HOME probe and the manifest-shortcut bridge are answered, the log dump sends the circuit
 * breaker as status with the fan's stats, and rotations are followed.
 */
public final class EdgeGestureHook extends BaseHook {
    static final String TAG = "EdgeGesture";

    /** Full-screen gesture views of the launcher whose swipe stop is hooked, tried in order. */
    static final String[] GESTURE_VIEWS = {
            "com.miui.home.recents.NavStubView",
    };
    /** Method of the gesture view or its processor that decides back at the end of a swipe. */
    static final String SWIPE_STOP_METHOD = "onSwipeStop";
    /** Method of the gesture processor that feeds it one event (MotionEvent, the view). */
    static final String POINTER_EVENT_METHOD = "onPointerEvent";
    /** Request of the module app to start a shortcut with the launcher's LauncherApps right. */
    public static final String ACTION_START_SHORTCUT = "com.galrivex.hypersidebar.action.START_SHORTCUT";
    public static final String ACTION_PROBE_HOME = "com.galrivex.hypersidebar.action.PROBE_HOME";

    /** The fan as a panel: whether it shows (when asked), and closing it. */
    public static final class Panel {
        public final boolean isShowing;
        public final FanMenuController controller;

        Panel(FanMenuController controller) {
            this.controller = controller;
            this.isShowing = controller.shown;
        }

        public void dismiss(DismissCause cause) {
            controller.dismiss(cause);
        }
    }

    /** The settings a gesture reads, taken once per call of {@link #config()}. */
    public static final class Config {
        public final boolean enabled;
        public final boolean persistent;
        public final long dwellMs;
        /** The current gesture opened the fan, so its swipe stop must not go back. */
        public final boolean blockBack;

        Config(boolean enabled, boolean persistent, long dwellMs, boolean blockBack) {
            this.enabled = enabled;
            this.persistent = persistent;
            this.dwellMs = dwellMs;
            this.blockBack = blockBack;
        }
    }

    public final SyncedPrefs prefs;
    /** Where the relay token is read from (the same prefs). */
    public final SyncedPrefs tokenKey;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Posts the fan's show (FanOpenTask) and the stall timer. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CircuitBreaker breaker;
    public final CornerTrigger cornerTrigger = new CornerTrigger();
    private final Lazy fan;
    public volatile Context context;

    /** Set while the module replays events into the launcher itself: the hooks keep out. */
    public volatile boolean replaying;
    /** The fan shows (RelayLogger kind 1): back on swipe stop is intercepted. */
    public volatile boolean intercepting;

    public int gestureId;
    public int stallGestureId;
    public Runnable stallTimer;
    public boolean gestureActive;
    /** The stall fired in this gesture: later moves are consumed, the release commits or closes. */
    public boolean fanTriggered;
    public boolean fanSeeded;
    public boolean cornerHandled;
    public float cornerInward;
    public float cornerZone;
    public int downSeq;
    public int touchCount;
    public long downTime;
    public float downX;
    public float downY;
    public float anchorX;
    public float anchorY;
    public float originX;
    public float originY;
    public float moveRawX;
    public float moveRawY;
    public long moveEventTime;
    public float lastX;
    public float lastY;
    public long lastEventTime;
    /** The touch went down inside the anchor range, so its later events are tracked. */
    public boolean wallpaperBusy;
    /** End the launcher's own gesture with a synthetic UP when the fan opens. */
    public boolean nativeTeardown = true;
    public boolean processorWarned;
    /** The fan's show posted and not run yet. */
    public FanOpenTask pendingShowFan;
    private boolean armed;
    private Field processorField;
    private boolean processorResolved;

    public EdgeGestureHook() {
        this(new SyncedPrefs());
    }

    public EdgeGestureHook(SyncedPrefs prefs) {
        this.prefs = prefs;
        this.tokenKey = prefs;
        this.breaker = new CircuitBreaker("com.miui.home", prefs);
        MultiStepTask build = new MultiStepTask(14);
        build.primary = prefs;
        build.secondary = this;
        VarHandle.storeStoreFence();
        this.fan = LazyKt.lazy(build);
    }

    @Override
    public final String getName() {
        return "EdgeGestureHook";
    }

    /**
     * The vertical band (raw px, min to max) where an edge swipe may start and where the fan's
     * anchor is kept: the screen without its top and bottom fifth, whose corners belong to the
     * corner trigger and the launcher's own gestures. On a 2400 px high screen: 480 to 1920.
     */
    public static Pair anchorRange(DisplayMetrics metrics) {
        float height = metrics.heightPixels;
        return new Pair(Float.valueOf(height * 0.2f), Float.valueOf(height * 0.8f));
    }

    /**
     * The gesture processor's onPointerEvent(MotionEvent, view) on processorCls or a superclass, for
     * a view of viewCls; null when there is none.
     */
    public static Method findPointerEventMethod(Class processorCls, Class viewCls) {
        for (Class c = processorCls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class[] params = m.getParameterTypes();
                if (m.getName().equals(POINTER_EVENT_METHOD) && params.length == 2 && params[0] == MotionEvent.class
                        && params[1].isAssignableFrom(viewCls)) {
                    return m;
                }
            }
        }
        return null;
    }

    public final FanMenuController fanController() {
        return (FanMenuController) fan.getValue();
    }

    public final Panel fanPanel() {
        return new Panel(fanController());
    }

    public final Config config() {
        return new Config(isEnabled(), isFanPersistent(), dwellMillis(), fanTriggered);
    }

    public final boolean isEnabled() {
        return prefs.getBoolean("enabled", true);
    }

    public final boolean isFanPersistent() {
        return prefs.getBoolean("fanPersistentOnRelease", false);
    }

    /** The fan may open now: on, breaker closed, and not shown already. */
    public final boolean shouldShowFan() {
        return isEnabled() && !breaker.open && !fanController().shown;
    }

    /** How long the finger must slow down before the fan opens (150..350 ms, default 250). */
    public final long dwellMillis() {
        int ms = prefs.getInt("triggerDwellMs", 250);
        return Math.max(150, Math.min(350, ms));
    }

    public final long stallDelay() {
        return dwellMillis();
    }

    /** (Re)starts the stall timer of the current gesture: it fires when no faster move restarts it. */
    public final void scheduleStall(View view) {
        cancelDwell();
        DispatchTask2 timer = new DispatchTask2(6);
        timer.target = this;
        timer.arg = view;
        VarHandle.storeStoreFence();
        stallGestureId = gestureId;
        anchorX = moveRawX != 0f ? moveRawX : originX;
        anchorY = moveRawY != 0f ? moveRawY : originY;
        lastX = anchorX;
        lastY = anchorY;
        stallTimer = timer;
        handler.postDelayed(timer, stallDelay());
    }

    public final void cancelDwell() {
        Runnable timer = stallTimer;
        if (timer != null) {
            handler.removeCallbacks(timer);
            stallTimer = null;
        }
    }

    /** The finger left before the fan could take the gesture: the pending show is dropped. */
    public final void endEarlyRelease() {
        FanOpenTask pending = pendingShowFan;
        if (pending != null) {
            handler.removeCallbacks(pending);
            pendingShowFan = null;
            EdgeGestureHookKt.logGesture("g#" + gestureId + " early release: pending show dropped");
        }
    }

    /** Ends the current gesture: the stall timer stops, and the next one starts with a new id. */
    public final void resetGestureState() {
        cancelDwell();
        gestureId++;
        gestureActive = false;
        fanTriggered = false;
        fanSeeded = false;
        wallpaperBusy = false;
        moveRawX = 0f;
        moveRawY = 0f;
        cornerTrigger.reset();
    }

    /**
     * The corner: a DOWN in a bottom corner is claimed by the corner trigger, and the launcher's own
     * gesture keeps out of that touch until it ends. The corner fan is RelayGestureSink's: SystemUI's
     * input spy hands the same stream to the security center, where the sink runs the trigger, shows
     * the fan and takes the release. Returns whether the event is consumed.
     */
    public final boolean handleTouch(MotionEvent ev, View view) {
        if (DataDeadState.dead || !isEnabled()) {
            return false;
        }
        Context ctx = view != null && view.getContext() != null ? view.getContext() : HookToastKt.currentContext();
        if (ctx == null) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchCount++;
            if (!prefs.getBoolean("cornerSwipeEnabled", false)) {
                cornerTrigger.reset();
                return false;
            }
            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            float dead = dm.density * 12.0f;
            boolean claimed = cornerTrigger.onDown(ev.getRawX(), ev.getRawY(), dm.widthPixels, dm.heightPixels,
                    dm.density * 25.0f, dm.widthPixels * 0.12f, dead, dead, 1);
            HLog.debug(TAG, "c#" + touchCount + " corner DOWN claimed=" + claimed);
            return claimed;
        }
        boolean claimed = cornerTrigger.claimed;
        if (claimed && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            cornerTrigger.reset();
        }
        return claimed;
    }

    /**
     * The object the gesture view feeds its events to (a field of the view or a superclass whose
     * type has onPointerEvent(MotionEvent, view)); null when none is found.
     */
    public final Object resolveGestureProcessor(View view) throws IllegalAccessException {
        if (!processorResolved) {
            processorResolved = true;
            search:
            for (Class c = view.getClass(); c != null && c != View.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
                        continue;
                    }
                    if (findPointerEventMethod(f.getType(), view.getClass()) != null) {
                        f.setAccessible(true);
                        processorField = f;
                        break search;
                    }
                }
            }
        }
        Field field = processorField;
        return field == null ? null : field.get(view);
    }

    /** After a rotation: the gesture in flight is dropped (the fan itself is closed by the caller). */
    public final void onRotation() {
        resetGestureState();
        cornerHandled = false;
        EdgeGestureHookKt.logGesture("rotation: gesture state reset");
    }

    /**
     * Hooks, before each call, the gesture views' swipe stop (LambdaContinuation kind 15 turns its
     * back off) and their touch method (EdgeGestureLambda kind 1, which consumes the touches the fan
     * takes).
     */
    @Override
    public final void installHooks() {
        ClassLoader loader = unnamed.ObjectUtils.getClassLoader();
        int hooked = 0;
        for (String name : GESTURE_VIEWS) {
            Class cls;
            try {
                cls = Class.forName(name, false, loader);
            } catch (Throwable e) {
                HLog.info(TAG, "NOT_FOUND class " + name);
                continue;
            }
            Method touch = findTouchMethod(cls);
            if (touch != null) {
                try {
                    touch.setAccessible(true);
                    EdgeGestureLambda onTouch = new EdgeGestureLambda(1);
                    onTouch.gestureHook = this;
                    VarHandle.storeStoreFence();
                    Hooks.hookBefore(touch, asHookParam(onTouch));
                    hooked++;
                } catch (Throwable e) {
                    HLog.error(TAG, "hook " + name + "#onTouchEvent failed: " + e.getMessage(), null);
                }
            }
            for (Class c = cls; c != null && c != View.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Class[] params = m.getParameterTypes();
                    try {
                        if (m.getName().equals(SWIPE_STOP_METHOD) && params.length >= 1 && params[0] == boolean.class) {
                            m.setAccessible(true);
                            LambdaContinuation stop = new LambdaContinuation(15);
                            stop.first = this;
                            stop.second = c.getSimpleName();
                            VarHandle.storeStoreFence();
                            Hooks.hookBefore(m, asHookParam(stop));
                            hooked++;
                        }
                    } catch (Throwable e) {
                        HLog.error(TAG, "hook " + c.getName() + "#" + m.getName() + " failed: " + e.getMessage(), null);
                    }
                }
            }
        }
        HLog.info(TAG, "gesture hooks: " + hooked);
    }

    /** The view's own onTouchEvent(MotionEvent), declared by it or a superclass below View; else null. */
    static Method findTouchMethod(Class viewCls) {
        for (Class c = viewCls; c != null && c != View.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod("onTouchEvent", MotionEvent.class);
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        return null;
    }

    @Override
    public final void onAttachContext(Context ctx) {
        armHostSide(ctx, "onAttachContext");
    }

    /**
     * Arms the launcher side once a Context exists (XposedInit hands over Application.attach's): the
     * fan is warmed (DispatchTask2 kind 8), PROBE_HOME is answered, the manifest-shortcut bridge and
     * the rotation listener are registered.
     */
    public final synchronized void armHostSide(Context ctx, String via) {
        if (armed) {
            return;
        }
        armed = true;
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        if (prefs.delegate == null) {
            // Not built by the module entry (which hands over its prefs over the framework's remote
            // prefs): ConfigSync's copy is read first and the host's own store below it.
            prefs.delegate = app.getSharedPreferences("hyperSidebar", Context.MODE_PRIVATE);
        }
        HLog.info(TAG, "host side armed via " + via);
        // The log dump's status (the circuit breaker) and stats (StatsRecorder) replace the early arm's nulls.
        LogDumpBridge.arm(app, (Function0<String>) breaker::toJson, new LocalDefaultProvider(13));
        // EdgeGestureLambda kind 0: the fan is prewarmed, the wallpaper sampler armed, and the first
        // config pull posted.
        EdgeGestureLambda arm = new EdgeGestureLambda(0);
        arm.gestureHook = this;
        arm.invoke(ctx);
        DispatchTask2 warm = new DispatchTask2(8);
        warm.target = fanController();
        warm.arg = app;
        VarHandle.storeStoreFence();
        mainHandler.post(warm);
        registerProbe(app);
        registerManifestShortcutsBridge(app);
        app.registerComponentCallbacks(new ComponentCallbacks() {
            private int orientation = app.getResources().getConfiguration().orientation;

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                if (newConfig.orientation != orientation) {
                    orientation = newConfig.orientation;
                    DispatchTask rotate = new DispatchTask(8);
                    rotate.target = EdgeGestureHook.this;
                    VarHandle.storeStoreFence();
                    mainHandler.post(rotate);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    /**
     * PROBE_HOME (ordered, from the settings page): the result code is the launcher's status, 4 when
     * the data source is dead, 3 when the breaker is open (after a manual reset request is honoured),
     * else 1: EdgeGestureAction's reset (case 0) and status (its default case, kept as
     * HookProbeState.probeJob).
     */
    final void registerProbe(Context app) {
        EdgeGestureAction reset = new EdgeGestureAction(0);
        reset.gestureHook = this;
        HookProbeState.probeJob = new EdgeGestureAction(2);
        HookProbeState.probeJob.gestureHook = this;
        BroadcastReceiver probe = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                reset.invoke();
                setResultCode((Integer) HookProbeState.probeJob.invoke());
            }
        };
        app.registerReceiver(probe, new IntentFilter(ACTION_PROBE_HOME), null, mainHandler, Context.RECEIVER_EXPORTED);
    }

    /**
     * START_SHORTCUT (ordered): starts a shortcut with the launcher's LauncherApps right
     * (ShortcutLaunchTask, off the main thread); the result code tells whether it started.
     */
    final void registerManifestShortcutsBridge(Context app) {
        BroadcastReceiver receiver = new EdgeGestureHook$registerManifestShortcutsBridge$3$1(this);
        app.registerReceiver(receiver, new IntentFilter(ACTION_START_SHORTCUT), null, mainHandler, Context.RECEIVER_EXPORTED);
    }

    /**
     * Hands a HookParam view of each hooked call (receiver, arguments, result) to callback, the
     * form the gesture callbacks read. It is the call's own invocation, so a before callback's
     * argument writes and complete(...) reach the call.
     */
    static Function1 asHookParam(Function1 callback) {
        return call -> {
            HookCall frame = (HookCall) call;
            HookParam param = new HookParam();
            param.member = frame.member;
            param.scope = frame.scope;
            param.invocation = frame.invocation;
            callback.invoke(param);
            return Unit.INSTANCE;
        };
    }
}
