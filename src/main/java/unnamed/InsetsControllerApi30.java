/*
 * Switches light status-bar and navigation-bar appearance through the platform
 * WindowInsetsController held by the superclass as controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends UndoStackNode {
    /**
     * 16 and 8 are the WindowInsetsController light navigation bars and light status bars flags;
     * passing the flag as the mask changes only that bit.
     */
    @Override
    public final void setLightNavigationBars(boolean z) {
        ((WindowInsetsController) controller).setSystemBarsAppearance(z ? 16 : 0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        ((WindowInsetsController) controller).setSystemBarsAppearance(z ? 8 : 0, 8);
    }

    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
