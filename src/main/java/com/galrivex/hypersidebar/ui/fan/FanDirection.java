package com.galrivex.hypersidebar.ui.fan;

/** The side the fan opens toward from its anchor: RIGHT for an anchor in the left half of the window, LEFT otherwise. */
public enum FanDirection {
    RIGHT,
    LEFT
}
