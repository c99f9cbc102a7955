package com.galrivex.hypersidebar.hook;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.CornerGeomBridge;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LogDumpBridge;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.StatsRecorder;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import org.json.JSONObject;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import unnamed.CornerFanTask;
import unnamed.DispatchLambda;
import unnamed.DispatchTask;
import unnamed.DispatchTask2;
import unnamed.LocalDefaultProvider;
import unnamed.TurboLayoutAction;
import unnamed.jl;

/**
 * Security-center side of the module: the system sidebar's place is taken by the fan. It builds
 * the fan (FanMenuController with DirectLaunchStrategy, TurboLayoutAction kind 0), hides the native
 * handle bar and tracks the sidebar's cover windows (re-arm steps, TurboLayoutAction kinds 1-6),
 * receives the spied SystemUI stream (RelayGestureSink: corner streams there, band streams in
 * {@link #handleFan}), executes ACTION_FAN_LAUNCH relays (an app, the all-apps panel, the native
 * panel or a shortcut) and answers its probe with the status
 * 1..4 (TurboLayoutAction kind 11), and gives the native sidebar back when the data source dies.
 */
public final class TurboLayout extends BaseHook {
    /**
     * The fan's status text the log dump sends with each reply (LocalDefaultProvider kind 18 reads it):
     * the live layout's menu state (TurboLayoutAction kind 7) once the host side is armed.
     */
    public static volatile Function0 nameProvider = () -> null;

    /** Fan visibility as the controller reports it (TurboLayoutCallback kind 1). */
    public static final class MenuState {
        public volatile boolean showing;
        public volatile long changedAt;

        public String snapshot() {
            return "showing=" + showing + " changedAt=" + changedAt;
        }
    }

    /** The fan as a panel: whether it shows, and closing it. */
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

    /** The fan's parts that can be warmed before the first show. */
    public final class Assembly {
        public void warmup(Context context) {
            fanController().prepare(context);
            ready = true;
        }
    }

