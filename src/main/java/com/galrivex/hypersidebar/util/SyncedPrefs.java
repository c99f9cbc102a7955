/*
 * Serves preference reads from ConfigSync's in-memory values first and falls back to the wrapped
 * delegate, while edits and listener registration go straight to the delegate. Each typed getter
 * calls ConfigSync.lookup and uses the result only when it has that getter's exact boxed type;
 * otherwise the delegate answers with its own value or the default. The delegate field has no null
 * check, so it must be set before any fallback path runs.
 */
package com.galrivex.hypersidebar.util;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.JoinUtils;

/**
 * SharedPreferences 门面。
 *
 * 读优先级：ConfigSync 内存态 → delegate。
 * `getAll()` 在内存态非空时返回其副本，否则回落 delegate；写入与监听器均直接交给 delegate。
 */
public final class SyncedPrefs implements SharedPreferences {

    /**
     * Wrapped store: the fallback for every read miss and the sole target of writes and listeners.
     */
    public SharedPreferences delegate;

    @Override public final Map<String, ?> getAll() {
        // A non-empty remote map replaces the delegate entirely rather than merging: with remote
        // {a} and delegate {b}, the result holds only a.
        return !ConfigSync.remoteValues.isEmpty() ? new HashMap<String, Object>(ConfigSync.remoteValues) : delegate.getAll();
    }

    @Override public final String getString(String key, String defValue) {
        Object value = ConfigSync.lookup(key);
        // A value of another type counts as a miss: if the remote map holds Integer 5 under the
        // key, the delegate's string is returned instead of throwing.
        String it = (value instanceof String) ? (String) value : null;
        return it == null ? delegate.getString(key, defValue) : it;
    }

    @SuppressWarnings("unchecked")
    @Override public final Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = ConfigSync.lookup(key);
        Set<?> it = (value instanceof Set) ? (Set<?>) value : null;
        // 内存态命中时返回一份拷贝
        return it != null ? (Set<String>) JoinUtils.toSet(it) : delegate.getStringSet(key, defValues);
    }

    @Override public final int getInt(String key, int defValue) {
        Object value = ConfigSync.lookup(key);
        // No widening between numeric types, so a remote Long under this key falls through to the
        // delegate.
        Integer it = (value instanceof Integer) ? (Integer) value : null;
        return it != null ? it : delegate.getInt(key, defValue);
    }

    @Override public final long getLong(String key, long defValue) {
        Object value = ConfigSync.lookup(key);
        Long it = (value instanceof Long) ? (Long) value : null;
        return it != null ? it : delegate.getLong(key, defValue);
    }

    @Override public final float getFloat(String key, float defValue) {
        Object value = ConfigSync.lookup(key);
        Float it = (value instanceof Float) ? (Float) value : null;
        return it != null ? it : delegate.getFloat(key, defValue);
    }

    @Override public final boolean getBoolean(String key, boolean defValue) {
        Object value = ConfigSync.lookup(key);
        Boolean it = (value instanceof Boolean) ? (Boolean) value : null;
        return it != null ? it : delegate.getBoolean(key, defValue);
    }

    @Override public final boolean contains(String key) {
        // A null key skips the remote map and is passed to the delegate.
        return (key != null && ConfigSync.remoteValues.containsKey(key)) || delegate.contains(key);
    }

    @Override public final Editor edit() {
        // Edits land only in the delegate, so a key also present in the remote map keeps reading
        // the remote value afterwards.
        return delegate.edit();
    }

    @Override public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) {
        // Listeners are told only about changes in the delegate, never about remote values
        // changing.
        delegate.registerOnSharedPreferenceChangeListener(l);
    }

    @Override public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) {
        delegate.unregisterOnSharedPreferenceChangeListener(l);
    }
}
