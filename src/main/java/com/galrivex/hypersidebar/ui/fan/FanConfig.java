/*
 * Keeps the fan's layout settings as one immutable value. Three parallel groups of icon size,
 * radii and per-ring app limits serve the default layout, landscape and the corner mode, next to
 * shared span angles, dead zone, dual-ring flag and minimum radius. The full constructor assigns
 * every field. The mask constructor fills in defaults, copy rebuilds with new icon sizes and
 * radii, and maxApps picks one group's two ring limits. equals, hashCode and toString each cover
 * all 20 fields.
 */
package com.galrivex.hypersidebar.ui.fan;

import unnamed.DataClassExtras;
import unnamed.DataClassHelper;

/**
 * Every field is final, so a change of settings means building a new instance through a
 * constructor or copy.
 */
public final class FanConfig {
    public final float iconSizeDp;
    public final float innerRadiusDp;
    public final float outerRadiusDp;
    /**
     * defaultSpanAngle, landscapeSpanAngle, useDualRing and minRadiusDp can't be chosen through
     * the mask constructor, which fixes them at 150, 75, true and 60; copy always carries them
     * over from its source.
     */
    public final float defaultSpanAngle;
    public final float landscapeSpanAngle;
    public final float deadZoneDp;
    public final boolean useDualRing;
    public final float minRadiusDp;
    /**
     * maxApps adds this to maxAppsInner when neither landscape nor corner is asked for; with the
     * mask defaults that is 7 + 4 = 11.
     */
    public final int maxAppsOuter;
    public final int maxAppsInner;
    public final float landscapeIconSizeDp;
    /**
     * Summed with landscapeMaxAppsInner in landscape mode unless corner is also set; the defaults
     * give 5 + 3 = 8.
     */
    public final int landscapeMaxAppsOuter;
    public final int landscapeMaxAppsInner;
    public final float landscapeInnerRadiusDp;
    public final float landscapeOuterRadiusDp;
    public final float cornerIconSizeDp;
    public final float cornerInnerRadiusDp;
    public final float cornerOuterRadiusDp;
    /**
     * Summed with cornerMaxAppsInner whenever corner is true, even in landscape; the defaults give
     * 7 + 4 = 11.
     */
    public final int cornerMaxAppsOuter;
    public final int cornerMaxAppsInner;

    /**
     * Stores every argument as given, with no range checks; the order of these parameters fixes
     * the bit numbering used by the mask constructor and copy.
     */
    public FanConfig(float iconSizeDp, float innerRadiusDp, float outerRadiusDp, float defaultSpanAngle,
            float landscapeSpanAngle, float deadZoneDp, boolean useDualRing, float minRadiusDp, int maxAppsOuter,
            int maxAppsInner, float landscapeIconSizeDp, int landscapeMaxAppsOuter, int landscapeMaxAppsInner,
            float landscapeInnerRadiusDp, float landscapeOuterRadiusDp, float cornerIconSizeDp,
            float cornerInnerRadiusDp, float cornerOuterRadiusDp, int cornerMaxAppsOuter, int cornerMaxAppsInner) {
        this.iconSizeDp = iconSizeDp;
        this.innerRadiusDp = innerRadiusDp;
        this.outerRadiusDp = outerRadiusDp;
        this.defaultSpanAngle = defaultSpanAngle;
        this.landscapeSpanAngle = landscapeSpanAngle;
        this.deadZoneDp = deadZoneDp;
        this.useDualRing = useDualRing;
        this.minRadiusDp = minRadiusDp;
        this.maxAppsOuter = maxAppsOuter;
        this.maxAppsInner = maxAppsInner;
        this.landscapeIconSizeDp = landscapeIconSizeDp;
        this.landscapeMaxAppsOuter = landscapeMaxAppsOuter;
        this.landscapeMaxAppsInner = landscapeMaxAppsInner;
        this.landscapeInnerRadiusDp = landscapeInnerRadiusDp;
        this.landscapeOuterRadiusDp = landscapeOuterRadiusDp;
        this.cornerIconSizeDp = cornerIconSizeDp;
        this.cornerInnerRadiusDp = cornerInnerRadiusDp;
        this.cornerOuterRadiusDp = cornerOuterRadiusDp;
        this.cornerMaxAppsOuter = cornerMaxAppsOuter;
        this.cornerMaxAppsInner = cornerMaxAppsInner;
    }

