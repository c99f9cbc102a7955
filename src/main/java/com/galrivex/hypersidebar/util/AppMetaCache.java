package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.LruCache;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * App labels by package name: an in-memory LRU (cache, also named labelCache), the labels persisted
 * under "cachedLabels" in hyperSidebar_prefs (labelMap, also named diskLabels; null until
 * ensureDiskLoaded has run), and the PackageManager for anything in neither.
 */
public final class AppMetaCache {
    public static final LruCache<String, String> cache = new LruCache<>(512);
    public static final LruCache<String, String> labelCache = cache;
    public static volatile LinkedHashMap<String, String> labelMap;
    public static volatile LinkedHashMap<String, String> diskLabels;

    private AppMetaCache() {
    }

    /** Reads the persisted labels once per process; a missing or unreadable entry gives an empty map. */
    public static void ensureDiskLoaded(Context context) {
        if (labelMap != null) {
            return;
        }
        synchronized (AppMetaCache.class) {
            if (labelMap != null) {
                return;
            }
            LinkedHashMap<String, String> loaded = new LinkedHashMap<>();
            try {
                SharedPreferences prefs = context.getSharedPreferences("hyperSidebar_prefs", Context.MODE_PRIVATE);
                String raw = prefs.getString("cachedLabels", null);
                if (raw != null) {
                    JSONObject json = new JSONObject(raw);
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String pkg = keys.next();
                        loaded.put(pkg, json.optString(pkg, pkg));
                    }
                }
            } catch (Throwable e) {
                HLog.e("AppMetaCache", "loadFromDisk failed: " + e.getMessage(), null);
            }
            diskLabels = loaded;
            labelMap = loaded;
        }
    }

    /**
     * The label of pkg: the memory cache first, then the PackageManager (the result is cached), then
     * the persisted label, and the package name itself when none is known.
     */
    public static String getLabel(Context context, String pkg) {
        String cached = cache.get(pkg);
        if (cached != null) {
            return cached;
        }
        String label = loadLabel(context.getPackageManager(), pkg);
        if (label != null) {
            cache.put(pkg, label);
            return label;
        }
        LinkedHashMap<String, String> disk = labelMap;
        String stored = disk != null ? disk.get(pkg) : null;
        return stored != null ? stored : pkg;
    }

    /** Loads the label of pkg into the memory cache unless it is there already. */
    public static void preload(Context context, String pkg) {
        if (cache.get(pkg) == null) {
            getLabel(context, pkg);
        }
    }

    /** preload for a package the suggestions are about to show. */
    public static void prefetch(Context context, String pkg) {
        preload(context, pkg);
    }

    /**
     * Loads the persisted labels, then the labels of every enabled installed app that neither the
     * memory cache nor the persisted labels know.
     */
    public static void warmUp(Context context) {
        ensureDiskLoaded(context);
        PackageManager pm = context.getPackageManager();
        int loaded = 0;
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (!info.enabled) {
                continue;
            }
            String pkg = info.packageName;
            if (pkg == null || pkg.trim().isEmpty()) {
                continue;
            }
            LinkedHashMap<String, String> disk = labelMap;
            if (cache.get(pkg) != null || (disk != null && disk.get(pkg) != null)) {
                continue;
            }
            String label;
            try {
                label = info.loadLabel(pm).toString();
            } catch (Throwable e) {
                label = null;
            }
            cache.put(pkg, label != null ? label : pkg);
            loaded++;
        }
        HLog.debug("AppMetaCache", "warmUp: " + loaded + " labels");
    }

    private static String loadLabel(PackageManager pm, String pkg) {
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
        } catch (Throwable e) {
            return null;
        }
    }
}
