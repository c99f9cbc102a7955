/*
 * Value holder for one app icon placed on the fan arc by buildGeometry: the app, its position in
 * the app list, its centre in pixels, its angle in degrees and ring radius, and whether it sits on
 * the outer ring. equals, hashCode and toString cover all seven fields in one order.
 */
package com.galrivex.hypersidebar.ui.fan;

import unnamed.LogUtils;
import unnamed.ObjectUtils;

/** One laid-out icon. */
public final class FanItemLayout {
    public FanAppInfo app;
    /**
     * Index in the full apps list, so inner ring items continue after the outer count.
     */
    public int index;
    public float centerX;
    public float centerY;
    public float angle;
    public float radius;
    public boolean isOuter;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FanItemLayout)) return false;
        FanItemLayout that = (FanItemLayout) other;
        if (!ObjectUtils.equal(this.app, that.app)) return false;
        if (this.index != that.index) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(this.centerX, that.centerX) != 0) return false;
        if (Float.compare(this.centerY, that.centerY) != 0) return false;
        if (Float.compare(this.angle, that.angle) != 0) return false;
        if (Float.compare(this.radius, that.radius) != 0) return false;
        return this.isOuter == that.isOuter;
    }

    @Override
    public final int hashCode() {
        // app must be non-null here, since hashCode is called on it directly.
        int hash = this.app.hashCode() * 31;
        hash = LogUtils.hashInt(this.index, hash, 31);
        hash = LogUtils.hashFloat(this.centerX, hash, 31);
        hash = LogUtils.hashFloat(this.centerY, hash, 31);
        hash = LogUtils.hashFloat(this.angle, hash, 31);
        hash = LogUtils.hashFloat(this.radius, hash, 31);
        return Boolean.hashCode(this.isOuter) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FanItemLayout(app=");
        builder.append(this.app);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", centerX=");
        LogUtils.appendFloats(builder, this.centerX, ", centerY=", this.centerY, ", angle=");
        LogUtils.appendFloats(builder, this.angle, ", radius=", this.radius, ", isOuter=");
        return builder.append(this.isOuter).append(")").toString();
    }
}
