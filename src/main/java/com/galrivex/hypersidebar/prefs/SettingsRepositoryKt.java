/*
 * Writes one key to SharedPreferences with the put method that matches the value's runtime type,
 * applies the edit asynchronously, then asks ConfigSync to sync that key.
 */
package com.galrivex.hypersidebar.prefs;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ConfigSync;

import java.util.Set;

public abstract class SettingsRepositoryKt {
    public static final void writePreference(SharedPreferences sharedPreferences, String key, Object value) {
        sharedPreferences.getClass();
        key.getClass();
        // A null store, key or value throws NullPointerException here, before any edit is opened.
        value.getClass();
        SharedPreferences.Editor keyBoolean = sharedPreferences.edit();
        if (value instanceof Boolean) {
            keyBoolean.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            keyBoolean.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Integer) {
            keyBoolean.putInt(key, ((Number) value).intValue());
        } else if (value instanceof String) {
            keyBoolean.putString(key, (String) value);
        } else if (value instanceof Set) {
            keyBoolean.putStringSet(key, (Set) value);
        }
        // A value of any other type leaves the edit empty, yet it is still applied and the key is
        // still synced.
        keyBoolean.apply();
        ConfigSync configSync = ConfigSync.INSTANCE;
        ConfigSync.syncKey(key);
    }
}
