/*
 * Holds everything the layout sheet needs to tie one orientation's five sliders to preferences: a
 * key for each value and, for four of them, a default, a float range and a step count. The Kotlin
 * side builds one instance per orientation, and the sheet reads the fields directly; the width
 * default comes from the sheet itself.
 */
package com.galrivex.hypersidebar.ui.settings;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The preference keys, defaults and slider ranges that one layout orientation's sheet edits: width
 * (icon size), opacity (inner radius, kept at most 80% of the height), height (outer radius), item
 * count and page count. Steps are the slider's intermediate stops.
 */
public final class LayoutSpec {
    public final String widthKey;
    public final String opacityKey;
    /**
     * Used when the key has neither a staged nor a stored value; portrait uses 110, inside
     * 60..160.
     */
    public final float opacityDefault;
    public final ClosedFloatingPointRange<Float> opacityRange;
    /**
     * Stops between the two ends: portrait's 9 over 60..160 give 11 positions, 10 apart.
     */
    public final int opacitySteps;
    public final String heightKey;
    public final float heightDefault;
    public final ClosedFloatingPointRange<Float> heightRange;
    public final int heightSteps;
    public final String itemCountKey;
    public final int itemCountDefault;
    /**
     * A float range although the count is an int; portrait's 1..9 with 7 steps gives 9 positions,
     * one per whole count.
     */
    public final ClosedFloatingPointRange<Float> itemCountRange;
    public final int itemCountSteps;
    public final String pageCountKey;
    public final int pageCountDefault;
    public final ClosedFloatingPointRange<Float> pageCountRange;
    public final int pageCountSteps;

    /**
     * Stores the arguments as given and checks no default against its range. Many neighbouring
     * parameters share a type, so swapped arguments still compile.
     */
    public LayoutSpec(String widthKey, String opacityKey, float opacityDefault, ClosedFloatingPointRange<Float> opacityRange, int opacitySteps, String heightKey, float heightDefault, ClosedFloatingPointRange<Float> heightRange, int heightSteps, String itemCountKey, int itemCountDefault, ClosedFloatingPointRange<Float> itemCountRange, int itemCountSteps, String pageCountKey, int pageCountDefault, ClosedFloatingPointRange<Float> pageCountRange, int pageCountSteps) {
        this.widthKey = widthKey;
        this.opacityKey = opacityKey;
        this.opacityDefault = opacityDefault;
        this.opacityRange = opacityRange;
        this.opacitySteps = opacitySteps;
        this.heightKey = heightKey;
        this.heightDefault = heightDefault;
        this.heightRange = heightRange;
        this.heightSteps = heightSteps;
        this.itemCountKey = itemCountKey;
        this.itemCountDefault = itemCountDefault;
        this.itemCountRange = itemCountRange;
        this.itemCountSteps = itemCountSteps;
        this.pageCountKey = pageCountKey;
        this.pageCountDefault = pageCountDefault;
        this.pageCountRange = pageCountRange;
        this.pageCountSteps = pageCountSteps;
    }
}
