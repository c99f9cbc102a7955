package com.galrivex.hypersidebar.util;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The shared secret that broadcasts and binds between the hooked processes and the app carry in the
 * "token" extra. The app keeps it under "relayToken" in the remote prefs, which the hooks read, and
 * a copy in its local store (hyperSidebar_prefs) for when the remote prefs are not bound yet. After
 * each accepted relay the app rotates it.
 */
public final class RelayToken {
    public static final String KEY = "relayToken";
    public static final String EXTRA = "token";

    /** The value in the remote prefs, set when the app binds them (DispatchTask#bindRemotePrefs). */
    public static volatile String token;
    /** The value last read from or written to a local store. */
    public static volatile String cached;

    private RelayToken() {
    }

    public static void attach(Intent intent, String token) {
        intent.putExtra(EXTRA, token);
    }

    /** The token stored in prefs (the remote prefs in a hooked process), or null. */
    public static String read(SharedPreferences prefs) {
        return prefs == null ? null : prefs.getString(KEY, null);
    }

    public static String create(SharedPreferences prefs) {
        return read(prefs);
    }

    public static String from(SharedPreferences prefs) {
        return read(prefs);
    }

    /** Takes a stored token into {@link #cached} and returns the current one. */
    public static String load(SharedPreferences prefs) {
        String stored = read(prefs);
        if (stored != null && stored.length() != 0) {
            cached = stored;
        }
        return current();
    }

    public static void init(SharedPreferences prefs) {
        load(prefs);
    }

    public static void restore(SharedPreferences prefs) {
        load(prefs);
    }

    /** The remote prefs' token when known, else the local copy; null when neither is. */
    public static String current() {
        String remote = token;
        if (remote != null && remote.length() != 0) {
            return remote;
        }
        return cached;
    }

    public static String currentToken() {
        return current();
    }

    /** True only when both the intent's token and expected are non-empty and equal. */
    public static boolean validate(Intent intent, String expected) {
        String given = intent.getStringExtra(EXTRA);
        return expected != null && expected.length() != 0 && given != null && given.equals(expected);
    }

    public static boolean isValid(Intent intent) {
        return validate(intent, current());
    }

    public static boolean verify(Intent intent) {
        return isValid(intent);
    }

    /** Writes the current token to the local store. */
    public static void persist(SharedPreferences prefs) {
        String current = current();
        if (current != null) {
            cached = current;
            prefs.edit().putString(KEY, current).apply();
        }
    }

    /**
     * Replaces the token with a fresh one in the local store and in the remote prefs, so the next
     * relay has to carry the new value.
     */
    public static String rotate(SharedPreferences prefs) {
        String next = UUID.randomUUID().toString();
        cached = next;
        prefs.edit().putString(KEY, next).commit();
        SharedPreferences remote = RemotePrefsBridge.getPrefs();
        if (remote != null) {
            remote.edit().putString(KEY, next).commit();
            token = next;
        } else {
            token = null;
        }
        HLog.d("RelayToken", "relay token rotated");
        return next;
    }
}
