/*
 * Describes a window as a value with position, size, scale and pinned and visible flags, and
 * decides whether a tap point falls on empty space. isBlankTap scales only the width and height,
 * keeps left and top as given, and treats each window as a half-open box. Pinned visible windows
 * are tried first, then the unpinned visible ones. A tap already marked as hit, or one inside any
 * visible window, is not blank.
 */
package com.galrivex.hypersidebar.hook;

import java.util.List;

public abstract class FreeformBlankTest {
    /**
     * Value type whose equals and hashCode cover all seven fields, so two windows with the same
     * fields are interchangeable as map keys.
     */
    public static final class Window {
        public int left;
        public int top;
        public int width;
        public int height;
        public float scale;
        public boolean pinned;
        public boolean visible;

        @Override
        public final String toString() {
            return "Window(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ", scale=" + this.scale + ", pinned=" + this.pinned + ", visible=" + this.visible + ")";
        }

        @Override
        public final int hashCode() {
            // Fields are combined with multiplier 31 in the same order that equals compares them.
            int result = Integer.hashCode(this.left);
            result = result * 31 + Integer.hashCode(this.top);
            result = result * 31 + Integer.hashCode(this.width);
            result = result * 31 + Integer.hashCode(this.height);
            result = result * 31 + Float.hashCode(this.scale);
            result = result * 31 + Boolean.hashCode(this.pinned);
            result = result * 31 + Boolean.hashCode(this.visible);
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FreeformBlankTest.Window)) {
                return false;
            }
            FreeformBlankTest.Window window = (FreeformBlankTest.Window) other;
            if (this.left != window.left) {
                return false;
            }
            if (this.top != window.top) {
                return false;
            }
            if (this.width != window.width) {
                return false;
            }
            if (this.height != window.height) {
                return false;
            }
            // Float.compare treats two NaN scales as equal and tells 0.0f apart from -0.0f, which
            // matches Float.hashCode.
            if (Float.compare(this.scale, window.scale) != 0) {
                return false;
            }
            if (this.pinned != window.pinned) {
                return false;
            }
            if (this.visible != window.visible) {
                return false;
            }
            return true;
        }
    }

    // A tap is blank when nothing else was hit and it lies outside every visible window.
    public static boolean isBlankTap(float x, float y, boolean hit, List<FreeformBlankTest.Window> windows) {
        boolean insideVisible = false;
        // A tap already hit skips both loops and returns false.
        if (!hit) {
            // The cast truncates toward zero: 99.9 becomes 99 and -0.5 becomes 0, so a tap just
            // left of a window at x 0 counts as inside it.
            int px = (int) x;
            int py = (int) y;
            // Pinned visible windows are checked first.
            for (FreeformBlankTest.Window window : windows) {
                if (window.pinned && window.visible) {
                    int left = window.left;
                    float width = window.width;
                    float scale = window.scale;
                    int top = window.top;
                    int bottom = (int) (window.height * scale) + top;
                    // Half-open test on the scaled box: left 100, width 400, scale 0.5 gives a
                    // right edge of 300, so px 299 is inside and px 300 is outside.
                    if (px >= left && px < (int) (width * scale) + left && py >= top && py < bottom) {
                        return false;
                    }
                }
            }
            for (FreeformBlankTest.Window window : windows) {
                // Windows that are not visible never block a blank tap, and pinned ones were
                // already handled by the first loop.
                if (window.pinned || !window.visible) {
                    continue;
                }
                int left = window.left;
                float width = window.width;
                float scale = window.scale;
                int top = window.top;
                int bottom = (int) (window.height * scale) + top;
                if (px >= left && px < (int) (width * scale) + left && py >= top && py < bottom) {
                    insideVisible = true;
                    break;
                }
            }
            // With an empty list, or when no visible window contains the point, the tap is blank.
            return !insideVisible;
        }
        return false;
    }
}
