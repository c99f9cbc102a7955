/*
 * A process-wide volatile flag, initially false, visible to all threads.
 */
package com.galrivex.hypersidebar.hook;

public abstract class DataDeadState {
    public static volatile boolean dead = false;
}
