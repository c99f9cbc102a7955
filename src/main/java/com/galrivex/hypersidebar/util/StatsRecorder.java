package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppContext;

/**
 * Usage statistics of the fan in a hooked process: counters (shows, opens, allApps, shortcuts,
 * cancels, launchOk, launchFail) and the latest timing samples in milliseconds (selectMs: show to
 * selection, responseMs: trigger to show, gapMs: between two uses). current() gives them as JSON
 * text, the stats the log dump bridge sends with each reply and the Stats page shows; save() keeps
 * them in this process's own preferences so they survive a restart of the host.
 */
public final class StatsRecorder {
    public static final StatsRecorder INSTANCE = new StatsRecorder();

    public static final String PREFS = "hyperSidebar_stats";
    public static final String KEY = "stats";
    /** Samples kept per timing series. */
    public static final int MAX_SAMPLES = 50;

    public static final Counters counters = new Counters();

    /** elapsedRealtime when a corner gesture last asked for the fan (start of a responseMs sample). */
    public static volatile long cornerShowTime;
    /** elapsedRealtime when the edge stall timer last fired (start of a responseMs sample). */
    public static volatile long stallFiredAt;

    private static final Map<String, ArrayDeque<Long>> samples = new LinkedHashMap<>();
    private static boolean loaded;

    private StatsRecorder() {
    }

    /** Named counters; increment adds one. */
    public static final class Counters {
        private final Map<String, Integer> values = new LinkedHashMap<>();

        public void increment(String name) {
            synchronized (StatsRecorder.class) {
                ensureLoaded();
                Integer value = values.get(name);
                values.put(name, value == null ? 1 : value + 1);
            }
        }
    }

    /** Adds one timing sample to a series (selectMs, responseMs or gapMs); older ones drop out. */
    public static void sample(String series, long ms) {
        synchronized (StatsRecorder.class) {
            ensureLoaded();
            ArrayDeque<Long> list = samples.get(series);
            if (list == null) {
                list = new ArrayDeque<>();
                samples.put(series, list);
            }
            list.addLast(ms);
            while (list.size() > MAX_SAMPLES) {
                list.removeFirst();
            }
        }
    }

    /** The statistics as JSON: {"counts":{name:n...}, "selectMs":[...], "responseMs":[...], "gapMs":[...]}. */
    public String current() {
        synchronized (StatsRecorder.class) {
            ensureLoaded();
            return toJson().toString();
        }
    }

    /** Writes the statistics to this process's preferences; a failure is only logged. */
    public static void save() {
        try {
            String json = INSTANCE.current();
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                prefs.edit().putString(KEY, json).apply();
            }
        } catch (Throwable t) {
            HLog.warn("StatsRecorder", "save failed: " + t.getMessage(), null);
        }
    }

    private static JSONObject toJson() {
        JSONObject root = new JSONObject();
        try {
            JSONObject counts = new JSONObject();
            for (Map.Entry<String, Integer> e : counters.values.entrySet()) {
                counts.put(e.getKey(), e.getValue().intValue());
            }
            root.put("counts", counts);
            for (String series : new String[]{"selectMs", "responseMs", "gapMs"}) {
                JSONArray arr = new JSONArray();
                ArrayDeque<Long> list = samples.get(series);
                if (list != null) {
                    for (Long value : list) {
                        arr.put(value.longValue());
                    }
                }
                root.put(series, arr);
            }
        } catch (Throwable ignored) {
        }
        return root;
    }

    /** Reads what save() wrote once, so the counts go on from there. */
    private static void ensureLoaded() {
        if (loaded) {
            return;
        }
        try {
            SharedPreferences prefs = prefs();
            if (prefs == null) {
                // No Application yet: tried again on the next access.
                return;
            }
            loaded = true;
            String json = prefs.getString(KEY, null);
            if (json == null) {
                return;
            }
            JSONObject root = new JSONObject(json);
            JSONObject counts = root.optJSONObject("counts");
            if (counts != null) {
                Iterator<String> keys = counts.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    Integer now = counters.values.get(name);
                    counters.values.put(name, counts.optInt(name) + (now == null ? 0 : now));
                }
            }
            for (String series : new String[]{"selectMs", "responseMs", "gapMs"}) {
                JSONArray arr = root.optJSONArray(series);
                if (arr == null) {
                    continue;
                }
                ArrayDeque<Long> list = new ArrayDeque<>();
                for (int i = 0; i < arr.length(); i++) {
                    list.addLast(arr.optLong(i));
                }
                ArrayDeque<Long> newer = samples.get(series);
                if (newer != null) {
                    list.addAll(newer);
                }
                while (list.size() > MAX_SAMPLES) {
                    list.removeFirst();
                }
                samples.put(series, list);
            }
        } catch (Throwable t) {
            loaded = true;
            HLog.warn("StatsRecorder", "load failed: " + t.getMessage(), null);
        }
    }

    private static SharedPreferences prefs() throws ReflectiveOperationException {
        Context context = AppContext.get();
        return context != null ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
    }
}
