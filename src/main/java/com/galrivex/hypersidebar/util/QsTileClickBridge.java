/*
 * Sends a Quick Settings tile click, or a prebind request, to SystemUI as an ordered broadcast,
 * then blocks until the result receiver reports back or 2 seconds pass. The result receiver sets a
 * shared BooleanRef and counts down a latch, and the sender returns that flag as its delivery
 * answer.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref.BooleanRef;
import unnamed.LogUtils;

public abstract class QsTileClickBridge {
    static final String ACTION_QS_TILE_CLICK = "com.galrivex.hypersidebar.action.QS_TILE_CLICK";

    // 有序广播发往 SystemUI，接收方以 resultCode==1 回执送达；最多等待 2 秒。
    public static boolean sendTileClick(Context ctx, String componentName, String token, boolean prebind) {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            BooleanRef delivered = new BooleanRef();
            Intent i = new Intent(ACTION_QS_TILE_CLICK).setPackage("com.android.systemui")
                    .putExtra("cn", componentName).putExtra("prebind", prebind);
            // The relay token is attached to the intent before it is sent; its encoding is handled
            // by RelayToken.
            RelayToken.attach(i, token);
            try {
                // The initial code of -1 means delivered stays false unless some receiver sets the
                // result code to 1; the result receiver runs on the main looper.
                ctx.sendOrderedBroadcast(i, null, new QsTileClickBridge$send$1(delivered, latch),
                        new Handler(Looper.getMainLooper()), -1, null, null);
            } catch (Exception e0) {
                LogUtils.log("send failed: ", e0.getMessage(), "QsTileClick", null);
                return false;
            }
            // The await result is ignored: after a timeout delivered is still false, so the method
            // returns false.
            latch.await(2000L, TimeUnit.MILLISECONDS);
            HLog.d("QsTileClick",
                    (prebind ? "prebind" : "click") + " sent: cn=" + componentName + " delivered=" + delivered.element);
            return delivered.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, including checked ones such as InterruptedException, without
     * declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
