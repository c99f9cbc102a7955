package com.galrivex.hypersidebar.hook;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FreeformTapTask;
import unnamed.ObjectUtils;
import unnamed.SwitchedFunction;
import unnamed.SwitchedLambda;
import unnamed.jl;

/**
 * SystemUI side of the module. On Application.attach (SwitchedLambda kind 15) it takes the Context,
 * starts the input spy and the inset probe; it stashes the QS host adapter (SwitchedFunction kind
 * 24) and answers QS_TILE_CLICK (ordered, token-checked; result code 1 = delivered) by clicking or
 * pre-binding the custom tile of the component "cn". The spy's forwarded streams go to the
 * security center as SPY_GESTURE_EVENT through {@link #listener}.
 */
public final class SystemUiHook extends BaseHook {
    /** QS host adapter classes, newest first; the first that loads is hooked. */
    public static final List entries = CollectionUtils.listOf(new String[]{
            "com.android.systemui.qs.QSHostAdapter", "com.android.systemui.qs.QSTileHost"});
    /** Adapter methods whose call also stashes the adapter (besides its constructors). */
    public static final List targets = CollectionUtils.listOf(new String[]{"getTiles", "getSpecs"});

    /** Settings of this process (relay token, blank-tap settings); built on attach when not set. */
    public SharedPreferences prefs;
    public volatile Context context;
    /** The QS host adapter instance, from the last hooked call on it. */
    public volatile Object qsHostAdapter;
    public BroadcastReceiver tileReceiver;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Relays each event of a spied stream to the security center. */
    public final SystemUiInputSpy.StreamListener listener = this::relayStreamEvent;

    @Override
    public final String getName() {
        return "SystemUiHook";
    }

    /** The value of a field declared on target's class or a superclass, or null. */
    public static Object getField(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // try the superclass
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final void installHooks() {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            SwitchedLambda onAttach = new SwitchedLambda(15);
            onAttach.captured = this;
            VarHandle.storeStoreFence();
            jl.b(attach, EdgeGestureHook.asHookParam(onAttach));
        } catch (Throwable e) {
            HLog.error("SystemUiHook", "Application.attach hook failed: " + e.getMessage(), null);
        }
        ClassLoader loader = ObjectUtils.getClassLoader();
        for (Object name : entries) {
            Class<?> adapterClass;
            try {
                adapterClass = Class.forName((String) name, false, loader);
            } catch (Throwable e) {
                continue;
            }
            int hooked = 0;
            for (Constructor<?> ctor : adapterClass.getDeclaredConstructors()) {
                jl.a(ctor, EdgeGestureHook.asHookParam(stashCallback(adapterClass)));
                hooked++;
            }
            for (Method m : adapterClass.getDeclaredMethods()) {
                if (targets.contains(m.getName())) {
                    m.setAccessible(true);
                    jl.b(m, EdgeGestureHook.asHookParam(stashCallback(adapterClass)));
                    hooked++;
                }
            }
            HLog.info("SystemUiHook", "QS host adapter " + adapterClass.getName() + " hooks=" + hooked);
            break;
        }
    }

    private SwitchedFunction stashCallback(Class<?> adapterClass) {
        SwitchedFunction stash = new SwitchedFunction(24);
        stash.first = this;
        stash.second = adapterClass;
        VarHandle.storeStoreFence();
        return stash;
    }

    /** Takes the process's Context (once) and registers the QS_TILE_CLICK receiver. */
    public final void attachContext(Context ctx, String via) {
        if (this.context != null) {
            return;
        }
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        this.context = app;
        if (prefs == null) {
            // Not handed over by the module entry (its prefs over the framework's remote prefs): the host's own store.
            SyncedPrefs synced = new SyncedPrefs();
            synced.delegate = app.getSharedPreferences("hyperSidebar", Context.MODE_PRIVATE);
            prefs = synced;
        }
        SystemUiInputSpy.prefs = prefs;
        BroadcastReceiver r = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onTileClick(intent, this);
            }
        };
        try {
            app.registerReceiver(r, new IntentFilter("com.galrivex.hypersidebar.action.QS_TILE_CLICK"), null, mainHandler,
                    Context.RECEIVER_EXPORTED);
            tileReceiver = r;
        } catch (Throwable e) {
            HLog.error("SystemUiHook", "QS tile receiver failed: " + e.getMessage(), null);
        }
        HLog.info("SystemUiHook", "context attached via " + via);
    }

    final void relayStreamEvent(MotionEvent ev, int zone, boolean land, boolean sysPilfered) {
        Context c = context;
        if (c == null) {
            return;
        }
        Intent intent = new Intent("com.galrivex.hypersidebar.action.SPY_GESTURE_EVENT").setPackage("com.miui.securitycenter")
                .putExtra("ev", MotionEvent.obtain(ev)).putExtra("zone", zone).putExtra("land", land)
                .putExtra("sysPilfered", sysPilfered);
        RelayToken.attach(intent, RelayToken.load(prefs));
        c.sendBroadcast(intent);
    }

    final void onTileClick(Intent intent, BroadcastReceiver receiver) {
        receiver.setResultCode(0);
        if (!RelayToken.validate(intent, RelayToken.load(prefs))) {
            HLog.warn("SystemUiHook", "QS tile click rejected: bad token", null);
            return;
        }
        String cn = intent.getStringExtra("cn");
        boolean prebind = intent.getBooleanExtra("prebind", false);
        if (cn == null) {
            return;
        }
        if (clickTile(cn, prebind)) {
            receiver.setResultCode(1);
        }
    }

    /** Clicks (or only binds, for prebind) the custom tile of component cn; true when delivered. */
    public final boolean clickTile(String cn, boolean prebind) {
        Object adapter = qsHostAdapter;
        if (adapter == null) {
            HLog.warn("SystemUiHook", "clickTile: no QS host adapter yet", null);
            return false;
        }
        try {
            Object tiles = adapter.getClass().getMethod("getTiles").invoke(adapter);
            String spec = "custom(" + cn + ")";
            Object tile = null;
            if (tiles instanceof Collection) {
                for (Object t : (Collection) tiles) {
                    Object s = t.getClass().getMethod("getTileSpec").invoke(t);
                    if (spec.equals(s)) {
                        tile = t;
                        break;
                    }
                }
            }
            if (tile == null) {
                HLog.warn("SystemUiHook", "clickTile: no tile " + spec, null);
                return false;
            }
            Object serviceManager = getField(tile, "mServiceManager");
            if (prebind) {
                if (serviceManager == null) {
                    return false;
                }
                serviceManager.getClass().getMethod("setBindRequested", boolean.class).invoke(serviceManager, true);
                HLog.debug("SystemUiHook", "clickTile: prebind " + spec);
                return true;
            }
            Method click = null;
            for (Method m : tile.getClass().getMethods()) {
                if (m.getName().equals("click") && m.getParameterCount() <= 1) {
                    click = m;
                    if (m.getParameterCount() == 1) {
                        break;
                    }
                }
            }
            if (click == null) {
                return false;
            }
            if (click.getParameterCount() == 1) {
                click.invoke(tile, (Object) null);
            } else {
                click.invoke(tile);
            }
            HLog.debug("SystemUiHook", "clickTile: clicked " + spec);
            if (serviceManager != null) {
                FreeformTapTask check = new FreeformTapTask(1);
                check.target = getField(serviceManager, "mStateManager");
                VarHandle.storeStoreFence();
                mainHandler.postDelayed(check, 500L);
            }
            return true;
        } catch (Throwable e) {
            HLog.error("SystemUiHook", "clickTile failed: " + e, null);
            return false;
        }
    }
}
