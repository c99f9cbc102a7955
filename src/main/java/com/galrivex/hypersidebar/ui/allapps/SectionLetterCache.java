/*
 * Keeps a process-wide string-to-string map and saves it as JSON under "cachedSectionLetters" in
 * hyperSidebar_prefs. mergeAndPersist builds a new map and swaps the volatile reference, so
 * readers see either the old map or the new one, never one that is half updated.
 */
package com.galrivex.hypersidebar.ui.allapps;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.FailureFactory;
import unnamed.ObjectUtils;
import unnamed.EmptyMapHolder;

public final class SectionLetterCache {

    public static final SectionLetterCache INSTANCE = new SectionLetterCache();

    public static volatile Map cache = EmptyMapHolder.EMPTY;

    public static volatile boolean initialized;

    public final void mergeAndPersist(Context context, Map map) {
        context.getClass();
        map.getClass();
        // An empty input returns before taking the lock or writing anything.
        if (map.isEmpty()) {
            return;
        }
        // The lock serialises merges, so two callers cannot both copy the same old map and lose
        // each other's entries.
        synchronized (this) {
            Map merged = new HashMap(cache);
            boolean changed = false;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // With a cache of {A=x}, an input of {A=x} changes nothing and causes no write,
                // while {B=y} produces {A=x, B=y}.
                if (!ObjectUtils.equal(merged.get(key), value)) {
                    merged.put(key, value);
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
            // The in-memory map is swapped before the disk write, so it stays updated even if the
            // save below throws.
            cache = merged;
            try {
                SharedPreferences.Editor edit = context.getSharedPreferences("hyperSidebar_prefs", 0).edit();
                String json = new JSONObject(merged).toString();
                json.getClass();
                // commit writes synchronously while the lock is held. Any failure is wrapped by
                // FailureFactory and the result discarded.
                edit.putString("cachedSectionLetters", json).commit();
            } catch (Throwable e) {
                FailureFactory.of(e);
            }
        }
    }
}
