package unnamed;

import android.content.Context;

import com.galrivex.hypersidebar.hook.DirectLaunchStrategy;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ToastMainKt;

/**
 * The shortcut jobs DirectLaunchStrategy.performShortcut starts on their own thread (kind 0: a
 * shortcut id, kind 1: every other kind). The hooked host cannot start another app's shortcuts
 * itself, so both hand the action to the module app's ShortcutRelayReceiver; when even the relay
 * broadcast cannot be sent the user is told.
 */
public final class ShortcutRunTask implements Runnable {
    public final int kind;
    public DirectLaunchStrategy strategy;
    public Context context;
    public ShortcutAction action;

    public ShortcutRunTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean sent = strategy.relayLaunch(context, action);
        HLog.debug("FanLaunch", (kind == 0 ? "shortcut id" : "shortcut") + " relayed: id=" + action.id + " sent=" + sent);
        if (!sent) {
            ToastMainKt.showToast(context, "无法启动：" + action.label);
        }
    }
}