    /**
     * Each set bit of [mask] makes the matching parameter take its default value.
     */
    public FanConfig(float iconSizeDp, float innerRadiusDp, float outerRadiusDp, float deadZoneDp, int maxAppsOuter,
            int maxAppsInner, float landscapeIconSizeDp, int landscapeMaxAppsOuter, int landscapeMaxAppsInner,
            float landscapeInnerRadiusDp, float landscapeOuterRadiusDp, float cornerIconSizeDp,
            float cornerInnerRadiusDp, float cornerOuterRadiusDp, int cornerMaxAppsOuter, int cornerMaxAppsInner,
            int mask) {
        // Bit i of mask stands for parameter i of the full constructor, so bits 3, 4, 6 and 7
        // match fixed values and have no effect. With mask 0x5 the icon size becomes 48 and the
        // outer radius 150, while innerRadiusDp comes from the argument.
        this((mask & 1) != 0 ? 48.0F : iconSizeDp, (mask & 2) != 0 ? 110.0F : innerRadiusDp,
                (mask & 4) != 0 ? 150.0F : outerRadiusDp, 150.0F, 75.0F, (mask & 0x20) != 0 ? 12.0F : deadZoneDp,
                true, 60.0F, (mask & 0x100) != 0 ? 7 : maxAppsOuter, (mask & 0x200) != 0 ? 4 : maxAppsInner,
                (mask & 0x400) != 0 ? 48.0F : landscapeIconSizeDp, (mask & 0x800) != 0 ? 5 : landscapeMaxAppsOuter,
                (mask & 0x1000) != 0 ? 3 : landscapeMaxAppsInner,
                (mask & 0x2000) != 0 ? 110.0F : landscapeInnerRadiusDp,
                (mask & 0x4000) != 0 ? 150.0F : landscapeOuterRadiusDp,
                (0x8000 & mask) != 0 ? 48.0F : cornerIconSizeDp, (0x10000 & mask) != 0 ? 270.0F : cornerInnerRadiusDp,
                (0x20000 & mask) != 0 ? 380.0F : cornerOuterRadiusDp, (0x40000 & mask) != 0 ? 7 : cornerMaxAppsOuter,
                (mask & 0x80000) != 0 ? 4 : cornerMaxAppsInner);
    }

    /** How many items the fan's two rings hold; the corner's limits win over the landscape ones. */
    public final int maxApps(boolean landscape, boolean corner) {
        // Example with the defaults: maxApps(true, true) returns the corner total 11, not the
        // landscape 8.
        return corner ? cornerMaxAppsOuter + cornerMaxAppsInner
                : landscape ? landscapeMaxAppsOuter + landscapeMaxAppsInner : maxAppsOuter + maxAppsInner;
    }

