/*
 * Lets the window draw behind the system bars, colours the status and navigation bars from two
 * specs, and sets the light-bar mode for each. A claimed bar takes its spec's alternateColor and
 * has light mode turned off; an unclaimed bar takes primaryColor and has light mode on.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {

    public void applyBarColors(
            SpecHolder specF,
            SpecHolder specG,
            Window window,
            View anchorView,
            boolean statusBarClaimed,
            boolean navigationBarClaimed
    ) {
        // All four arguments are null-checked up front through getClass.
        specF.getClass();
        specG.getClass();
        window.getClass();
        anchorView.getClass();

        WindowFlags.setFitsSystemWindows(window, false);

        window.setStatusBarColor(statusBarClaimed ? specF.alternateColor : specF.primaryColor);
        window.setNavigationBarColor(navigationBarClaimed ? specG.alternateColor : specG.primaryColor);

        new ViewHelper(anchorView);
        StatusBarsController barsController;
        // From API 35 the InsetsControllerApi35 subclass is used; below that, the base
        // StatusBarsController is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            barsController = new InsetsControllerApi35(window);
        } else {
            barsController = new StatusBarsController(window);
        }

        // Light mode is the negation of each claimed flag.
        barsController.setLightStatus(!statusBarClaimed);
        barsController.setLightNavigation(!navigationBarClaimed);
    }
}
