package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.galrivex.hypersidebar.hook.InsetProbe;

/**
 * Inset listener of the 1 px overlay window that InsetProbe adds (UiActionTask case 2). Each insets
 * pass updates the navigation bar values and reports the keyboard bottom under an "overlay" source,
 * which InsetProbe.reportImeBottom only logs.
 */
public final class InsetListener implements View.OnApplyWindowInsetsListener {
    public InsetProbe probe;
    /** The window type the overlay was added with, named in the source of each report. */
    public int windowType;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        InsetProbe.onNavBarInsets(insets);
        int imeBottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
        InsetProbe.reportImeBottom("overlay:type=" + windowType, imeBottom);
        return insets;
    }
}
