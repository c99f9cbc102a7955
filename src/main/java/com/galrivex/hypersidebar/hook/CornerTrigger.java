package com.galrivex.hypersidebar.hook;

/**
 * Recognises a swipe out of a bottom screen corner. onDown claims a DOWN inside either bottom
 * corner square; onMove reports SHOW once the finger has travelled far enough into the screen at
 * an angle inside the cone (15..75 degrees above the bottom edge), and gives up (CANCEL) when it
 * leaves the cone first. Moves inside the dead zone are ignored.
 */
public final class CornerTrigger {
    public enum Action {
        NONE,
        SHOW,
        CANCEL
    }

    public static final float MIN_ANGLE = 15.0f;
    public static final float MAX_ANGLE = 75.0f;

    public boolean claimed;
    public boolean multiTouch;
    public boolean cancelled;
    public boolean fired;
    public String reason = "";
    public boolean leftCorner;
    public float downX;
    public float downY;
    public float triggerDistance;
    public float deadZoneX;
    public float deadZoneY;
    public int mode;

    /**
     * cornerSize is the side of the corner square, triggerDistance the travel that fires; returns
     * whether the DOWN was claimed.
     */
    public final boolean onDown(float x, float y, float screenWidth, float screenHeight, float triggerDistance,
            float cornerSize, float deadZoneX, float deadZoneY, int mode) {
        reset();
        this.downX = x;
        this.downY = y;
        this.triggerDistance = triggerDistance;
        this.deadZoneX = deadZoneX;
        this.deadZoneY = deadZoneY;
        this.mode = mode;
        boolean inBottom = y >= screenHeight - cornerSize;
        if (inBottom && x <= cornerSize) {
            leftCorner = true;
            claimed = true;
        } else if (inBottom && x >= screenWidth - cornerSize) {
            leftCorner = false;
            claimed = true;
        } else {
            reason = "OUTSIDE";
        }
        return claimed;
    }

    public final Action onMove(float x, float y) {
        if (!claimed || cancelled || fired) {
            return Action.NONE;
        }
        float inward = leftCorner ? x - downX : downX - x;
        float upward = downY - y;
        if (Math.abs(inward) < deadZoneX && Math.abs(upward) < deadZoneY) {
            return Action.NONE;
        }
        double distance = Math.hypot(inward, upward);
        if (distance < triggerDistance) {
            return Action.NONE;
        }
        double angle = Math.toDegrees(Math.atan2(upward, inward));
        if (angle >= MIN_ANGLE && angle <= MAX_ANGLE) {
            fired = true;
            reason = "SHOW";
            return Action.SHOW;
        }
        cancelled = true;
        reason = "ANGLE(" + (int) angle + ")";
        return Action.CANCEL;
    }

    public final String summary() {
        return "trigger[claimed=" + claimed + " fired=" + fired + " cancelled=" + cancelled + " multi=" + multiTouch
                + " side=" + (leftCorner ? "L" : "R") + " reason=" + reason + "]";
    }

    public final void reset() {
        claimed = false;
        multiTouch = false;
        cancelled = false;
        fired = false;
        reason = "";
    }
}
