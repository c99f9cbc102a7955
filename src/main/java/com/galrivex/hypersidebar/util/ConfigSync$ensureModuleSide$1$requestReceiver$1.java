package com.galrivex.hypersidebar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/** App side of ConfigSync: a hooked process's CONFIG_REQUEST is answered with the whole snapshot. */
public final class ConfigSync$ensureModuleSide$1$requestReceiver$1 extends BroadcastReceiver {
    public final SharedPreferences prefs;

    public ConfigSync$ensureModuleSide$1$requestReceiver$1(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HLog.d("ConfigSync", "config request received");
        ConfigSync.requestSync(context, prefs, null);
    }
}
