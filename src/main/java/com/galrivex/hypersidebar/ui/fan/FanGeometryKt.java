/*
 * Computes a FanGeometry for a fan of app icons opened from an anchor point: buildGeometry picks
 * the side the fan opens to, the arc's angles and radii, the icon size and the quick bar's
 * position, then places each app on an outer or inner ring. The helpers it calls turn side lengths
 * into angles, shrink icons to fit the arc, and find the arc's sine and cosine bounds for placing
 * the quick bar. Angles are in degrees from the positive x axis with y growing downward, so
 * negative angles point up. Points and sizes travel as longs with x or width in the high 32 bits
 * and y or height in the low 32.
 */
package com.galrivex.hypersidebar.ui.fan;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.EmptyListHolder;
import kotlin.jvm.internal.Ref;
import unnamed.FloatUtils;
import unnamed.JoinUtils;

public abstract class FanGeometryKt {

    /**
     * anchor holds pixel coordinates as float bits and windowSize holds ints; dp values from
     * config are scaled by density, and isCornerMode wins over isLandscape for radii, ring limits
     * and icon size.
     */
    public static final FanGeometry buildGeometry(long anchor, long windowSize, List<FanAppInfo> apps,
            List<FanAppInfo> quickApps, FanConfig config, float density, boolean isLandscape, boolean isCornerMode) {
        float cornerIconSize = config.cornerIconSizeDp;
        float iconSize = config.iconSizeDp;
        float landscapeIconSize = config.landscapeIconSizeDp;
        float windowWidth = (int) (windowSize >> 32);
        float windowHeight = (int) (windowSize & 0xffffffffL);
        int anchorXBits = (int) (anchor >> 32);
        FanDirection direction;
        // Example: width 1080 and anchor x 100 give 100 <= 540, so the fan opens RIGHT, towards
        // the wider side; exactly half the width also counts as RIGHT.
        if (Float.intBitsToFloat(anchorXBits) <= windowWidth / 2.0F) {
            direction = FanDirection.RIGHT;
        } else {
            direction = FanDirection.LEFT;
        }
        float spanAngle;
        if (isLandscape) {
            spanAngle = config.landscapeSpanAngle;
        } else {
            spanAngle = config.defaultSpanAngle;
        }
        float halfSpan = spanAngle / 2.0F;
        float outerRadiusDp = isCornerMode ? config.cornerOuterRadiusDp
                : isLandscape ? config.landscapeOuterRadiusDp : config.outerRadiusDp;
        float innerRadiusDp;
        if (isCornerMode) {
            innerRadiusDp = config.cornerInnerRadiusDp;
        } else if (isLandscape) {
            innerRadiusDp = config.landscapeInnerRadiusDp;
        } else {
            innerRadiusDp = config.innerRadiusDp;
        }
        // Room kept clear at the top and bottom window edges: 24 dp in landscape, 72 dp otherwise.
        float edgeMargin = (isLandscape ? 24.0F : 72.0F) * density;
        int size = apps.size();
        int outerLimit;
        if (isCornerMode) {
            outerLimit = config.cornerMaxAppsOuter;
        } else {
            outerLimit = isLandscape ? config.landscapeMaxAppsOuter : config.maxAppsOuter;
        }
        // The outer ring fills first; example: 10 apps with outer limit 6 and inner limit 5 give 6
        // outer and 4 inner, while 14 apps give 6 and 5 and leave 3 without a slot.
        int outerCount = Math.min(outerLimit, size);
        int remaining = size - outerCount;
        int innerLimit;
        if (isCornerMode) {
            innerLimit = config.cornerMaxAppsInner;
        } else {
            innerLimit = isLandscape ? config.landscapeMaxAppsInner : config.maxAppsInner;
        }
        int innerCount = FloatUtils.clampInt(remaining, 0, innerLimit);
        // The quick bar is sized from shownQuickApps, taken with a limit of 6, while the geometry
        // keeps the full quickApps list.
        List<FanAppInfo> shownQuickApps = JoinUtils.firstN(quickApps, 6);
        // Pixel room reserved below the anchor for the quick bar in landscape, 2.6 icon sizes.
        float quickBarSpan = (isLandscape ? landscapeIconSize : iconSize) * density * 2.6F;
        float outerRadius = outerRadiusDp * density;
        float quickBarLength;
        float startAngle;
        float sweep;
        if (isCornerMode) {
            // Corner mode trims the arc's lower end so the last icon clears the edge: inset is the
            // angle whose sine is 12 dp plus half the corner icon over the outer radius, at most
            // about 15 degrees by the 0.26 cap. Example: density 2, corner icon 48 dp, radius 400
            // px give 72 / 400 = 0.18, an inset of about 10.4 and a sweep of about 73.6 degrees.
            float sinInset = FloatUtils.clamp((12.0F * density + cornerIconSize * density / 2.0F) / outerRadius,
                    0.0F, 0.26F);
            quickBarLength = 0.0F;
            float inset = (float) Math.toDegrees(Math.asin(sinInset));
            sweep = 84.0F - inset;
            // RIGHT runs from -84, nearly straight up, to -inset; LEFT runs from 180 + inset to
            // 264, its mirror image.
            if (direction == FanDirection.RIGHT) {
                startAngle = -84.0F;
            } else {
                startAngle = inset + 180.0F;
            }
        } else {
            quickBarLength = 0.0F;
            float halfIcon = (isLandscape ? landscapeIconSize : iconSize) * density / 2.0F;
            if (isLandscape) {
                int anchorYBits = (int) (anchor & 0xffffffffL);
                // Landscape bounds the arc by the free space above and below the anchor, each
                // floored at zero.
                float spaceAbove = Float.intBitsToFloat(anchorYBits) - edgeMargin;
                if (spaceAbove < 0.0F) {
                    spaceAbove = 0.0F;
                }
                float spaceBelow = windowHeight - edgeMargin - quickBarSpan - Float.intBitsToFloat(anchorYBits);
                if (spaceBelow < 0.0F) {
                    spaceBelow = 0.0F;
                }
                // Each half is at most halfSpan and at most the angle whose sine is that side's
                // free space over the radius, keeping the arc's ends inside the window.
                float upperAngle = Math.min(halfSpan, asinDegrees(spaceAbove, outerRadius));
                float lowerAngle = Math.min(halfSpan, asinDegrees(spaceBelow, outerRadius));
                // Give the room one side lacks to the other side
                if (upperAngle < halfSpan) {
                    // Example: span 120, radius 400 px and 200 px free above give an upper angle
                    // of 30; with ample room below the lower angle may reach 90 but
                    // acosDegrees(48, 400) holds it to about 83 degrees.
                    lowerAngle = Math.min(spanAngle - upperAngle,
                            Math.min(asinDegrees(spaceBelow, outerRadius), acosDegrees(halfIcon, outerRadius)));
                } else if (lowerAngle < halfSpan) {
                    upperAngle = Math.min(spanAngle - lowerAngle,
                            Math.min(asinDegrees(spaceAbove, outerRadius), acosDegrees(halfIcon, outerRadius)));
                }
                float minSpan = spanAngle * 0.6F;
                // Still too narrow: shrink the radius so the minimum span fits
                if (upperAngle + lowerAngle < minSpan) {
                    float totalSpace = spaceAbove + spaceBelow;
                    // Skipped when both spaces are zero, which would divide by zero.
                    if (totalSpace > 0.0F) {
                        // The minimum span is split in proportion to the free space, each share
                        // kept within 2 and minSpan - 2 degrees; the radius becomes the largest
                        // that fits both shares, no larger than before and no smaller than
                        // minRadiusDp, and the angles are recomputed for it.
                        float upperShare = FloatUtils.clamp(spaceAbove / totalSpace * minSpan, 2.0F, minSpan - 2.0F);
                        float lowerShare = minSpan - upperShare;
                        outerRadius = Math.min(outerRadius,
                                Math.min(spaceAbove / (float) Math.sin(Math.toRadians(upperShare)),
                                spaceBelow / (float) Math.sin(Math.toRadians(lowerShare))));
                        float minOuterRadius = config.minRadiusDp * density;
                        if (outerRadius < minOuterRadius) {
                            outerRadius = minOuterRadius;
                        }
                        upperAngle = Math.min(upperShare, asinDegrees(spaceAbove, outerRadius));
                        lowerAngle = Math.min(lowerShare, asinDegrees(spaceBelow, outerRadius));
                    }
                }
                float lowerSweep;
                // An arc under 4 degrees in total is replaced by the configured span centred on
                // the horizontal, without regard to the free space.
                if (upperAngle + lowerAngle < 4.0F) {
                    // Fall back to a symmetric span
                    upperAngle = halfSpan;
                    lowerSweep = halfSpan;
                } else {
                    lowerSweep = lowerAngle;
                }
                // The upper angle lies on the side of negative sines in both directions: RIGHT
                // covers -upperAngle to lowerSweep, LEFT covers 180 - lowerSweep to 180 +
                // upperAngle.
                if (direction == FanDirection.RIGHT) {
                    startAngle = -upperAngle;
                } else {
                    startAngle = 180.0F - lowerSweep;
                }
                sweep = upperAngle + lowerSweep;
            } else {
                // Portrait is symmetric about the horizontal; acosDegrees keeps the half angle at
                // most 85 degrees.
                float halfAngle = Math.min(halfSpan, acosDegrees(halfIcon, outerRadius));
                startAngle = direction == FanDirection.RIGHT ? -halfAngle : 180.0F - halfAngle;
                sweep = halfAngle * 2.0F;
            }
        }
        float endAngle = startAngle + sweep;
        float requestedInnerRadius = innerRadiusDp * density;
        // The inner radius falls back to three quarters of the outer one when the configured value
        // exceeds 80 % of it or is under 50 dp; example: outer 400 px and configured 350 px give
        // 300 px.
        float innerRadius = requestedInnerRadius > 0.8F * outerRadius || requestedInnerRadius < 50.0F * density
                ? outerRadius * 0.75F : requestedInnerRadius;
        float anchorX = Float.intBitsToFloat(anchorXBits);
        float anchorY = Float.intBitsToFloat((int) (anchor & 0xffffffffL));
        float clampedY = anchorY > windowHeight ? windowHeight : anchorY;
        long xBits = Float.floatToRawIntBits(anchorX);
        // Anchor with its y clamped to the window height
        long center = Float.floatToRawIntBits(clampedY) & 0xffffffffL | xBits << 32;
        // iconSize now holds the dp size for the active mode; fitIconSize may shrink it further.
        if (isCornerMode) {
            iconSize = cornerIconSize;
        } else if (isLandscape) {
            iconSize = landscapeIconSize;
        }
        // Spacing only constrains the size with at least two apps on a positive sweep.
        if (size > 1 && sweep > 0.0F) {
            iconSize = fitIconSize(outerCount, innerCount, sweep, outerRadius, innerRadius, iconSize, density);
        }
        List items;
        if (apps.isEmpty()) {
            items = EmptyListHolder.INSTANCE;
        } else {
            // Outer icons sit midway between the two radii, inner icons at 85 % of the inner
            // radius; fitIconSize measures spacing on these same radii.
            float outerRingRadius = (innerRadius + outerRadius) / 2.0F;
            float innerRingRadius = 0.85F * innerRadius;
            int capacity = CollectionUtils2.collectionSizeOrDefault(apps, 10);
            ArrayList<FanItemLayout> layouts = new ArrayList<>(capacity);
            Iterator<FanAppInfo> iterator = apps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping to a negative int.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // Apps beyond both ring limits get no slot on the arc.
                if (index >= outerCount + innerCount) {
                    break;
                }
                FanAppInfo app = (FanAppInfo) next;
                boolean isOuter;
                if (index < outerCount) {
                    isOuter = true;
                } else {
                    isOuter = false;
                }
                int ringIndex = isOuter ? index : index - outerCount;
                int ringCount;
                if (isOuter) {
                    ringCount = outerCount;
                } else {
                    ringCount = innerCount;
                }
                // Each ring spreads its icons evenly over the whole sweep, ends included, and a
                // ring of one sits in the middle. Example: 3 outer icons on RIGHT from -45 over 90
                // degrees get -45, 0 and 45; on LEFT from 135 to 225 they get 225, 180 and 135, so
                // index 0 is at the top either way.
                float angle;
                if (ringCount > 1) {
                    ringCount--;
                    float fraction = (float) ringIndex / ringCount;
                    if (direction == FanDirection.LEFT) {
                        angle = endAngle - sweep * fraction;
                    } else {
                        angle = sweep * fraction + startAngle;
                    }
                } else {
                    angle = sweep / 2.0F + startAngle;
                }
                float radius;
                if (isOuter) {
                    radius = outerRingRadius;
                } else {
                    radius = innerRingRadius;
                }
                // Positions are taken around the clamped centre, not the raw anchor.
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                double angleDegrees = angle;
                float itemX = (float) Math.cos(Math.toRadians(angleDegrees)) * radius + centerX;
                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                float itemY = (float) Math.sin(Math.toRadians(angleDegrees)) * radius + centerY;
                FanItemLayout layout = new FanItemLayout();
                layout.app = app;
                layout.index = index;
                layout.centerX = itemX;
                layout.centerY = itemY;
                layout.angle = angle;
                layout.radius = radius;
                layout.isOuter = isOuter;
                // Orders the field writes before the layout is published through the list.
                VarHandle.storeStoreFence();
                layouts.add(layout);
                index = nextIndex;
            }
            items = layouts;
        }
        // The arc's sine and cosine bounds times the outer radius give the fan's extent around the
        // centre, used to place the quick bar beside it.
        float[] extremes = sinCosExtremes(startAngle, endAngle);
        float minSin = extremes[0];
        float maxSin = extremes[1];
        float minCos = extremes[2];
        float maxCos = extremes[3];
        float quickIconSize = iconSize * density;
        float quickGap = 0.35F * quickIconSize;
        float quickPadding = 0.5F * quickIconSize;
        // Example: 4 quick apps at 96 px give 4 * 96 + 3 * 33.6 + 2 * 48 = 580.8 px long and 192
        // px thick; with no quick apps the length stays 0.
        if (!shownQuickApps.isEmpty()) {
            float iconsLength = shownQuickApps.size() * quickIconSize;
            quickBarLength = (shownQuickApps.size() - 1) * quickGap + iconsLength + quickPadding * 2.0F;
        }
        float quickBarThickness = quickPadding * 2.0F + quickIconSize;
        int centerXBits = (int) (center >> 32);
        float fanLeft = minCos * outerRadius + Float.intBitsToFloat(centerXBits);
        float fanRight = outerRadius * maxCos + Float.intBitsToFloat(centerXBits);
        float quickMargin = quickIconSize * 0.6F;
        int centerYBits = (int) (center & 0xffffffffL);
        float belowFanY = maxSin * outerRadius + Float.intBitsToFloat(centerYBits) + quickMargin;
        float aboveFanY = outerRadius * minSin + Float.intBitsToFloat(centerYBits) - quickBarThickness - quickMargin;
        // The quick bar goes below the fan, or above it in corner mode or when it does not fit below
        float preferredY = isCornerMode || !(belowFanY + quickBarThickness <= windowHeight - edgeMargin)
                && aboveFanY >= quickPadding ? aboveFanY : belowFanY;
        // The bar is centred under the fan's horizontal extent and kept quickPadding away from the
        // left and right edges; when the window is too narrow both bounds collapse to
        // quickPadding, and the vertical clamp below works the same way.
        float maxX = windowWidth - quickBarLength - quickPadding;
        float quickBarX = FloatUtils.clamp((fanLeft + fanRight) / 2.0F - quickBarLength / 2.0F, quickPadding,
                maxX < quickPadding ? quickPadding : maxX);
        float maxY = windowHeight - quickBarThickness - quickPadding;
        float quickBarY = FloatUtils.clamp(preferredY, quickPadding, maxY < quickPadding ? quickPadding : maxY);
        FanGeometry fanGeometry = new FanGeometry();
        fanGeometry.anchor = center;
        // The window size is repacked from the int-truncated width and height.
        fanGeometry.windowSize = (int) windowHeight & 0xffffffffL | (long) (int) windowWidth << 32;
        fanGeometry.direction = direction;
        fanGeometry.startAngle = startAngle;
        fanGeometry.endAngle = endAngle;
        fanGeometry.spanAngle = sweep;
        fanGeometry.innerRadius = innerRadius;
        fanGeometry.outerRadius = outerRadius;
        // Both icon fields get the dp size; the pixel value in the local quickIconSize is not
        // stored.
        fanGeometry.quickIconSize = fanGeometry.iconSize = iconSize;
        fanGeometry.quickBarX = quickBarX;
        fanGeometry.quickBarY = quickBarY;
        fanGeometry.items = items;
        fanGeometry.apps = apps;
        fanGeometry.quickApps = quickApps;
        fanGeometry.isLandscape = isLandscape;
        // Orders all field writes before the geometry is returned.
        VarHandle.storeStoreFence();
        return fanGeometry;
    }

    /** Angle in degrees whose cosine is adjacent / radius, capped at 85. */
    public static final float acosDegrees(float adjacent, float radius) {
        // The ratio is clamped to 0.02..0.98, so with the cap the result lies between about 11.5
        // and 85 degrees; example: 48 / 400 = 0.12 gives about 83.1 degrees.
        float angle = (float) Math.toDegrees(Math.acos(FloatUtils.clamp(adjacent / radius, 0.02F, 0.98F)));
        if (angle > 85.0F) {
            return 85.0F;
        }
        return angle;
    }

    /** Angle in degrees whose sine is opposite / radius; 0 for radii up to 1. */
    public static final float asinDegrees(float opposite, float radius) {
        // Radii up to 1 give 0 rather than dividing by a tiny or zero value; the ratio is clamped
        // to 0..1, so free space at least the radius yields 90 degrees.
        if (radius <= 1.0F) {
            return 0.0F;
        }
        return (float) Math.toDegrees(Math.asin(FloatUtils.clamp(opposite / radius, 0.0F, 1.0F)));
    }

    /**
     * Euclidean distance in pixels between two packed float offsets.
     */
    public static final float distance(long first, long second) {
        float dx = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float dy = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /** Shrinks the icon size so that neighbouring icons on each ring do not overlap. */
    public static final float fitIconSize(int outerCount, int innerCount, float sweep, float outerRadius,
            float innerRadius, float iconSize, float density) {
        // maxSize is the chord between neighbouring icons, 2 r sin(step / 2) with step the sweep
        // over the gaps; the outer ring uses the midway radius and the inner ring 85 % of the
        // inner radius.
        float maxSize = Float.MAX_VALUE;
        if (outerCount > 1) {
            maxSize = Math.min(Float.MAX_VALUE,
                    (outerRadius + innerRadius) / 2.0F * 2.0F
                            * (float) Math.sin(Math.toRadians(sweep / (outerCount - 1)) / 2.0));
        }
        if (innerCount > 1) {
            maxSize = Math.min(maxSize,
                    innerRadius * 0.85F * 2.0F * (float) Math.sin(Math.toRadians(sweep / (innerCount - 1)) / 2.0));
        }
        // Icons need 12 % clearance beyond their size; the result is in dp, from 24 up to the
        // given size. Example: 10 outer icons over 100 degrees at ring radius 350 px give 700
        // sin(5.56) ≈ 67.8 px, below 48 * 2 * 1.12 ≈ 107.5, so the size becomes about 30.3 dp.
        if (maxSize < iconSize * density * 1.12F) {
            return FloatUtils.clamp(maxSize / density / 1.12F, 24.0F, iconSize);
        }
        return iconSize;
    }

    /** Returns {minSin, maxSin, minCos, maxCos} over the arc from start to end, in degrees. */
    public static final float[] sinCosExtremes(float start, float end) {
        // Each bound starts at its opposite limit so the first sample replaces it.
        Ref.FloatRef minSin = new Ref.FloatRef();
        minSin.element = 1.0F;
        Ref.FloatRef maxSin = new Ref.FloatRef();
        maxSin.element = -1.0F;
        Ref.FloatRef minCos = new Ref.FloatRef();
        minCos.element = 1.0F;
        Ref.FloatRef maxCos = new Ref.FloatRef();
        maxCos.element = -1.0F;
        // Steps by one degree for arcs up to 90 degrees, else by span / 90; end is sampled once
        // more after the loop because the steps can stop short of it.
        float step = Math.max(1.0F, (end - start) / 90.0F);
        for (; start <= end; start += step) {
            updateExtremes(minSin, maxSin, minCos, maxCos, start);
        }
        updateExtremes(minSin, maxSin, minCos, maxCos, end);
        return new float[]{minSin.element, maxSin.element, minCos.element, maxCos.element};
    }

    /**
     * Widens the four running bounds to include the sine and cosine of one angle in degrees.
     */
    public static final void updateExtremes(Ref.FloatRef minSin, Ref.FloatRef maxSin, Ref.FloatRef minCos,
            Ref.FloatRef maxCos, float angle) {
        double radians = Math.toRadians(angle);
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);
        if (sin < minSin.element) {
            minSin.element = sin;
        }
        if (sin > maxSin.element) {
            maxSin.element = sin;
        }
        if (cos < minCos.element) {
            minCos.element = cos;
        }
        if (cos > maxCos.element) {
            maxCos.element = cos;
        }
    }
}
