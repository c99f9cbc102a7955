package com.galrivex.hypersidebar.hook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.input.InputManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.InputEventReceiver;
import android.view.InputMonitor;
import android.view.KeyCharacterMap;
import android.view.MotionEvent;

import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.SysProps;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DispatchTask;
import unnamed.DispatchTask2;

/**
 * Input spy inside SystemUI: a gesture input monitor on the default display. Streams that start in a
 * bottom corner (zone 1, geometry from persist.hsb.corner.*) or in the sidebar band (zone 0,
 * persist.hsb.band.*) are handed to the {@link StreamListener} (SystemUiHook relays them to the
 * security center as SPY_GESTURE_EVENT). SPY_GESTURE_PILFER (token-checked) pilfers the stream
 * from the apps. Every event also feeds the freeform blank-tap detection (DispatchTask kind 12);
 * with freeformBlankTapTakeover on, a down on a blank area is taken over (pilfered and recorded)
 * until it is a tap, and otherwise released: the recorded samples are injected again and the rest
 * of the gesture is forwarded live.
 */
public final class SystemUiInputSpy {
    /** Receives each event of a forwarded stream (the event is recycled after the call). */
    public interface StreamListener {
        void onStreamEvent(MotionEvent ev, int zone, boolean land, boolean sysPilfered);
    }

    public static final SystemUiInputSpy INSTANCE = new SystemUiInputSpy();
    public static final SystemUiInputSpy instance = INSTANCE;

    /** While set, events are only recycled (the monitor is being rebuilt). */
    public static volatile boolean suspended;
    /** After a released takeover: each event is injected again until the gesture ends. */
    public static volatile boolean liveForwarding;
    public static volatile boolean forwardStarted;
    public static volatile int injectedCount;
    /** Where live-forwarded events are injected. */
    public static volatile InputManager liveTarget;

    public static final GestureTakeover takeover = newTakeover();
    /** Event time of the taken-over down; 0 when none. */
    public static volatile long takeoverDownTime;
    public static volatile float takeoverDownX;
    public static volatile float takeoverDownY;

    /** Prefs of the hooked process (freeformBlankTap*), set by SystemUiHook. */
    public static volatile SharedPreferences prefs;

    static volatile Context context;
    static volatile StreamListener listener;
    static volatile HandlerThread thread;
    static volatile Handler handler;
    static volatile InputMonitor monitor;
    static volatile InputEventReceiver receiver;
    static volatile BroadcastReceiver pilferReceiver;
    /** Zone of the current forwarded stream, -1 when the stream is not forwarded. */
    static volatile int streamZone = -1;
    static volatile long streamDownTime;
    static volatile boolean streamLand;
    static volatile boolean streamPilfered;

    private SystemUiInputSpy() {
    }

    private static GestureTakeover newTakeover() {
        GestureTakeover t = new GestureTakeover();
        t.actions = new int[512];
        t.eventTimes = new long[512];
        t.xs = new float[512];
        t.ys = new float[512];
        t.pointerIds = new int[512];
        t.toolTypes = new int[512];
        return t;
    }

    /** Starts (or restarts) the monitor; safe to call again on a later attach. */
    public static synchronized void init(Context ctx, StreamListener streamListener) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        listener = streamListener;
        if (thread == null) {
            HandlerThread t = new HandlerThread("hsb-input-spy");
            t.start();
            thread = t;
            handler = new Handler(t.getLooper());
        }
        suspended = true;
        InputEventReceiver old = receiver;
        if (old != null) {
            receiver = null;
            CountDownLatch latch = new CountDownLatch(1);
            DispatchTask2 dispose = new DispatchTask2(16);
            dispose.target = latch;
            dispose.arg = old;
            VarHandle.storeStoreFence();
            handler.post(dispose);
            await(latch);
        }
        InputMonitor oldMonitor = monitor;
        if (oldMonitor != null) {
            monitor = null;
            oldMonitor.dispose();
        }
        CountDownLatch resetLatch = new CountDownLatch(1);
        DispatchTask2 reset = new DispatchTask2(14);
        reset.target = INSTANCE;
        reset.arg = resetLatch;
        VarHandle.storeStoreFence();
        handler.post(reset);
        await(resetLatch);

