package unnamed;

import android.content.Context;

import com.galrivex.hypersidebar.hook.DirectLaunchStrategy;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.QsTileClickBridge;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.ShortcutAction;

/**
 * Merged tile-launch runnables; kind 2 (DirectLaunchStrategy.performShortcut, on its own thread)
 * clicks a quick-settings tile through SystemUI and, when the click is not delivered, relays the
 * shortcut to the module app instead.
 */
public final class TileLaunchTask implements Runnable {
    public final int kind;
    public Context context;
    public String packageName;
    public DirectLaunchStrategy strategy;
    public String component;
    public ShortcutAction action;

    public TileLaunchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String flat = packageName + "/" + component;
        boolean delivered;
        try {
            delivered = QsTileClickBridge.sendTileClick(context, flat, RelayToken.read(strategy.prefs), false);
        } catch (Throwable t) {
            HLog.error("FanLaunch", "qs tile click failed: " + flat + ": " + t.getMessage(), null);
            delivered = false;
        }
        if (!delivered) {
            HLog.debug("FanLaunch", "qs tile click not delivered, relay: " + flat);
            strategy.relayLaunch(context, action);
        }
    }
}
