/*
 * Holds an immutable set of eleven color values plus a dark-mode flag, all fixed at construction.
 * getHighlightColor picks its base color and factor from the flag. equals, hashCode and toString
 * cover every field in declared order, with colors compared through HashUtil.colorEquals and
 * printed through HashUtil.colorToString.
 */
package com.galrivex.hypersidebar.ui.fan;

import unnamed.HashUtil;
import unnamed.LogUtils;

public final class FanThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long surface;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long outline;
    public final long background;
    /**
     * Selects which base color and factor getHighlightColor uses, and counts in equality and
     * hashing just like the colors.
     */
    public final boolean isDark;

    public FanThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long surface, long surfaceContainer, long surfaceContainerHigh, long onSurface,
            long onSurfaceVariant, long outline, long background, boolean isDark) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.surface = surface;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.background = background;
        this.isDark = isDark;
    }

    /**
     * Dark themes use primary with factor 0.3f and light themes use primaryContainer with 0.9f, so
     * the other nine colors never affect the result. Two instances that differ only in surface,
     * for example, return the same highlight.
     */
    public long getHighlightColor() {
        if (isDark) {
            return HashUtil.copyWithAlpha(0.3f, primary);
        } else {
            return HashUtil.copyWithAlpha(0.9f, primaryContainer);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FanThemeColors)) {
            return false;
        }
        FanThemeColors colors = (FanThemeColors) o;
        // Each color goes through HashUtil.colorEquals rather than ==, while isDark is compared
        // directly. The && chain stops at the first field that differs.
        return HashUtil.colorEquals(primary, colors.primary)
                && HashUtil.colorEquals(onPrimary, colors.onPrimary)
                && HashUtil.colorEquals(primaryContainer, colors.primaryContainer)
                && HashUtil.colorEquals(onPrimaryContainer, colors.onPrimaryContainer)
                && HashUtil.colorEquals(surface, colors.surface)
                && HashUtil.colorEquals(surfaceContainer, colors.surfaceContainer)
                && HashUtil.colorEquals(surfaceContainerHigh, colors.surfaceContainerHigh)
                && HashUtil.colorEquals(onSurface, colors.onSurface)
                && HashUtil.colorEquals(onSurfaceVariant, colors.onSurfaceVariant)
                && HashUtil.colorEquals(outline, colors.outline)
                && HashUtil.colorEquals(background, colors.background)
                && isDark == colors.isDark;
    }

    @Override
    public int hashCode() {
        int seed = HashUtil.hashSeed;
        // The hash starts from primary times 31 and folds in the remaining ten colors in declared
        // order with multiplier 31, so moving a value from one field to another generally changes
        // the result.
        int result = Long.hashCode(primary) * 31;
        result = LogUtils.hashLong(onPrimary, result, 31);
        result = LogUtils.hashLong(primaryContainer, result, 31);
        result = LogUtils.hashLong(onPrimaryContainer, result, 31);
        result = LogUtils.hashLong(surface, result, 31);
        result = LogUtils.hashLong(surfaceContainer, result, 31);
        result = LogUtils.hashLong(surfaceContainerHigh, result, 31);
        result = LogUtils.hashLong(onSurface, result, 31);
        result = LogUtils.hashLong(onSurfaceVariant, result, 31);
        result = LogUtils.hashLong(outline, result, 31);
        result = LogUtils.hashLong(background, result, 31);
        // isDark is added last without a further multiply, so it only offsets the folded color
        // hash by Boolean.hashCode of the flag.
        return Boolean.hashCode(isDark) + result;
    }

    @Override
    public String toString() {
        // Every color is turned to text before any appending, so the builder calls below only join
        // strings that are already formatted.
        String primaryText = HashUtil.colorToString(primary);
        String onPrimaryText = HashUtil.colorToString(onPrimary);
        String primaryContainerText = HashUtil.colorToString(primaryContainer);
        String onPrimaryContainerText = HashUtil.colorToString(onPrimaryContainer);
        String surfaceText = HashUtil.colorToString(surface);
        String surfaceContainerText = HashUtil.colorToString(surfaceContainer);
        String surfaceContainerHighText = HashUtil.colorToString(surfaceContainerHigh);
        String onSurfaceText = HashUtil.colorToString(onSurface);
        String onSurfaceVariantText = HashUtil.colorToString(onSurfaceVariant);
        String outlineText = HashUtil.colorToString(outline);
        String backgroundText = HashUtil.colorToString(background);
        // Arguments alternate field text with the label of the next field, so each call ends with
        // a label such as ", surface=" that the next call's first value completes.
        StringBuilder builder = LogUtils.buildStrings("FanThemeColors(primary=", primaryText, ", onPrimary=",
                onPrimaryText, ", primaryContainer=");
        LogUtils.appendStrings(builder, primaryContainerText, ", onPrimaryContainer=", onPrimaryContainerText,
                ", surface=");
        LogUtils.appendStrings(builder, surfaceText, ", surfaceContainer=", surfaceContainerText,
                ", surfaceContainerHigh=");
        LogUtils.appendStrings(builder, surfaceContainerHighText, ", onSurface=", onSurfaceText,
                ", onSurfaceVariant=");
        LogUtils.appendStrings(builder, onSurfaceVariantText, ", outline=", outlineText, ", background=");
        // background closes the color list, followed by the flag and the closing parenthesis.
        return builder.append(backgroundText).append(", isDark=").append(isDark).append(")").toString();
    }
}