    public final SyncedPrefs prefs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CornerTrigger cornerTrigger = new CornerTrigger();
    public volatile Context context;
    public volatile int cornerGestureId;
    public volatile boolean cornerSwipeEnabled;
    public volatile boolean fanDownDispatched;
    public volatile int lastHistorySize = -1;
    public volatile boolean sysPilfered;
    public volatile CornerFanTask pendingFanTask;
    /** The fan assembly is warmed up (status 2 for the probe). */
    public volatile boolean ready;
    /** The native sidebar was given back: its handle bar and windows are left alone. */
    public volatile boolean nativeRestored;
    public final MenuState menuState = new MenuState();
    /** Root views of the sidebar's cover windows, held weakly. */
    public final CopyOnWriteArrayList<WeakReference> trackedViews = new CopyOnWriteArrayList<>();
    private FanMenuController controller;
    private final Assembly assembly = new Assembly();
    private boolean coverHooked;
    private boolean handleBarHooked;
    /** Band stream state (handleFan). */
    private float bandDownX;
    private float bandDownY;
    private boolean bandShown;
    /** Pushes the geometry again on a settings change; kept here, as prefs hold their listeners weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener geomPush;

    public TurboLayout(SyncedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public final String getName() {
        return "TurboLayout";
    }

    public final boolean isEnabled() {
        return !DataDeadState.dead && prefs.getBoolean("enabled", true);
    }

    public final boolean isCornerEnabled() {
        return !DataDeadState.dead && prefs.getBoolean("cornerSwipeEnabled", false);
    }

    public final synchronized FanMenuController fanController() {
        if (controller == null) {
            TurboLayoutAction build = new TurboLayoutAction(0);
            build.layout = this;
            VarHandle.storeStoreFence();
            controller = (FanMenuController) build.call();
        }
        return controller;
    }

    public final FanMenuController fanMenu() {
        return fanController();
    }

    public final Panel panel() {
        return new Panel(fanController());
    }

    public final Assembly assembly() {
        return assembly;
    }

    @Override
    public final void installHooks() {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            DispatchLambda onAttach = new DispatchLambda(23);
            onAttach.target = RelayGestureSink.INSTANCE;
            VarHandle.storeStoreFence();
            jl.b(attach, EdgeGestureHook.asHookParam(onAttach));
        } catch (Throwable e) {
            HLog.error("TurboLayout", "Application.attach hook failed: " + e.getMessage(), null);
        }
        RelayGestureSink.layout = this;
        TurboLayoutAction rearm = new TurboLayoutAction(6);
        rearm.layout = this;
        VarHandle.storeStoreFence();
        rearm.call();
    }

    @Override
    public final void onAttachContext(Context ctx) {
        if (context != null) {
            return;
        }
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        // The log dump's status (the menu state) and stats (StatsRecorder) replace the early arm's nulls.
        TurboLayoutAction status = new TurboLayoutAction(7);
        status.layout = this;
        VarHandle.storeStoreFence();
        nameProvider = status;
        LogDumpBridge.arm(app, new LocalDefaultProvider(18), new LocalDefaultProvider(19));
        BroadcastReceiver launch = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onFanLaunch(c, intent, this);
            }
        };
        IntentFilter filter = new IntentFilter("com.galrivex.hypersidebar.ACTION_FAN_LAUNCH");
        app.registerReceiver(launch, filter, null, handler, Context.RECEIVER_EXPORTED);
        BroadcastReceiver result = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (!RelayToken.validate(intent, RelayToken.load(prefs))) {
                    return;
                }
                StatsRecorder.counters.increment(intent.getBooleanExtra("ok", false) ? "launchOk" : "launchFail");
                StatsRecorder.save();
                HLog.info("TurboLayout", "relay result ok=" + intent.getBooleanExtra("ok", false) + " label="
                        + intent.getStringExtra("label") + " reason=" + intent.getStringExtra("reason"));
            }
        };
        app.registerReceiver(result, new IntentFilter("com.galrivex.hypersidebar.action.RELAY_RESULT"), null, handler,
                Context.RECEIVER_EXPORTED);
        app.registerComponentCallbacks(new ComponentCallbacks() {
            private int orientation = app.getResources().getConfiguration().orientation;

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                if (newConfig.orientation != orientation) {
                    orientation = newConfig.orientation;
                    DispatchTask rotate = new DispatchTask(-1);
                    rotate.target = TurboLayout.this;
                    VarHandle.storeStoreFence();
                    handler.post(rotate);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
        DispatchTask2 warm = new DispatchTask2(17);
        warm.target = this;
        warm.arg = app;
        VarHandle.storeStoreFence();
        handler.post(warm);
        TurboLayoutAction rearm = new TurboLayoutAction(4);
        rearm.layout = this;
        VarHandle.storeStoreFence();
        rearm.call();
        // The corner and band geometry SystemUI's input spy reads (persist.hsb.*), pushed now, again on
        // rotation and on a settings change (trigger dwell, corner suppression); the bridge drops an unchanged set.
        geomPush = (changed, key) -> {
            CornerGeomBridge.pushCornerProps(app, prefs);
            CornerGeomBridge.pushBandProps(prefs, null);
        };
        geomPush.onSharedPreferenceChanged(prefs, null);
        CornerGeomBridge.instance.ensureRotationWatch(app, prefs);
        prefs.registerOnSharedPreferenceChangeListener(geomPush);
    }

    /** ACTION_FAN_LAUNCH: a probe gets the status, a launch (token-checked) runs here. */
    final void onFanLaunch(Context c, Intent intent, BroadcastReceiver receiver) {
        if (intent.getBooleanExtra("probe", false)) {
            TurboLayoutAction status = new TurboLayoutAction(11);
            status.layout = this;
            VarHandle.storeStoreFence();
            Bundle extras = new Bundle();
            extras.putBoolean("os4", Os4Marker.isOS4());
            receiver.setResult((Integer) status.call(), null, extras);
            return;
        }
        receiver.setResultCode(0);
        if (!RelayToken.validate(intent, RelayToken.load(prefs))) {
            HLog.warn("TurboLayout", "fan launch rejected: bad token", null);
            return;
        }
        DirectLaunchStrategy strategy = (DirectLaunchStrategy) fanController().strategy;
        String pkg = intent.getStringExtra("package");
        String source = intent.getStringExtra("source");
        String shortcut = intent.getStringExtra("shortcut");
        if (shortcut != null) {
            // A shortcut the launcher could not start itself nor hand to the app's relay service.
            try {
                strategy.performShortcut(c, ShortcutAction.Companion.fromJson(new JSONObject(shortcut)));
            } catch (Throwable t) {
                HLog.warn("TurboLayout", "fan launch: unreadable shortcut: " + t.getMessage(), null);
                return;
            }
        } else if (intent.getBooleanExtra("home", false)) {
            strategy.launchHome(c);
        } else if (intent.getBooleanExtra("allApps", false)) {
            // The launcher's fan counted its all-apps entry (FanMenuController.Launcher).
            strategy.launchPackage(c, source);
        } else if (pkg == null || !strategy.launchComponent(c, pkg, source)) {
            // Nothing started (no package, or one the executor could not start): the launcher hears it.
            return;
        }
        receiver.setResultCode(1);
    }

