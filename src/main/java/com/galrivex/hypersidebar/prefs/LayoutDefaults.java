package com.galrivex.hypersidebar.prefs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Allowed values of the list-valued layout settings, in the order their dropdowns show them:
 * fanBlurSource (default "acrylic"; "transparent" hides the fog slider) and freeformBlankTapMode
 * (default "mini").
 */
public final class LayoutDefaults {
    public static final List<String> BLUR_SOURCES = Collections.unmodifiableList(Arrays.asList("acrylic", "wallpaper", "transparent"));
    public static final List<String> BLANK_TAP_MODES = Collections.unmodifiableList(Arrays.asList("mini", "pin", "close"));

    private LayoutDefaults() {
    }
}
