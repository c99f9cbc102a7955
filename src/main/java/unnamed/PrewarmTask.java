package unnamed;

import android.content.Context;

import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.QsTileClickBridge;

import java.util.List;

import kotlin.Pair;

/**
 * Merged prewarm runnables; kind 3 (DirectLaunchStrategy.prepareApps) asks SystemUI to bind each
 * quick-settings tile ahead of a tap: targets are (source package, "package/component") pairs, one
 * per source package, sent as prebind clicks with the relay token.
 */
public final class PrewarmTask implements Runnable {
    public final int kind;
    public List<Pair> targets;
    public Context context;
    public String token;

    public PrewarmTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Pair target : targets) {
            String component = (String) target.getSecond();
            try {
                QsTileClickBridge.sendTileClick(context, component, token, true);
            } catch (Throwable t) {
                HLog.error("FanLaunch", "qs prebind failed: " + component + ": " + t.getMessage(), null);
            }
        }
    }
}
