package com.galrivex.hypersidebar.util;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionFunction;
import unnamed.DispatchTask2;
import unnamed.ReadyCallback;

/**
 * The suggested apps of the fan's quick bar and the all-apps panel, computed in the process that
 * asks (a hooked host, or the panel). A refresh (DispatchTask2 kind 4, on the loader's own thread)
 * ranks the system's usage statistics of the last week ("rom scores") with the context launch log
 * (what was opened from which app) through SuggestionRanker; without usage statistics it falls back
 * to the most recently used launchable apps ("legacy"). Readers never wait: they get the last
 * result and start a refresh when it is older than REFRESH_MS. After five failed refreshes without
 * any result the loader gives up once and tells the user.
 */
public final class DataLoader {
    public static final DataLoader INSTANCE = new DataLoader();
    /** The same loader under the name the prewarm code uses. */
    public static final DataLoader instance = INSTANCE;

    /** A result older than this is refreshed on the next read. */
    public static final long REFRESH_MS = 10 * 60 * 1000L;
    /** Usage statistics of this many days count. */
    public static final long WINDOW_MS = 7L * 24 * 60 * 60 * 1000;
    /** A day's lack of use halves an app's score. */
    public static final double DECAY_HALF_LIFE_MS = 24.0 * 60 * 60 * 1000;
    public static final int LEGACY_LIMIT = 32;

    /** source package → (target package → weight), from ContextLaunchLog.aggregate. */
    public static volatile Map contextLog = Collections.emptyMap();
    /** package → usage score of the last refresh that had them. */
    public static volatile Map scores;
    /** The current suggestions, null until a refresh succeeded. */
    public static volatile List suggestions;
    /** The legacy list of the last refresh that had no usage statistics. */
    public static volatile List fallbackList;
    public static volatile long lastRefresh;
    public static volatile int failCount;
    public static volatile boolean giveUp;
    public static volatile boolean refreshing;
    public static volatile Handler handler;
    /** Runs (besides the toast) when the loader gives up; optional. */
    public static volatile ActionFunction onFailure;

    static volatile Context appContext;
    static final List<ReadyCallback> readyCallbacks = new CopyOnWriteArrayList<>();
    static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "hsb-data-loader");
        thread.setDaemon(true);
        return thread;
    });

    private DataLoader() {
    }

    /** Suggestions for the all-apps panel the host opens; starts a refresh when stale. */
    public Collection<String> loadSuggestions(Context context) {
        return current(context);
    }

    /** Suggestions for the fan's quick bar and the prewarm; starts a refresh when stale. */
    public List<String> recommendedPackages(Context context) {
        return current(context);
    }

    /**
     * Suggestions for the panel when it was opened without any: refreshes in the calling thread
     * when there is no result yet (the panel calls it from a coroutine), else as the others do.
     */
    public static List<String> loadSuggestedApps(Context context) {
        if (suggestions == null && !refreshing) {
            refreshing = true;
            task(context).run();
        }
        return INSTANCE.current(context);
    }

    /** Runs callback once suggestions exist (at once when they do), on the loader's thread. */
    public static void whenReady(Context context, ReadyCallback callback) {
        if (suggestions != null) {
            post(context, callback);
        } else {
            readyCallbacks.add(callback);
            if (suggestions != null && readyCallbacks.remove(callback)) {
                post(context, callback);
            } else {
                INSTANCE.current(context);
            }
        }
    }

    @SuppressWarnings("unchecked")
    List<String> current(Context context) {
        if (!giveUp && !refreshing && System.currentTimeMillis() - lastRefresh > REFRESH_MS) {
            refreshing = true;
            executor.execute(task(context));
        }
        List list = suggestions != null ? suggestions : fallbackList;
        return list != null ? new ArrayList<>((List<String>) list) : new ArrayList<>();
    }

    static DispatchTask2 task(Context context) {
        DispatchTask2 task = new DispatchTask2(4);
        task.target = INSTANCE;
        task.arg = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return task;
    }

    static void post(Context context, ReadyCallback callback) {
        DispatchTask2 task = new DispatchTask2(5);
        task.target = callback;
        task.arg = context;
        executor.execute(task);
    }

    /** Run first by each refresh: keeps the context and makes the main-thread handler. */
    public static void prepare(Context context) {
        appContext = context;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * package → score from the system's usage statistics of the last WINDOW_MS: minutes in the
     * foreground, halved for each day since last use; launchable apps only. Throws when the
     * statistics are unavailable or empty, so the refresh takes the legacy path.
     */
    public static Map<String, Double> loadRomScores(Context context) {
        List<UsageStats> stats = queryUsage(context);
        Set<String> launchable = launchablePackages(context);
        long now = System.currentTimeMillis();
        Map<String, Double> result = new HashMap<>();
        for (UsageStats s : stats) {
            String pkg = s.getPackageName();
            if (!launchable.contains(pkg) || pkg.equals(context.getPackageName())) {
                continue;
            }
            double minutes = s.getTotalTimeInForeground() / 60000.0;
            if (minutes <= 0.0) {
                continue;
            }
            double age = Math.max(0L, now - s.getLastTimeUsed());
            double score = minutes * Math.pow(0.5, age / DECAY_HALF_LIFE_MS);
            Double before = result.get(pkg);
            result.put(pkg, (before == null ? 0.0 : before) + score);
        }
        if (result.isEmpty()) {
            throw new IllegalStateException("no usage scores");
        }
        // Highest first, so that the ranking keeps this order on ties.
        List<Map.Entry<String, Double>> entries = new ArrayList<>(result.entrySet());
        entries.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        Map<String, Double> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, Double> e : entries) {
            ordered.put(e.getKey(), e.getValue());
        }
        return ordered;
    }

    /** The launchable apps by last use, newest first (LEGACY_LIMIT at most); may be empty. */
    public static List<String> loadLegacy(Context context) {
        List<UsageStats> stats;
        try {
            stats = new ArrayList<>(queryUsage(context));
        } catch (Throwable t) {
            stats = new ArrayList<>();
        }
        stats.sort((a, b) -> Long.compare(b.getLastTimeUsed(), a.getLastTimeUsed()));
        Set<String> launchable = launchablePackages(context);
        List<String> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (UsageStats s : stats) {
            String pkg = s.getPackageName();
            if (launchable.contains(pkg) && !pkg.equals(context.getPackageName()) && seen.add(pkg)) {
                out.add(pkg);
                if (out.size() == LEGACY_LIMIT) {
                    break;
                }
            }
        }
        return out;
    }

    /** Ends a refresh: runs the callbacks that waited for suggestions. */
    public static void applyResults(Context context, Map scores, List suggestions) {
        if (suggestions == null) {
            return;
        }
        for (ReadyCallback callback : readyCallbacks) {
            if (readyCallbacks.remove(callback)) {
                post(context, callback);
            }
        }
    }

    static List<UsageStats> queryUsage(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) {
            throw new IllegalStateException("no usage stats service");
        }
        long now = System.currentTimeMillis();
        List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - WINDOW_MS, now);
        if (stats == null) {
            throw new IllegalStateException("usage stats unavailable");
        }
        return stats;
    }

    static Set<String> launchablePackages(Context context) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> out = new HashSet<>();
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (infos != null) {
            for (ResolveInfo info : infos) {
                if (info.activityInfo != null) {
                    out.add(info.activityInfo.packageName);
                }
            }
        }
        return out;
    }
}
