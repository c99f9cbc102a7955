package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.galrivex.hypersidebar.util.ShortcutAction;

/**
 * Main-thread end of a shortcut that the launcher started locally (ShortcutLaunchTask2 mode 0):
 * tells the user it started, in the words of the result toast of ShortcutLaunchTask2 mode 3.
 */
public final class LaunchSuccessTask implements Runnable {
    public final int kind;

    public Context context;
    public ShortcutAction action;

    public LaunchSuccessTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Toast.makeText(context, "已启动：" + action.label, Toast.LENGTH_LONG).show();
        } catch (Throwable t) {
            LogUtils.logError("shortcut toast failed: ", t.getMessage(), "FanLaunch", null);
        }
    }
}
