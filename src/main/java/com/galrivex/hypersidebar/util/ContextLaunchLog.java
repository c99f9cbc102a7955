package com.galrivex.hypersidebar.util;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which app was opened in freeform from which foreground app, kept as "time|source|target" lines in
 * one Settings.System value so that every process (the host that launches, the panel that ranks)
 * reads the same log. The suggestion ranking gets source → (target → weight), newer launches
 * weighing more.
 */
public final class ContextLaunchLog {
    public static final String KEY = "hypersidebar_ctx_launch";
    /** Only the newest entries are kept. */
    public static final int MAX_ENTRIES = 200;
    /** Entries older than this are ignored. */
    public static final long MAX_AGE_MS = 30L * 24 * 60 * 60 * 1000;
    /** A launch loses half its weight every week. */
    public static final double HALF_LIFE_MS = 7.0 * 24 * 60 * 60 * 1000;

    private ContextLaunchLog() {
    }

    /** One recorded launch; weight is set by withTime. */
    public static final class Entry {
        public final long time;
        public final String source;
        public final String target;
        public double weight = 1.0;

        public Entry(long time, String source, String target) {
            this.time = time;
            this.source = source;
            this.target = target;
        }
    }

    /** Appends one launch; false when the value could not be written. */
    public static boolean record(ContentResolver resolver, String source, String target) {
        try {
            List<Entry> entries = load(resolver);
            entries.add(new Entry(System.currentTimeMillis(), source, target));
            int from = Math.max(0, entries.size() - MAX_ENTRIES);
            StringBuilder text = new StringBuilder();
            for (Entry entry : entries.subList(from, entries.size())) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(entry.time).append('|').append(entry.source).append('|').append(entry.target);
            }
            return Settings.System.putString(resolver, KEY, text.toString());
        } catch (Throwable t) {
            HLog.error("ContextLaunchLog", "record failed: " + t.getMessage(), null);
            return false;
        }
    }

    /** Every recorded launch, oldest first; malformed lines are skipped. */
    public static List<Entry> load(ContentResolver resolver) {
        List<Entry> entries = new ArrayList<>();
        String text = Settings.System.getString(resolver, KEY);
        if (text == null || text.isEmpty()) {
            return entries;
        }
        for (String line : text.split("\n")) {
            String[] parts = line.split("\\|");
            if (parts.length != 3) {
                continue;
            }
            try {
                entries.add(new Entry(Long.parseLong(parts[0]), parts[1], parts[2]));
            } catch (NumberFormatException ignored) {
            }
        }
        return entries;
    }

    /** The entries of the last MAX_AGE_MS before now, each weighted by its age. */
    public static List<Entry> withTime(List<Entry> entries, long now) {
        List<Entry> recent = new ArrayList<>();
        for (Entry entry : entries) {
            long age = Math.max(0L, now - entry.time);
            if (age > MAX_AGE_MS) {
                continue;
            }
            entry.weight = Math.pow(0.5, age / HALF_LIFE_MS);
            recent.add(entry);
        }
        return recent;
    }

    public static List<Entry> readAll(ContentResolver resolver) {
        return withTime(load(resolver), System.currentTimeMillis());
    }

    /** source package → (target package → summed weight). */
    public static Map<String, Map<String, Double>> aggregate(List<Entry> entries) {
        Map<String, Map<String, Double>> bySource = new HashMap<>();
        for (Entry entry : entries) {
            Map<String, Double> targets = bySource.get(entry.source);
            if (targets == null) {
                targets = new HashMap<>();
                bySource.put(entry.source, targets);
            }
            Double sum = targets.get(entry.target);
            targets.put(entry.target, (sum != null ? sum : 0.0) + entry.weight);
        }
        return bySource;
    }
}
