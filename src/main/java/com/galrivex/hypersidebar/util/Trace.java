/*
 * Holds one volatile tag string shared across threads.
 */
package com.galrivex.hypersidebar.util;

public abstract class Trace {
    public static volatile String tag;
}