    /**
     * Copy of [config]; each set bit of [mask] keeps the matching value of [config].
     */
    public static FanConfig copy(FanConfig config, float iconSizeDp, float innerRadiusDp, float outerRadiusDp,
            float landscapeIconSizeDp, float landscapeInnerRadiusDp, float landscapeOuterRadiusDp,
            float cornerIconSizeDp, float cornerInnerRadiusDp, float cornerOuterRadiusDp, int mask) {
        // Uses the same bit numbering as the mask constructor, reading only bits 0, 1, 2, 10, 13,
        // 14, 15, 16 and 17. Mask 1 keeps config.iconSizeDp and takes the other eight sizes and
        // radii from the arguments; every other field, including the dead zone and all app limits,
        // always comes from config.
        float newIconSizeDp = (mask & 1) != 0 ? config.iconSizeDp : iconSizeDp;
        float newInnerRadiusDp = (mask & 2) != 0 ? config.innerRadiusDp : innerRadiusDp;
        float newOuterRadiusDp = (mask & 4) != 0 ? config.outerRadiusDp : outerRadiusDp;
        float defaultSpanAngle = config.defaultSpanAngle;
        float landscapeSpanAngle = config.landscapeSpanAngle;
        float deadZoneDp = config.deadZoneDp;
        boolean useDualRing = config.useDualRing;
        float minRadiusDp = config.minRadiusDp;
        int maxAppsOuter = config.maxAppsOuter;
        int maxAppsInner = config.maxAppsInner;
        float newLandscapeIconSizeDp = (mask & 0x400) != 0 ? config.landscapeIconSizeDp : landscapeIconSizeDp;
        int landscapeMaxAppsOuter = config.landscapeMaxAppsOuter;
        int landscapeMaxAppsInner = config.landscapeMaxAppsInner;
        float newLandscapeInnerRadiusDp = (mask & 0x2000) != 0 ? config.landscapeInnerRadiusDp : landscapeInnerRadiusDp;
        float newLandscapeOuterRadiusDp = (mask & 0x4000) != 0 ? config.landscapeOuterRadiusDp : landscapeOuterRadiusDp;
        float newCornerIconSizeDp = (0x8000 & mask) != 0 ? config.cornerIconSizeDp : cornerIconSizeDp;
        float newCornerInnerRadiusDp = (0x10000 & mask) != 0 ? config.cornerInnerRadiusDp : cornerInnerRadiusDp;
        float newCornerOuterRadiusDp = (mask & 0x20000) != 0 ? config.cornerOuterRadiusDp : cornerOuterRadiusDp;
        int cornerMaxAppsOuter = config.cornerMaxAppsOuter;
        int cornerMaxAppsInner = config.cornerMaxAppsInner;
        return new FanConfig(newIconSizeDp, newInnerRadiusDp, newOuterRadiusDp, defaultSpanAngle, landscapeSpanAngle,
                deadZoneDp, useDualRing, minRadiusDp, maxAppsOuter, maxAppsInner, newLandscapeIconSizeDp,
                landscapeMaxAppsOuter, landscapeMaxAppsInner, newLandscapeInnerRadiusDp, newLandscapeOuterRadiusDp,
                newCornerIconSizeDp, newCornerInnerRadiusDp, newCornerOuterRadiusDp, cornerMaxAppsOuter,
                cornerMaxAppsInner);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only FanConfig instances can match, and since the class is final no subclass can change
        // that.
        if (!(other instanceof FanConfig)) {
            return false;
        }
        FanConfig config = (FanConfig) other;
        // Floats are compared with Float.compare, so two NaN values count as equal and 0.0 differs
        // from -0.0; ints and the boolean use plain comparison. Checks run in declaration order
        // and stop at the first mismatch.
        if (Float.compare(iconSizeDp, config.iconSizeDp) != 0) {
            return false;
        }
        if (Float.compare(innerRadiusDp, config.innerRadiusDp) != 0) {
            return false;
        }
        if (Float.compare(outerRadiusDp, config.outerRadiusDp) != 0) {
            return false;
        }
        if (Float.compare(defaultSpanAngle, config.defaultSpanAngle) != 0) {
            return false;
        }
        if (Float.compare(landscapeSpanAngle, config.landscapeSpanAngle) != 0) {
            return false;
        }
        if (Float.compare(deadZoneDp, config.deadZoneDp) != 0) {
            return false;
        }
        if (useDualRing != config.useDualRing) {
            return false;
        }
        if (Float.compare(minRadiusDp, config.minRadiusDp) != 0) {
            return false;
        }
        if (maxAppsOuter != config.maxAppsOuter) {
            return false;
        }
        if (maxAppsInner != config.maxAppsInner) {
            return false;
        }
        if (Float.compare(landscapeIconSizeDp, config.landscapeIconSizeDp) != 0) {
            return false;
        }
        if (landscapeMaxAppsOuter != config.landscapeMaxAppsOuter) {
            return false;
        }
        if (landscapeMaxAppsInner != config.landscapeMaxAppsInner) {
            return false;
        }
        if (Float.compare(landscapeInnerRadiusDp, config.landscapeInnerRadiusDp) != 0) {
            return false;
        }
        if (Float.compare(landscapeOuterRadiusDp, config.landscapeOuterRadiusDp) != 0) {
            return false;
        }
        if (Float.compare(cornerIconSizeDp, config.cornerIconSizeDp) != 0) {
            return false;
        }
        if (Float.compare(cornerInnerRadiusDp, config.cornerInnerRadiusDp) != 0) {
            return false;
        }
        if (Float.compare(cornerOuterRadiusDp, config.cornerOuterRadiusDp) != 0) {
            return false;
        }
        if (cornerMaxAppsOuter != config.cornerMaxAppsOuter) {
            return false;
        }
        return cornerMaxAppsInner == config.cornerMaxAppsInner;
    }

