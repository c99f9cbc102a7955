/*
 * Holds the module's remote SharedPreferences, obtained through the Xposed service, and hands them
 * to code that waits for them. Callers register callbacks with addListener, which triggers a
 * single bind of the remote prefs. Once the prefs land in the Compose state _prefs, getPrefs
 * returns them, and waitForPrefs or provisionToken stop waiting. initConfigSync must run after the
 * prefs are available, because it returns at once while they are null.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ComposeResources;
import unnamed.ContinuationFunction;
import unnamed.DispatchLambda;
import unnamed.DispatchTask;
import unnamed.FailureFactory;
import unnamed.PrefsChangeListener;
import io.github.libxposed.service.XposedService;
import androidx.compose.runtime.MutableState;
import unnamed.XposedServiceHelper;

public final class RemotePrefsBridge {
    /**
     * The field is volatile, so a write from the bind callback is seen by other threads without
     * locking.
     */
    public static volatile XposedService service;
    public static boolean bridgeRegistered;
    public static final RemotePrefsBridge INSTANCE = new RemotePrefsBridge();
    public static final MutableState _prefs = ComposeResources.mutableStateOf(null);
    /**
     * The list is copy-on-write, so waitForPrefs can remove its callback without holding the
     * monitor that addListener takes.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) _prefs.getValue();
    }

    public static void onServiceBound(XposedService svc) {
        service = svc;
        HLog.d("RemotePrefsBridge", "onServiceBind");
        DispatchTask task = new DispatchTask(11);
        task.target = svc;
        // The fence publishes task.target before the new thread can read it; the work for the
        // bound service runs off the caller's thread.
        VarHandle.storeStoreFence();
        new Thread(task).start();
    }

    // prefs 就绪后初始化 ConfigSync 模块侧：监听 prefs 变化并注册配置请求/回执广播。
    public static void initConfigSync(Context ctx) {
        SharedPreferences sp = getPrefs();
        if (sp == null) {
            return;
        }
        ConfigSync cs = ConfigSync.INSTANCE;
        // The application context and prefs are refreshed on every call, while the block below
        // runs only once.
        ConfigSync.appContext = ctx.getApplicationContext();
        ConfigSync.prefs = sp;
        if (!ConfigSync.moduleSideReady) {
            // The flag is set before the setup, so a failure partway through is not retried; the
            // exception is wrapped by FailureFactory and dropped.
            ConfigSync.moduleSideReady = true;
            ConfigSync.moduleContext = ctx;
            try {
                PrefsChangeListener lsn = new PrefsChangeListener();
                lsn.configSync = cs;
                lsn.context = ctx;
                lsn.prefs = sp;
                VarHandle.storeStoreFence();
                ConfigSync.prefsListener = lsn;
                sp.registerOnSharedPreferenceChangeListener(lsn);
                ConfigSync$ensureModuleSide$1$requestReceiver$1 rcv = new ConfigSync$ensureModuleSide$1$requestReceiver$1(sp);
                // Flag 2 is Context.RECEIVER_EXPORTED, which lets other processes send the config
                // request and acknowledgement broadcasts.
                ctx.registerReceiver(rcv, new IntentFilter("com.galrivex.hypersidebar.CONFIG_REQUEST"), 2);
                ConfigSync.requestReceiver = rcv;
                ConfigSync$ensureModuleSide$1$ackReceiver$1 ack = new ConfigSync$ensureModuleSide$1$ackReceiver$1();
                ctx.registerReceiver(ack, new IntentFilter("com.galrivex.hypersidebar.CONFIG_SYNC_ACK"), 2);
                ConfigSync.ackReceiver = ack;
                ConfigSync.requestSync(ctx, sp, null);
            } catch (Throwable e) {
                FailureFactory.create(e);
            }
        }
        // Runs on every call, reloading the relay token from the local private prefs file (mode
        // 0).
        RelayToken.restore(ctx.getSharedPreferences("hyperSidebar_prefs", 0));
    }

    // 首次添加监听时绑定远程 prefs；已就绪则立即回调。
    public final synchronized void addListener(ContinuationFunction cb) {
        listeners.add(cb);
        // Only the first listener triggers binding; later listeners just wait, or are called back
        // right away.
        if (!bridgeRegistered) {
            bridgeRegistered = true;
            XposedServiceHelper.bindRemotePrefs(this);
        }
        SharedPreferences sp = getPrefs();
        if (sp != null) {
            // The callback runs synchronously on the caller's thread while this object's monitor
            // is held.
            cb.invoke(sp);
        }
    }

    // 等待 prefs 就绪，超时返回 false
    public final boolean waitForPrefs(long timeoutSec) {
        try {
            if (getPrefs() != null) {
                return true;
            }
            // The callback is given the latch, and await returns true only if the latch reaches
            // zero before the timeout.
            CountDownLatch latch = new CountDownLatch(1);
            DispatchLambda cb = new DispatchLambda(24);
            cb.target = latch;
            VarHandle.storeStoreFence();
            addListener(cb);
            // Returns false on timeout. The listener is removed afterwards either way.
            try {
                return latch.await(timeoutSec, TimeUnit.SECONDS);
            } finally {
                listeners.remove(cb);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Waits up to timeoutSec for the prefs to bind (binding provisions the relay token) and tells
     * whether a relay token is known afterwards.
     */
    public final boolean provisionToken(long timeoutSec) {
        if (!waitForPrefs(timeoutSec)) {
            return false;
        }
        String current = RelayToken.current();
        // A null or empty token counts as not provisioned.
        return current != null && current.length() != 0;
    }

    /**
     * Lets checked exceptions such as InterruptedException from await escape without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
