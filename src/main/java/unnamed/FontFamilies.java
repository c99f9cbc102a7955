package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Holder of androidx.compose.ui.text.font.FontFamily's generic families. */
public final class FontFamilies {
    public static final FontFamily MONOSPACE = FontFamily.Companion.getMonospace();
}
