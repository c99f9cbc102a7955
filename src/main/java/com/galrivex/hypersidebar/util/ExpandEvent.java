/*
 * Immutable record of one expand interaction: its trace id, channel, show and release times,
 * preselection flag, cancel zone, dismiss cause, travel and dead-zone distances in pixels, and a
 * second show timestamp. Equality and hashing cover all ten fields. The enum fields are compared
 * by reference in equals, and the floats use Float.compare, so NaN matches NaN and 0.0f does not
 * match -0.0f.
 */
package com.galrivex.hypersidebar.util;

public final class ExpandEvent {
    public final CancelZone zone;
    public final DismissCause cause;
    public final FanChannel channel;
    public final long traceId;
    public final long showAt;
    public final long upAt;
    public final boolean preselected;
    public final float travelPx;
    public final float deadZonePx;
    public final long wallShowAt;

    /**
     * A USER_UP cause alone is not enough: upAt must also be positive. An event with cause USER_UP
     * and upAt 0 therefore returns false.
     */
    public final boolean isUserUp() {
        return this.cause == DismissCause.USER_UP && this.upAt > 0;
    }

    public ExpandEvent(long traceId, FanChannel channel, long showAt, long upAt, boolean preselected, CancelZone zone, DismissCause cause, float travelPx, float deadZonePx, long wallShowAt) {
        this.traceId = traceId;

        this.channel = channel;
        this.showAt = showAt;
        this.upAt = upAt;
        this.preselected = preselected;
        this.zone = zone;
        this.cause = cause;
        this.travelPx = travelPx;
        this.deadZonePx = deadZonePx;
        this.wallShowAt = wallShowAt;
    }

    /**
     * The signature matches Object.equals, so this overrides it even though there is no
     * annotation.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpandEvent)) return false;

        ExpandEvent expandEvent = (ExpandEvent) o;

        if (traceId != expandEvent.traceId) return false;
        if (channel != expandEvent.channel) return false;
        if (showAt != expandEvent.showAt) return false;
        if (upAt != expandEvent.upAt) return false;
        if (preselected != expandEvent.preselected) return false;
        if (zone != expandEvent.zone) return false;
        if (cause != expandEvent.cause) return false;
        // Float.compare is used here, not ==, so that the result stays consistent with
        // Float.hashCode in hashCode.
        if (Float.compare(travelPx, expandEvent.travelPx) != 0) return false;
        if (Float.compare(deadZonePx, expandEvent.deadZonePx) != 0) return false;
        return wallShowAt == expandEvent.wallShowAt;
    }

    /**
     * Throws NullPointerException if channel, zone or cause is null, because each one is
     * dereferenced here, while equals accepts nulls.
     */
    public int hashCode() {
        int result = Long.hashCode(traceId);
        result = 31 * result + channel.hashCode();
        result = 31 * result + Long.hashCode(showAt);
        result = 31 * result + Long.hashCode(upAt);
        result = 31 * result + Boolean.hashCode(preselected);
        result = 31 * result + zone.hashCode();
        result = 31 * result + cause.hashCode();
        result = 31 * result + Float.hashCode(travelPx);
        result = 31 * result + Float.hashCode(deadZonePx);
        result = 31 * result + Long.hashCode(wallShowAt);
        return result;
    }

    public String toString() {
        return "ExpandEvent(traceId=" + traceId + ", channel=" + channel + ", showAt=" + showAt + ", upAt=" + upAt + ", preselected=" + preselected + ", zone=" + zone + ", cause=" + cause + ", travelPx=" + travelPx + ", deadZonePx=" + deadZonePx + ", wallShowAt=" + wallShowAt + ')';
    }
}
