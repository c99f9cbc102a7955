package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

/**
 * Launches a shortcut through the app's relay service (message 2), for hooked processes that may
 * not start it themselves. The service answers with ok, reason and label.
 */
public final class ShortcutRelayBridge {
    /** handled: the service answered; ok: the launch worked; reason: why not, or why no answer came. */
    public static final class Outcome {
        public final boolean ok;
        public final boolean handled;
        public final String reason;

        public Outcome(boolean ok, boolean handled, String reason) {
            this.ok = ok;
            this.handled = handled;
            this.reason = reason;
        }
    }

    private ShortcutRelayBridge() {
    }

    /** Null when the service cannot be bound, so the caller falls back to the relay broadcast. */
    public static Outcome start(Context context, ShortcutAction shortcut, String trace) {
        Bundle data = new Bundle();
        data.putString("shortcut", shortcut.toPayload().toString());
        data.putString("label", shortcut.label);
        data.putString("token", RelayToken.current());
        data.putString("trace", trace);
        Object reply = RelayServiceClient.request(context, 2, data, 5000L);
        if (reply == RelayServiceClient.UNBOUND) {
            return null;
        }
        if (reply == RelayServiceClient.NO_REPLY) {
            return new Outcome(false, false, "no reply within 5 s");
        }
        Bundle result = ((Message) reply).getData();
        return new Outcome(result.getBoolean("ok"), true, String.valueOf(result.getString("reason")));
    }
}
