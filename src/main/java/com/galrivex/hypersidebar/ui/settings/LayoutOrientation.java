package com.galrivex.hypersidebar.ui.settings;

/**
 * The screen orientation whose fan layout the layout sheet edits. The settings page opens the sheet
 * on PORTRAIT when none is chosen; the landscape values are stored under their own "landscape..."
 * keys.
 */
public enum LayoutOrientation {
    PORTRAIT,
    LANDSCAPE
}
