/*
 * Receives the final result of the ordered tile-click broadcast: it records whether the result
 * code ended up as 1, then releases the sender waiting on the latch.
 */
package com.galrivex.hypersidebar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class QsTileClickBridge$send$1 extends BroadcastReceiver {
    public final BooleanRef delivered;
    public final CountDownLatch latch;

    public QsTileClickBridge$send$1(BooleanRef delivered, CountDownLatch latch) {
        this.delivered = delivered;
        this.latch = latch;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context ctx, Intent intent) {
        this.delivered.element = getResultCode() == 1;
        this.latch.countDown();
    }
}
