package unnamed;

import android.content.Intent;

import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;

/**
 * Runs on its own thread when the all-apps panel starts before any relay token is known: waits
 * for the remote prefs to bind (binding provisions the token), then checks the launch intent on
 * the UI thread against it, as AllAppsActivity.verifyLaunchToken does, and closes the panel when
 * the token is missing or does not match.
 */
public final class TokenRequestTask implements Runnable {
    public AllAppsActivity activity;
    public final int kind;

    public TokenRequestTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AllAppsActivity activity = this.activity;
        // As UnfreezeRelayService's token check: the local copy first, the remote prefs only
        // when there is none.
        RelayToken.load(activity.getSharedPreferences("hyperSidebar_prefs", 0));
        String cached = RelayToken.cached;
        if (cached == null || cached.length() == 0) {
            boolean provisioned = RemotePrefsBridge.INSTANCE.provisionToken(6L);
            HLog.i("AllAppsActivity", "panel token cold-provision: ok=" + provisioned);
        }
        activity.runOnUiThread(() -> {
            String current = RelayToken.currentToken();
            Intent intent = activity.getIntent();
            if (current != null && intent != null && RelayToken.validate(intent, current)) {
                if (activity.token == null) {
                    activity.token = current;
                }
                return;
            }
            HLog.e("AllAppsActivity", "panel launch rejected: bad token", null);
            activity.finishAndRemoveTask();
        });
    }
}
