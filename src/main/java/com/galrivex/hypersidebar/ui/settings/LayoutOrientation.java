package com.galrivex.hypersidebar.ui.settings;

/**
 * The screen orientation whose fan layout the layout sheet edits. The settings page opens the sheet
 * on PORTRAIT when none is chosen; the landscape and corner-fan values are stored under their own
 * "landscape..." and "corner..." keys.
 */
public enum LayoutOrientation {
    PORTRAIT,
    LANDSCAPE,
    CORNER
}
