/*
 * Static tap-tracking state shared process-wide. reset clears the pending and moved flags and the
 * down time but keeps the last coordinates and the slop threshold.
 */
package com.galrivex.hypersidebar.hook;

public abstract class BlankTapDetector {
    public static float lastX;
    public static float lastY;
    public static long downTime;
    public static boolean pending;
    public static boolean moved;
    /** 滑动阈值（px）。 */
    public static float slopThreshold = 36.0f;

    public static void reset() {
        pending = false;
        moved = false;
        downTime = 0L;
    }
}