        InputManager im = app.getSystemService(InputManager.class);
        InputMonitor m = im.monitorGestureInput("hsb-input-spy", Display.DEFAULT_DISPLAY);
        monitor = m;
        receiver = new InputEventReceiver(m.getInputChannel(), thread.getLooper()) {
            @Override
            public void onInputEvent(InputEvent event) {
                try {
                    if (event instanceof MotionEvent) {
                        onMotion((MotionEvent) event);
                    }
                } finally {
                    finishInputEvent(event, false);
                }
            }
        };
        if (pilferReceiver == null) {
            BroadcastReceiver r = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    onPilferRequest(intent);
                }
            };
            // Exported: the request comes from the security center process; the token guards it.
            app.registerReceiver(r, new IntentFilter("com.galrivex.hypersidebar.action.SPY_GESTURE_PILFER"), null, handler,
                    Context.RECEIVER_EXPORTED);
            pilferReceiver = r;
        }
        suspended = false;
        HLog.info("SysInputSpy", "input monitor started");
    }

    private static void await(CountDownLatch latch) {
        try {
            latch.await(1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One monitored event, on the spy thread. */
    static void onMotion(MotionEvent ev) {
        // Our own injected events (virtual device) come back through the monitor: skip them.
        if (ev.getDeviceId() == KeyCharacterMap.VIRTUAL_KEYBOARD) {
            return;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            streamZone = suspended ? -1 : zoneOf(ev.getRawX(), ev.getRawY());
            streamDownTime = ev.getDownTime();
            streamPilfered = false;
            streamLand = isLandscape();
        }
        StreamListener l = listener;
        if (streamZone >= 0 && l != null) {
            try {
                l.onStreamEvent(ev, streamZone, streamLand, streamPilfered);
            } catch (Throwable t) {
                HLog.error("SysInputSpy", "relay failed: " + t.getMessage(), null);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            streamZone = -1;
        }
        DispatchTask task = new DispatchTask(12);
        task.target = MotionEvent.obtain(ev);
        VarHandle.storeStoreFence();
        task.run();
    }

    static boolean isLandscape() {
        Context c = context;
        return c != null && c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    static float propFloat(String name, float def) {
        try {
            String v = SysProps.getProp(name);
            return v == null || v.length() == 0 ? def : Float.parseFloat(v);
        } catch (Throwable e) {
            return def;
        }
    }

    /** 1 = bottom corner, 0 = sidebar band, -1 = neither. */
    static int zoneOf(float x, float y) {
        Context c = context;
        if (c == null) {
            return -1;
        }
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        float w = dm.widthPixels;
        float h = dm.heightPixels;
        float cornerW = w * propFloat("persist.hsb.corner.w_ratio", 0.12f);
        float cornerH = h * propFloat("persist.hsb.corner.hot_pct", 25f * dm.density * 100f / Math.max(h, 1f)) / 100f;
        if (y >= h - cornerH && (x <= cornerW || x >= w - cornerW)) {
            return 1;
        }
        float bandW = propFloat("persist.hsb.band.w_px", 0f);
        float bandH = propFloat("persist.hsb.band.h_px", 0f);
        float bandTop = propFloat("persist.hsb.band.top_px", 0f);
        if (bandW > 0f && bandH > 0f && y >= bandTop && y <= bandTop + bandH && (x <= bandW || x >= w - bandW)) {
            return 0;
        }
        return -1;
    }

    /** SPY_GESTURE_PILFER: pilfers the current stream when the request names its down. */
    static void onPilferRequest(Intent intent) {
        if (!RelayToken.validate(intent, RelayToken.load(prefs))) {
            HLog.warn("SysInputSpy", "pilfer rejected: bad token", null);
            return;
        }
        long downTime = intent.getLongExtra("downTime", 0L);
        InputMonitor m = monitor;
        if (m == null || downTime == 0L || downTime != streamDownTime) {
            HLog.debug("SysInputSpy", "pilfer ignored: dt=" + downTime + " current=" + streamDownTime);
            return;
        }
        m.pilferPointers();
        streamPilfered = true;
        HLog.debug("SysInputSpy", "pilfered dt=" + downTime + " dev=" + intent.getIntExtra("deviceId", -1));
    }

    /**
     * Runs on the spy thread before the module reloads (DispatchTask2 kind 15, whose caller waits on
     * a latch): stops event handling and disposes the receiver and the input monitor, so the next
     * init starts from nothing.
     */
    public final void releaseForReload() {
        suspended = true;
        InputEventReceiver r = receiver;
        receiver = null;
        if (r != null) {
            r.dispose();
        }
        InputMonitor m = monitor;
        monitor = null;
        if (m != null) {
            m.dispose();
        }
        BroadcastReceiver pr = pilferReceiver;
        pilferReceiver = null;
        Context c = context;
        if (pr != null && c != null) {
            c.unregisterReceiver(pr);
        }
        resetState();
        HLog.debug("SysInputSpy", "releaseForReload: input monitor released");
    }

    /** Clears the gesture state (spy thread, on restart). */
    public static void resetState() {
        liveForwarding = false;
        forwardStarted = false;
        injectedCount = 0;
        liveTarget = null;
        takeover.reset();
        takeoverDownTime = 0L;
        streamZone = -1;
        streamDownTime = 0L;
        streamPilfered = false;
        BlankTapDetector.reset();
    }

    /**
     * The taken-over gesture is not a tap: gives it back to the apps by injecting the recorded
     * samples again, then forwards the rest of the gesture live.
     */
    public static void releaseTakeover() {
        long downTime = takeoverDownTime;
        float downX = takeoverDownX;
        float downY = takeoverDownY;
        takeoverDownTime = 0L;
        BlankTapDetector.reset();
        GestureTakeover.Snapshot snapshot = takeover.snapshot();
        Context c = context;
        if (c == null) {
            return;
        }
        InputManager im = c.getSystemService(InputManager.class);
        liveTarget = im;
        injectedCount = 0;
        ArrayList samples = snapshot != null ? snapshot.samples : new ArrayList();
        long start = snapshot != null ? snapshot.startTime : SystemClock.uptimeMillis();
        inject(im, start, start, MotionEvent.ACTION_DOWN, downX, downY);
        for (Object o : samples) {
            GestureTakeover.Sample s = (GestureTakeover.Sample) o;
            if (s.action != MotionEvent.ACTION_DOWN) {
                inject(im, start, s.eventTime, s.action, s.x, s.y);
            }
        }
        liveForwarding = true;
        forwardStarted = true;
        HLog.debug("SysInputSpy", "takeover released dt=" + downTime + " replayed=" + injectedCount
                + (snapshot != null && snapshot.overflowed ? " (overflowed)" : ""));
    }

    private static void inject(InputManager im, long downTime, long eventTime, int action, float x, float y) {
        if (im == null) {
            return;
        }
        // The virtual device id marks the event as ours, so the monitor skips it (see onMotion).
        MotionEvent tagged = MotionEvent.obtain(downTime, eventTime, action, 1,
                new MotionEvent.PointerProperties[]{pointer()}, new MotionEvent.PointerCoords[]{coords(x, y)},
                0, 0, 1f, 1f, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        try {
            if (im.injectInputEvent(tagged, 0)) {
                injectedCount++;
            }
        } finally {
            tagged.recycle();
        }
    }

    private static MotionEvent.PointerProperties pointer() {
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        p.id = 0;
        p.toolType = MotionEvent.TOOL_TYPE_FINGER;
        return p;
    }

    private static MotionEvent.PointerCoords coords(float x, float y) {
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = x;
        c.y = y;
        c.pressure = 1f;
        c.size = 1f;
        return c;
    }

    /** Injects one event of a released takeover gesture again (after the replay). */
    public static void forwardLive(MotionEvent ev) {
        InputManager im = liveTarget;
        if (im == null) {
            return;
        }
        forwardStarted = true;
        inject(im, ev.getDownTime(), ev.getEventTime(), ev.getActionMasked(), ev.getRawX(), ev.getRawY());
    }

    /**
     * Blank-tap detection: a down on a blank area (no freeform window under it) and an up within the
     * slop and 300 ms runs the freeformBlankTapMode action. With takeover on, the down is pilfered
     * and recorded (DispatchTask kind 12 releases it when it is no tap).
     */
    public static void handleBlankTap(MotionEvent ev) {
        SharedPreferences p = prefs;
        Context c = context;
        FreeformBlankTapHook hook = FreeformBlankTapHook.instance;
        if (p == null || c == null || hook == null || !p.getBoolean("freeformBlankTapEnabled", false)) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                BlankTapDetector.reset();
                BlankTapDetector.lastX = ev.getRawX();
                BlankTapDetector.lastY = ev.getRawY();
                BlankTapDetector.downTime = ev.getEventTime();
                BlankTapDetector.pending = Boolean.TRUE.equals(hook.isBlankTap(c, ev));
                if (BlankTapDetector.pending && p.getBoolean("freeformBlankTapTakeover", true) && monitor != null) {
                    monitor.pilferPointers();
                    takeover.reset();
                    takeover.active = true;
                    takeover.startTime = ev.getDownTime();
                    takeover.lastEventTime = ev.getEventTime();
                    takeoverDownTime = ev.getEventTime();
                    takeoverDownX = ev.getX();
                    takeoverDownY = ev.getY();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getRawX() - BlankTapDetector.lastX;
                float dy = ev.getRawY() - BlankTapDetector.lastY;
                float slop = BlankTapDetector.slopThreshold;
                if (dx * dx + dy * dy > slop * slop || ev.getPointerCount() > 1) {
                    BlankTapDetector.moved = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                boolean tap = BlankTapDetector.pending && !BlankTapDetector.moved
                        && ev.getEventTime() - BlankTapDetector.downTime <= 300L;
                if (takeover.active) {
                    // The taken-over gesture ended as a tap: it stays with us.
                    takeover.reset();
                    takeoverDownTime = 0L;
                }
                BlankTapDetector.reset();
                if (tap) {
                    String mode = p.getString("freeformBlankTapMode", "mini");
                    HLog.debug("SysInputSpy", "blank tap ⇒ " + mode);
                    hook.perform(c, mode);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                BlankTapDetector.reset();
                break;
            default:
                break;
        }
    }
}
