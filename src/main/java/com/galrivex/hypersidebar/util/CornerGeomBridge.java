/*
 * Computes corner-area and trigger-band geometry from display metrics and preferences, encodes it
 * as "persist.hsb.*" key/value pairs, and queues tasks that carry those values on one shared
 * single-thread executor. Each push builds a signature string from its values and returns early
 * when it matches the last signature stored, so repeated calls with unchanged inputs do nothing.
 * ensureRotationWatch registers a RotationCallbacks on the application context so orientation
 * changes re-run pushBandProps. releaseForReload undoes all of this: it unregisters the callbacks,
 * stops the executor and clears both signatures, so the next push of each group always goes
 * through.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.text.Charsets;
import unnamed.CloseableUtils;
import unnamed.CollectionUtils;
import unnamed.DispatchTask;
import unnamed.DispatchTask2;
import kotlin.Result.Failure;
import unnamed.FailureFactory;
import kotlin.Pair;
import unnamed.IndexedFunction;
import unnamed.JoinUtils;
import unnamed.LogUtils;
import unnamed.MapUtils;
import unnamed.NamedThreadFactory;
import unnamed.PropertyWriteTask;
import unnamed.ReaderUtils;
import unnamed.ResultExceptions;
import unnamed.StringUtils;
import unnamed.UnitValue;

public final class CornerGeomBridge {

    /**
     * Needed because ensureRotationWatch is an instance method and stores its receiver in the
     * callbacks it registers.
     */
    public static final CornerGeomBridge instance = new CornerGeomBridge();

    // 最近一次下发的两组配置的签名，签名一致即不再重下发。
    public static volatile String lastCornerKey;
    /**
     * releaseForReload resets both keys to null.
     */
    public static volatile String lastBandKey;

    // 横竖切换监听的注册记录。
    public static volatile boolean watchArmed;
    /**
     * Written together in ensureRotationWatch and read together in releaseForReload to unregister
     * the same callbacks from the same context.
     */
    public static RotationCallbacks rotationCallbacks;
    public static Context watchContext;

    /**
     * Volatile so the lock-free fast path in ensureExecutor sees a fully published executor.
     */
    public static volatile ExecutorService executor;

    public static final Object lock = new Object();

    /**
     * Double-checked creation: returns the existing executor without locking, otherwise re-checks
     * under lock so concurrent callers get one instance; after releaseForReload nulls the field,
     * the next call builds a fresh executor.
     */
    public static ExecutorService ensureExecutor() {
        ExecutorService exec = executor;
        if (exec != null) return exec;
        synchronized (lock) {
            ExecutorService e = executor;
            if (e == null) {
                e = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
                executor = e;
            }
            return e;
        }
    }

    /**
     * 把角区参数打包成一组 prop，签名未变即弃。
     */
    public static void pushCornerProps(Context context, SharedPreferences prefs) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float dp = dm.density;
        // Height of a 25dp hot zone as a percentage of screen height, e.g. density 3 and height
        // 2400 gives 25*3*100/2400 = 3.125, formatted "3.1250"; a zero height yields 0 instead of
        // dividing by zero.
        float heightPct = dm.heightPixels > 0 ? 25f * dp * 100f / dm.heightPixels : 0f;
        String w = String.format(Locale.US, "%.4f", new Object[]{0.12f});
        String h = String.format(Locale.US, "%.4f", new Object[]{heightPct});

        boolean cornerSuppress = prefs.getBoolean("cornerSuppressEnabled", true);
        String suppress = cornerSuppress ? "1" : "0";
        // For the example above with suppression on, the signature is "0.1200|3.1250|1".
        String cornerKey = w + "|" + h + "|" + suppress;
        if (cornerKey.equals(lastCornerKey)) return;
        // Stored before the write, so an identical later call returns early whatever the write's
        // outcome.
        lastCornerKey = cornerKey;

        Pair[] props = {
            new Pair("persist.hsb.corner.w_ratio", w),
            new Pair("persist.hsb.corner.hot_pct", h),
            new Pair("persist.hsb.corner.supp", suppress)
        };
        LinkedHashMap<String, String> map = new LinkedHashMap<>(MapUtils.mapCapacity(3));
        MapUtils.putAll(map, props);
        // Runs synchronously on the caller's thread; its boolean result travels with the queued
        // task.
        boolean ok = ConfigFileBridge.writeProps(map);
        Executor exec = ensureExecutor();
        PropertyWriteTask task = new PropertyWriteTask();
        task.ok = ok;
        task.widthRatio = w;
        task.hotPct = h;
        task.suppress = suppress;
        exec.execute(task);
    }

    /** getprop 同步读系统属性。 */
    public static String readSystemProp(String key) throws IOException, InterruptedException {
        // Blocking: runs the getprop process and reads its whole stdout before returning.
        Process process = new ProcessBuilder("getprop", key).start();
        InputStream inputStream = process.getInputStream();
        Charset charset = Charsets.UTF_8;
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
        String text;
        try {
            text = ReaderUtils.readText(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On a read failure the reader is closed with the original exception attached,
                // then that exception propagates.
                CloseableUtils.closeFinally(reader, e);
            }
        }
        reader.close();
        String trimmed = StringUtils.trim(text).toString();
        // Waits at most 5 seconds for the process to exit after its output has been consumed; the
        // trimmed text is returned either way.
        process.waitFor(5000L, TimeUnit.MILLISECONDS);
        return trimmed;
    }

    /**
     * 触发带几何 + 手势判定参数，签名未变即弃。
     * @param landscape 非 null 用传入值；null 自读当前屏：横屏或宽大于高即视为横屏，读取失败按竖屏。
     */
    public static void pushBandProps(SharedPreferences prefs, Boolean landscape) {
        // Uses the system resources rather than a Context, so metrics come from the whole display.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;
        float density = dm.density;

        // Taking min/max makes the geometry orientation-independent: on 1080x2400 in either
        // orientation, screen_w is 1080 and screen_h is 2400.
        int minDim = Math.min(screenW, screenH);
        int maxDim = Math.max(screenW, screenH);

        // Band height is 33% of the long side: 2400*33/100 = 792.0.
        float height = maxDim * 33 / 100.0f;
        int dwellMs = prefs.getInt("triggerDwellMs", 250);

        // Confirm distance is 15dp and reset is half of it; density 3 gives 45.00 and 22.50.
        float confirm = 15f * dm.density;
        float reset = confirm * 0.5f;
        // tan(60°) ≈ 1.732, published as "1.73".
        float angle = (float) Math.tan(Math.toRadians(60.0));
        float width = 32f * density;
        // Centers the band on the long side: (2400-792)*50/100 = 804.0.
        float top = (maxDim - height) * 50f / 100f;

        boolean resolvedLandscape;
        if (landscape != null) {
            resolvedLandscape = landscape;
        } else {
            Object result;
            try {
                Resources resources = Resources.getSystem();
                result = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        || resources.getDisplayMetrics().widthPixels > resources.getDisplayMetrics().heightPixels;
            } catch (Throwable e) {
                result = FailureFactory.createFailure(e);
            }
            // Any failure while reading the configuration resolves to portrait.
            resolvedLandscape = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        }
        String landscapeStr = resolvedLandscape ? "1" : "0";

        String widthStr = formatFloat(width);
        String heightStr = formatFloat(height);
        String topStr = formatFloat(top);
        String confirmStr = formatFloat(confirm);
        String resetStr = formatFloat(reset);
        String angleStr = formatFloat(angle);

        // List order fixes both the order of the pairs in the task and the signature built from
        // them.
        List<Pair> props = CollectionUtils.listOf(
            new Pair("persist.hsb.band.w_px", widthStr),
            new Pair("persist.hsb.band.h_px", heightStr),
            new Pair("persist.hsb.band.top_px", topStr),
            new Pair("persist.hsb.band.screen_w_px", String.valueOf(minDim)),
            new Pair("persist.hsb.band.screen_h_px", String.valueOf(maxDim)),
            new Pair("persist.hsb.band.landscape", landscapeStr),
            new Pair("persist.hsb.strip.dwell_ms", String.valueOf(dwellMs)),
            new Pair("persist.hsb.strip.stall_speed", formatFloat(500.0f)),
            new Pair("persist.hsb.strip.confirm_px", confirmStr),
            new Pair("persist.hsb.strip.reset_px", resetStr),
            new Pair("persist.hsb.strip.max_tan", angleStr),
            new Pair("persist.hsb.strip.window_ms", "150")
        );
        // The joined list is the signature compared with lastBandKey, so a call whose joined
        // result equals the previous one queues nothing.
        String key = JoinUtils.joinToString(props, "|", null, null, new IndexedFunction(18), 30);
        if (key.equals(lastBandKey)) return;
        lastBandKey = key;

        Executor exec = ensureExecutor();
        DispatchTask2 task = new DispatchTask2(3);
        task.target = props;
        task.arg = key;
        exec.execute(task);
    }

    /**
     * Locale.US keeps '.' as the decimal separator whatever the device locale, e.g. 96f becomes
     * "96.00".
     */
    public static String formatFloat(float v) {
        return String.format(Locale.US, "%.2f", new Object[]{v});
    }

    /** 释放进程级资源：解绑横竖切换监听，关闭 su executor，清空签名。 */
    public static void releaseForReload() {
        // Each teardown step has its own try, so a failed unregister still lets the executor
        // shutdown and state reset run.
        Object result;
        try {
            Context ctx = watchContext;
            RotationCallbacks callbacks = rotationCallbacks;
            if (ctx != null && callbacks != null) {
                ctx.unregisterComponentCallbacks(callbacks);
            }
            result = UnitValue.INSTANCE;
        } catch (Throwable e) {
            result = FailureFactory.createFailure(e);
        }
        Throwable unregisterErr = ResultExceptions.exceptionOrNull(result);
        if (unregisterErr != null) {
            boolean enabled = HLog.enabled;
            LogUtils.warn("rotation watch unregister failed: ", unregisterErr.getMessage(), "CornerGeom", null);
        }
        // Cleared even if unregistering failed, so ensureRotationWatch can register again
        // afterwards.
        CornerGeomBridge.rotationCallbacks = null;
        watchContext = null;
        watchArmed = false;
        Object shutdownResult;
        try {
            ExecutorService exec = executor;
            // shutdownNow interrupts a running task and discards queued ones, so pushes queued but
            // not yet run are dropped.
            shutdownResult = exec != null ? exec.shutdownNow() : null;
        } catch (Throwable e) {
            shutdownResult = FailureFactory.createFailure(e);
        }
        Throwable shutdownErr = ResultExceptions.exceptionOrNull(shutdownResult);
        if (shutdownErr != null) {
            boolean enabled = HLog.enabled;
            LogUtils.warn("executor shutdown failed: ", shutdownErr.getMessage(), "CornerGeom", null);
        }
        executor = null;
        lastCornerKey = null;
        lastBandKey = null;
        boolean enabled = HLog.enabled;
        HLog.write("CornerGeom", "releaseForReload: rotation watch removed, su executor stopped");
    }

    /**
     * 注册横竖切换监听以重推带几何。幂等，进程内只注册一次。
     */
    public final void ensureRotationWatch(Context context, SharedPreferences preferences) {
        // The flag is set before registering, so if the application context is null or
        // registration throws, the flag stays true and later calls do not retry until
        // releaseForReload resets it.
        if (watchArmed) return;
        watchArmed = true;
        Object result;
        try {
            // Registering on the application context rather than the given one ties the callbacks
            // to the process lifetime.
            Context appCtx = context.getApplicationContext();
            if (appCtx == null) return;
            RotationCallbacks callbacks = new RotationCallbacks();
            callbacks.bridge = this;
            callbacks.preferences = preferences;
            appCtx.registerComponentCallbacks(callbacks);
            // Kept so releaseForReload can unregister exactly these callbacks.
            rotationCallbacks = callbacks;
            watchContext = appCtx;
            boolean enabled = HLog.enabled;
            HLog.write("CornerGeom", "rotation watch armed（横竖切换重推触发带方向位）");
            result = UnitValue.INSTANCE;
        } catch (Throwable e) {
            result = FailureFactory.createFailure(e);
        }
        Throwable exception = ResultExceptions.exceptionOrNull(result);
        if (exception != null) {
            boolean enabled = HLog.enabled;
            LogUtils.warn("rotation watch 未挂上: ", exception.getMessage(), "CornerGeom", null);
        }
    }
}
