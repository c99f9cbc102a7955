package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

/** Asks the app's relay service (message 1) to thaw a frozen app before it is started. */
public final class UnfreezeBridge {
    private UnfreezeBridge() {
    }

    /** True when the service thawed [pkg]; false when it refused, failed or did not answer. */
    public static boolean unfreeze(Context context, String pkg, String token, String trace) {
        Bundle data = new Bundle();
        data.putString("pkg", pkg);
        data.putString("token", token);
        data.putString("trace", trace);
        Object reply = RelayServiceClient.request(context, 1, data, 3000L);
        boolean ok = reply instanceof Message && ((Message) reply).arg1 == 1;
        HLog.i("UnfreezeBridge", "unfreeze " + pkg + ": ok=" + ok);
        return ok;
    }
}