    @Override
    public final int hashCode() {
        // Folds all 20 fields in declaration order with multiplier 31, starting from the hash of
        // iconSizeDp times 31 and adding the hash of cornerMaxAppsInner last without a further
        // multiply.
        int result = Float.hashCode(this.iconSizeDp) * 31;
        result = DataClassHelper.hashFloat(this.innerRadiusDp, result, 31);
        result = DataClassHelper.hashFloat(outerRadiusDp, result, 31);
        result = DataClassHelper.hashFloat(defaultSpanAngle, result, 31);
        result = DataClassHelper.hashFloat(landscapeSpanAngle, result, 31);
        // deadZoneDp is folded in first and useDualRing right after, keeping declaration order.
        result = DataClassExtras.hashBoolean(DataClassHelper.hashFloat(deadZoneDp, result, 31), 31, useDualRing);
        result = DataClassHelper.hashFloat(minRadiusDp, result, 31);
        result = DataClassHelper.hashInt(this.maxAppsOuter, result, 31);
        result = DataClassHelper.hashInt(maxAppsInner, result, 31);
        result = DataClassHelper.hashFloat(landscapeIconSizeDp, result, 31);
        result = DataClassHelper.hashInt(landscapeMaxAppsOuter, result, 31);
        result = DataClassHelper.hashInt(landscapeMaxAppsInner, result, 31);
        result = DataClassHelper.hashFloat(landscapeInnerRadiusDp, result, 31);
        result = DataClassHelper.hashFloat(landscapeOuterRadiusDp, result, 31);
        result = DataClassHelper.hashFloat(cornerIconSizeDp, result, 31);
        result = DataClassHelper.hashFloat(cornerInnerRadiusDp, result, 31);
        result = DataClassHelper.hashFloat(cornerOuterRadiusDp, result, 31);
        result = DataClassHelper.hashInt(cornerMaxAppsOuter, result, 31);
        return Integer.hashCode(cornerMaxAppsInner) + result;
    }

    @Override
    public final String toString() {
        // Builds the text FanConfig(name=value, ...) with all fields in declaration order; each
        // helper call appends a value followed by the label of the next field.
        StringBuilder builder = DataClassHelper.builderOf("FanConfig(iconSizeDp=", iconSizeDp, ", innerRadiusDp=",
                innerRadiusDp, ", outerRadiusDp=");
        DataClassHelper.appendFloats(builder, outerRadiusDp, ", defaultSpanAngle=", defaultSpanAngle,
                ", landscapeSpanAngle=");
        DataClassHelper.appendFloats(builder, landscapeSpanAngle, ", deadZoneDp=", deadZoneDp, ", useDualRing=");
        builder.append(useDualRing);
        builder.append(", minRadiusDp=");
        builder.append(minRadiusDp);
        builder.append(", maxAppsOuter=");
        DataClassExtras.appendInts(builder, maxAppsOuter, ", maxAppsInner=", maxAppsInner, ", landscapeIconSizeDp=");
        builder.append(landscapeIconSizeDp);
        builder.append(", landscapeMaxAppsOuter=");
        builder.append(landscapeMaxAppsOuter);
        builder.append(", landscapeMaxAppsInner=");
        builder.append(landscapeMaxAppsInner);
        builder.append(", landscapeInnerRadiusDp=");
        builder.append(landscapeInnerRadiusDp);
        builder.append(", landscapeOuterRadiusDp=");
        DataClassHelper.appendFloats(builder, landscapeOuterRadiusDp, ", cornerIconSizeDp=", cornerIconSizeDp,
                ", cornerInnerRadiusDp=");
        DataClassHelper.appendFloats(builder, cornerInnerRadiusDp, ", cornerOuterRadiusDp=", cornerOuterRadiusDp,
                ", cornerMaxAppsOuter=");
        // The two corner app limits finish the text before the closing parenthesis.
        return builder.append(cornerMaxAppsOuter).append(", cornerMaxAppsInner=").append(cornerMaxAppsInner)
                .append(")").toString();
    }
}
