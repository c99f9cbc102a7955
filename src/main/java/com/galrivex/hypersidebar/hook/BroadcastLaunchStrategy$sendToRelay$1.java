package com.galrivex.hypersidebar.hook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.RelayLogger;

/**
 * Final receiver of one ordered relay broadcast. The executor marks a launch it ran with result
 * code 1 (as ShortcutLaunchTask does on this side); the initial 0 means no executor took it.
 */
public final class BroadcastLaunchStrategy$sendToRelay$1 extends BroadcastReceiver {
    public final String desc;
    public final BroadcastLaunchStrategy strategy;

    public BroadcastLaunchStrategy$sendToRelay$1(String desc, BroadcastLaunchStrategy strategy) {
        this.desc = desc;
        this.strategy = strategy;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (getResultCode() == 1) {
            RelayLogger logger = strategy.relayLogger;
            if (logger != null) logger.log(true, desc);
        } else {
            strategy.onRelayFailed(context, desc);
        }
    }
}