    /**
     * A spied stream from the sidebar band: the fan opens at the band's edge once the finger moves
     * inward, takes the rest of the stream, and on the release launches the selection, stays in tap
     * mode (fanPersistentOnRelease) or closes.
     */
    public final void handleFan(Context ctx, boolean land, MotionEvent ev, boolean relayed) {
        FanMenuController fan = fanController();
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (fan.shown) {
                fan.dispatchTouch(ev);
                return;
            }
            bandDownX = ev.getRawX();
            bandDownY = ev.getRawY();
            bandShown = false;
            return;
        }
        if (!bandShown && !fan.shown && action == MotionEvent.ACTION_MOVE) {
            Object stored = prefs.getAll().get("triggerMinDistance");
            float minDistance = (stored instanceof Number ? ((Number) stored).floatValue() : 24f)
                    * ctx.getResources().getDisplayMetrics().density;
            if (Math.abs(ev.getRawX() - bandDownX) >= minDistance) {
                int width = ctx.getResources().getDisplayMetrics().widthPixels;
                float anchorX = bandDownX < width / 2f ? 0f : width;
                fan.show(ctx, anchorX, bandDownY, ForegroundSourceProbe.captureForegroundSource("com.miui.securitycenter"),
                        ev.getDownTime(), false);
                bandShown = true;
                HLog.log("TurboLayout", "band→fan: anchor=(" + anchorX + "," + bandDownY + ") land=" + land + " relayed=" + relayed);
            }
        }
        if (!fan.shown) {
            return;
        }
        fan.dispatchTouch(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (!bandShown) {
                return;
            }
            bandShown = false;
            if (action == MotionEvent.ACTION_UP && fan.hasSelection()) {
                fan.commitSelection();
            } else if (fan.shouldKeepOpen() || (action == MotionEvent.ACTION_CANCEL && keepFanOnCancel())) {
                fan.enterTapMode();
            } else {
                FanMenuController.close(fan);
            }
        }
    }

    /** Drops a corner fan posted but not shown yet. */
    public final void cancelPendingFan() {
        CornerFanTask task = pendingFanTask;
        if (task != null) {
            pendingFanTask = null;
            handler.removeCallbacks(task);
        }
    }

    /** A pilfer request can be sent to SystemUI (the sink has a Context). */
    public final boolean canRequestPilfer() {
        return RelayGestureSink.context != null;
    }

    /** A cancelled stream keeps a shown fan open in tap mode. */
    public final boolean keepFanOnCancel() {
        return prefs.getBoolean("fanPersistentOnRelease", false);
    }

    /** The display rotated: pending and half-done corner gestures are dropped. */
    public final void onRotation() {
        cancelPendingFan();
        cornerTrigger.reset();
        fanDownDispatched = false;
        bandShown = false;
        HLog.log("TurboLayout", "rotation: gesture state reset");
    }

    /** Lays out a tracked cover window's view again after a rotation. */
    public final void relayout(View view) {
        view.requestLayout();
        view.invalidate();
    }

    /** Gives the native sidebar back: its handle bar is shown again and the fan stays off. */
    public final void restoreNativeSidebar(String reason, String detail) {
        nativeRestored = true;
        for (WeakReference ref : trackedViews) {
            View view = (View) ref.get();
            if (view != null) {
                view.post(() -> restoreAlpha(view));
            }
        }
        HLog.warn("TurboLayout", "native sidebar restored: " + reason + (detail == null || detail.isEmpty() ? "" : " " + detail), null);
    }

    private static void restoreAlpha(View view) {
        view.setAlpha(1f);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                restoreAlpha(group.getChildAt(i));
            }
        }
        view.invalidate();
    }

    /** Re-arm step 1: the cover window hooks (WindowManagerImpl.addView/updateViewLayout), once. */
    public final synchronized void rearmPrimary() {
        if (coverHooked) {
            return;
        }
        coverHooked = true;
        TurboLayoutAction hook = new TurboLayoutAction(3);
        hook.layout = this;
        VarHandle.storeStoreFence();
        hook.call();
    }

    /** Re-arm step 2: the handle bar hooks (ImageView.onDraw, View.draw, setImageDrawable), once. */
    public final synchronized void rearmSecondary() {
        if (handleBarHooked) {
            return;
        }
        handleBarHooked = true;
        TurboLayoutAction hook = new TurboLayoutAction(5);
        hook.layout = this;
        VarHandle.storeStoreFence();
        hook.call();
    }

    /** Re-arm step 3: the spied stream's sink points here and is registered once a Context exists. */
    public final void rearmTertiary() {
        RelayGestureSink.layout = this;
        Context c = context;
        if (c != null) {
            RelayGestureSink.INSTANCE.register(c);
        }
    }
}
