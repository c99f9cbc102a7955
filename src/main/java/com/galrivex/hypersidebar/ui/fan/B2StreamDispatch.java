/*
 * Holds one process-wide volatile switch that threads can read and set without locking.
 */
package com.galrivex.hypersidebar.ui.fan;

public abstract class B2StreamDispatch {
    public static volatile boolean enabled;
}
