package unnamed;

/*
 * Cases of the merged group ShortcutLaunchTask2 whose bodies copy library code (androidx.activity
 * EdgeToEdge: the re-apply of the system bar styles on a configuration change, i.e. SystemBarStyle's
 * dark-mode detection handed to EdgeToEdgeImpl.setUp); they stay out of the build, the served
 * library holds the real code. Kept here verbatim.
 */
final class ShortcutLaunchTask2$Library {
    Object f(int mode) {
        switch (mode) {
            default:
        NavigationBarStyler navStyler = (NavigationBarStyler) this.result; BarAppearance navAppearance = (BarAppearance) this.strategy; BarAppearance statusAppearance = (BarAppearance) this.context; Activity owner = (MainActivity) this.logTag; View rootView = (View) this.ownerContext; Window window = owner.getWindow();
        boolean navLight = ((Boolean) navAppearance.lightCheck.invoke(rootView.getResources())).booleanValue();
        boolean statusLight = ((Boolean) statusAppearance.lightCheck.invoke(rootView.getResources())).booleanValue();
        navStyler.applyBarColors(navAppearance, statusAppearance, window, rootView, navLight, statusLight);
        break;
        }
        return null;
    }
}
