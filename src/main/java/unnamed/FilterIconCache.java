package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The activity picker's filter icon, built on first use and kept for the process. */
public final class FilterIconCache {
    public static ImageVector a;
}
