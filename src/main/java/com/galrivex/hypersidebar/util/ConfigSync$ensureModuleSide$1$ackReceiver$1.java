/*
 * Turns each hooked process's CONFIG_SYNC_ACK broadcast into a ConfigSync.Ack from its name and
 * versionCode extras, and writes it to the debug log.
 */
package com.galrivex.hypersidebar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConverterTable;

/** App side of ConfigSync: logs each hooked process's CONFIG_SYNC_ACK ("name vc=versionCode"). */
public final class ConfigSync$ensureModuleSide$1$ackReceiver$1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a versionCode extra gives -1, and one without a name gives a null
        // name.
        ConfigSync.Ack ack = new ConfigSync.Ack(intent.getStringExtra("name"), intent.getLongExtra("versionCode", -1L));
        HLog.d("ConfigSync", "sync ack: " + new ConverterTable(2).invoke(ack));
    }
}
