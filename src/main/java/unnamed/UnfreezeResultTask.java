package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.galrivex.hypersidebar.util.ShortcutAction;

/**
 * Main-thread end of a tile shortcut (ShortcutLaunchTask2 mode 2): a delivered tile tap counts as
 * started; otherwise the shortcut was handed on to the relay launch and counts as forwarded (the
 * words of the result toast of ShortcutLaunchTask2 mode 3).
 */
public final class UnfreezeResultTask implements Runnable {
    public final int kind;

    public boolean tapped;
    public ShortcutAction action;
    public Context context;

    public UnfreezeResultTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String text = (tapped ? "已启动：" : "已转发启动：") + action.label;
        try {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        } catch (Throwable t) {
            LogUtils.logError("shortcut toast failed: ", t.getMessage(), "FanLaunch", null);
        }
    }
}
