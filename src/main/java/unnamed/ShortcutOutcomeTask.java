package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutRelayBridge;

/**
 * Main-thread end of a shortcut that went through the relay service (ShortcutLaunchTask2 mode 0,
 * posted only for an outcome the service answered): started, or why not, in the words of the
 * result toast of ShortcutLaunchTask2 mode 3.
 */
public final class ShortcutOutcomeTask implements Runnable {
    public final int kind;

    public ShortcutRelayBridge.Outcome outcome;
    public ShortcutAction action;
    public Context context;

    public ShortcutOutcomeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String label = action.label;
        String text = outcome.ok ? "已启动：" + label
                : "无法启动：" + label + "（" + StringUtils.take(outcome.reason, 80) + "）";
        try {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        } catch (Throwable t) {
            LogUtils.logError("shortcut toast failed: ", t.getMessage(), "FanLaunch", null);
        }
    }
}
