/*
 * Holds a shared pattern of letters, digits, dots and underscores, and logs gesture messages only
 * when debug logging is enabled.
 */
package com.galrivex.hypersidebar.hook;

import com.galrivex.hypersidebar.util.HLog;

import kotlin.text.Regex;

public abstract class EdgeGestureHookKt {

    public static final Regex packagePattern =
            new Regex("[A-Za-z0-9._]+");

    public static final void logGesture(String message) {
        if (HLog.debugEnabled) HLog.debug("EdgeGesture", message);
    }
}
