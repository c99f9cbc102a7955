/*
 * Holds wallpaper sampling state in static fields. startSampling starts a daemon thread running a
 * BackgroundTask, and STARTED lets only one start through while it is set. arm registers a
 * WallpaperChangeReceiver for WALLPAPER_CHANGED, whose broadcasts call startSampling, and the
 * armed flag limits this to one registration. unregister removes the receiver and clears the flag
 * so that arm can register again.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BackgroundTask;
import unnamed.FailureFactory;
import unnamed.LogUtils;
import unnamed.ResultExceptions;
import kotlin.Unit;

/**
 * 壁纸采样单例：在后台线程采样，并注册 [WallpaperChangeReceiver]，壁纸变化时重新采样。
 */
public final class WallpaperSampler {

    public static final WallpaperSampler INSTANCE = new WallpaperSampler();

    public static final AtomicBoolean STARTED = new AtomicBoolean(false);

    public static volatile Bitmap bitmap;
    public static volatile float aspectRatio;
    public static volatile long sampledAt;
    public static volatile boolean armed;

    public static WallpaperChangeReceiver receiver;
    public static Context context;

    /**
     * 在后台线程启动一次采样；已启动时直接返回。
     */
    public static void startSampling(Context context) {
        // Only the caller that flips STARTED from false to true starts a thread; later calls return
        // here at once until that thread finishes and clears STARTED again.
        if (!STARTED.compareAndSet(false, true)) return;
        BackgroundTask task = new BackgroundTask(8);
        // The task gets the caller's context through its field; the fence keeps that store ordered
        // before the task is handed to the new thread.
        task.context = context;
        VarHandle.storeStoreFence();
        Thread thread = new Thread(task, "WallpaperSampler");
        // Daemon, so a running sample does not keep the process from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    public final void arm(Context sampleCtx) {
        if (armed) return;
        // armed is set before registering, so a registration that throws still leaves it true, and
        // later arm calls return early until unregister runs.
        armed = true;
        Object result;
        try {
            WallpaperChangeReceiver r = new WallpaperChangeReceiver(this, sampleCtx);
            sampleCtx.registerReceiver(r, new IntentFilter("android.intent.action.WALLPAPER_CHANGED"));
            // receiver and context are stored only after registerReceiver returns, so after a
            // failed registration unregister finds nothing to remove.
            receiver = r;
            context = sampleCtx;
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = FailureFactory.createFailure(e);
        }
        Throwable exception = ResultExceptions.exceptionOrNull(result);
        if (exception != null) {
            LogUtils.logJoined("register failed: ", exception.getMessage(), "WallpaperSampler", null);
        }
    }

    public static void unregister() {
        Object result;
        try {
            WallpaperChangeReceiver r = receiver;
            Context ctx = context;
            if (r != null && ctx != null) ctx.unregisterReceiver(r);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = FailureFactory.createFailure(e);
        }
        Throwable exception = ResultExceptions.exceptionOrNull(result);
        if (exception != null) {
            LogUtils.logJoined("unregister failed: ", exception.getMessage(), "WallpaperSampler", null);
        }
        // The fields are cleared even when unregisterReceiver threw, so a second unregister does
        // nothing.
        receiver = null;
        context = null;
        armed = false;
    }
}
