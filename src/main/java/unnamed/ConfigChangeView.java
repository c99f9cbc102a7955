package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

// Forwards every configuration change of its window to the listener.
public final class ConfigChangeView extends View {

    public final ShortcutLaunchTask2 listener;

    public ConfigChangeView(ShortcutLaunchTask2 listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // A null configuration throws before the listener runs.
        newConfig.getClass();
        // The listener gets no arguments, so it must read the new configuration itself.
        this.listener.run();
    }
}
