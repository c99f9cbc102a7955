/*
 * Holds the result of one fan layout pass as plain public fields that buildGeometry fills in one
 * go: the anchor and window size each packed into a long, the arc's direction, angles and radii,
 * the icon sizes, the quick bar's top-left position, and the laid-out items with the app lists
 * they came from. equals, hashCode and toString cover every field in the same order, so two
 * geometries built from the same inputs compare equal and print alike. The fields are mutable and
 * nothing here checks their values.
 */
package com.galrivex.hypersidebar.ui.fan;

import java.util.List;

import unnamed.HashUtils;
import unnamed.LogUtils;
import unnamed.ObjectUtils;
import unnamed.PackedFloatOffset;
import unnamed.PackedIntSize;

/**
 * The computed geometry of one fan instance.
 */
public final class FanGeometry {
    /**
     * Fan centre as a packed float offset, with x's float bits in the high 32 bits and y's in the
     * low 32, as buildGeometry packs it with y clamped to the window height.
     */
    public long anchor;
    /**
     * Window width in the high 32 bits and height in the low 32, both whole-pixel ints.
     */
    public long windowSize;
    public FanDirection direction;
    /**
     * Degrees from the positive x axis with y growing downward, so negative angles point up;
     * endAngle is startAngle plus spanAngle, and spanAngle holds the arc actually swept, not the
     * configured span.
     */
    public float startAngle;
    public float endAngle;
    public float spanAngle;
    /**
     * Radii are in pixels.
     */
    public float innerRadius;
    public float outerRadius;
    /**
     * In dp, like quickIconSize; buildGeometry sets both to the same value.
     */
    public float iconSize;
    public float quickIconSize;
    /**
     * Top-left corner of the quick bar in pixels.
     */
    public float quickBarX;
    public float quickBarY;
    /**
     * One entry per app that got a slot on the arc, in app order, so it can be shorter than apps.
     */
    public List<FanItemLayout> items;
    public List<FanAppInfo> apps;
    public List<FanAppInfo> quickApps;
    public boolean isLandscape;

    @Override
    public final boolean equals(Object other) {
        // Float fields go through Float.compare rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0.
        if (this != other) {
            if (other instanceof FanGeometry) {
                FanGeometry that = (FanGeometry) other;
                if (PackedFloatOffset.areEqual(this.anchor, that.anchor)
                        && PackedIntSize.areEqual(this.windowSize, that.windowSize)
                        && this.direction == that.direction
                        && Float.compare(this.startAngle, that.startAngle) == 0
                        && Float.compare(this.endAngle, that.endAngle) == 0
                        && Float.compare(this.spanAngle, that.spanAngle) == 0
                        && Float.compare(this.innerRadius, that.innerRadius) == 0
                        && Float.compare(this.outerRadius, that.outerRadius) == 0
                        && Float.compare(this.iconSize, that.iconSize) == 0
                        && Float.compare(this.quickIconSize, that.quickIconSize) == 0
                        && Float.compare(this.quickBarX, that.quickBarX) == 0
                        && Float.compare(this.quickBarY, that.quickBarY) == 0
                        && ObjectUtils.equal(this.items, that.items)
                        && ObjectUtils.equal(this.apps, that.apps)
                        && ObjectUtils.equal(this.quickApps, that.quickApps)
                        && this.isLandscape == that.isLandscape) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31; the list fields have hashCode
        // called on them directly, so they must be non-null here.
        int hash = Long.hashCode(this.anchor) * 31;
        hash = LogUtils.hashLong(this.windowSize, hash, 31);
        // Enum hashCode is identity-based, so this part of the hash can differ between runs of the
        // process.
        hash = (this.direction.hashCode() + hash) * 31;
        hash = LogUtils.hashFloat(this.startAngle, hash, 31);
        hash = LogUtils.hashFloat(this.endAngle, hash, 31);
        hash = LogUtils.hashFloat(this.spanAngle, hash, 31);
        hash = LogUtils.hashFloat(this.innerRadius, hash, 31);
        hash = LogUtils.hashFloat(this.outerRadius, hash, 31);
        hash = LogUtils.hashFloat(this.iconSize, hash, 31);
        hash = LogUtils.hashFloat(this.quickIconSize, hash, 31);
        hash = LogUtils.hashFloat(this.quickBarX, hash, 31);
        // The constant "false" stands for quickBarVertical
        hash = HashUtils.hashBoolean(LogUtils.hashFloat(this.quickBarY, hash, 31), 31, false);
        hash = (this.items.hashCode() + hash) * 31;
        hash = (this.apps.hashCode() + hash) * 31;
        hash = (this.quickApps.hashCode() + hash) * 31;
        return Boolean.hashCode(this.isLandscape) + hash;
    }

    @Override
    public final String toString() {
        String anchorText = PackedFloatOffset.format(this.anchor);
        String windowSizeText = PackedIntSize.format(this.windowSize);
        // The packed anchor and window size are formatted by their own helpers rather than printed
        // as raw longs.
        StringBuilder builder = LogUtils.builderOf("FanGeometry(anchor=", anchorText, ", windowSize=", windowSizeText,
                ", direction=");
        builder.append(this.direction);
        builder.append(", startAngle=");
        builder.append(this.startAngle);
        builder.append(", endAngle=");
        LogUtils.appendFloats(builder, this.endAngle, ", spanAngle=", this.spanAngle, ", innerRadius=");
        LogUtils.appendFloats(builder, this.innerRadius, ", outerRadius=", this.outerRadius, ", iconSize=");
        LogUtils.appendFloats(builder, this.iconSize, ", quickIconSize=", this.quickIconSize, ", quickBarX=");
        // quickBarVertical is printed as a fixed false, matching the constant folded into
        // hashCode.
        LogUtils.appendFloats(builder, this.quickBarX, ", quickBarY=", this.quickBarY,
                ", quickBarVertical=false, items=");
        return builder.append(this.items).append(", apps=").append(this.apps).append(", quickApps=")
                .append(this.quickApps).append(", isLandscape=").append(this.isLandscape).append(")").toString();
    }
}
