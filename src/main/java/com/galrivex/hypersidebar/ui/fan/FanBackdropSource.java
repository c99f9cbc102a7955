package com.galrivex.hypersidebar.ui.fan;

/**
 * What the fan board and group popups draw behind themselves, after the "fanBlurSource" setting:
 * WALLPAPER ("wallpaper") a sampled wallpaper image, TRANSPARENT ("transparent") no backdrop layer,
 * NONE ("acrylic") a tinted board without an image. FanBoardKt.backdropAlpha keys its opacity
 * factor on the ordinal (0.8, 0, 1.3), so the order stays.
 */
public enum FanBackdropSource {
    WALLPAPER,
    TRANSPARENT,
    NONE;

    /** The source for a stored "fanBlurSource" value; unknown values read as acrylic. */
    public static FanBackdropSource fromPref(String value) {
        if ("wallpaper".equals(value)) {
            return WALLPAPER;
        }
        if ("transparent".equals(value)) {
            return TRANSPARENT;
        }
        return NONE;
    }
}
