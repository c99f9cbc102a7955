package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Merged holder of file-level statics; searchCleanupIcon caches the search field's clear icon once built. */
public final class OffsetUtils {
    public static ImageVector searchCleanupIcon;

    /**
     * The settings slider row (value, onValueChange, title, summary, valueText, highlight,
     * valueRange, steps, onValueChangeFinished) with its composer, changed flags and default mask
     * (every slot is passed, so the mask changes nothing).
     */
    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange, String title, String summary, String valueText, boolean highlight, kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, kotlin.jvm.functions.Function0 onValueChangeFinished, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.galrivex.hypersidebar.ui.settings.SettingsSliderKt.SettingsSlider(value, onValueChange, title, summary, valueText, highlight, valueRange, steps, onValueChangeFinished, composer, 0);
    }
}
