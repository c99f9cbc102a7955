package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

/**
 * androidx.activity's EdgeToEdgeImpl (setUp: the system bars' styles and their dark-mode flags put on a
 * window), which the library keeps private to its package, so the app's group names it here.
 */
public interface NavigationBarStyler {
    void applyBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
