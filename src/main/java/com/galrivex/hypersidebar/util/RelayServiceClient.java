/*
 * Sends one Messenger request and waits for its reply without a looper on the calling thread. The
 * reply handler runs on a private HandlerThread that only copies the message and releases a latch.
 * Two latches order the steps: the bind must connect before the message is sent, and the reply, or
 * a disconnect, ends the second wait. The caller tells the outcomes apart by identity: a Message,
 * UNBOUND or NO_REPLY.
 */
package com.galrivex.hypersidebar.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One request to the app's UnfreezeRelayService from a hooked process: binds, sends message [what]
 * with [data], waits up to [timeoutMs] for the reply and unbinds. Called off the main thread.
 */
final class RelayServiceClient {
    /** The bind failed. */
    static final Object UNBOUND = new Object();
    /** Bound, but no reply came in time. */
    static final Object NO_REPLY = new Object();

    private RelayServiceClient() {
    }

    /** The reply message (a copy), or UNBOUND / NO_REPLY. */
    static Object request(Context context, int what, Bundle data, long timeoutMs) {
        // The calling thread blocks on the latches, so replies need their own looper; the finally
        // block quits this thread on every path, including the early returns.
        HandlerThread thread = new HandlerThread("hsb-relay-reply");
        thread.start();
        final Message[] reply = new Message[1];
        final CountDownLatch replied = new CountDownLatch(1);
        final CountDownLatch connected = new CountDownLatch(1);
        final Messenger[] service = new Messenger[1];
        Messenger replyTo = new Messenger(new Handler(thread.getLooper(), msg -> {
            // The looper recycles the delivered message once the callback returns, so a copy is
            // kept.
            reply[0] = Message.obtain(msg);
            replied.countDown();
            return true;
        }));
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = new Messenger(binder);
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // A disconnect releases the wait with reply[0] still null, so the result is
                // NO_REPLY instead of waiting out the timeout.
                replied.countDown();
            }
        };
        Intent intent = new Intent().setComponent(new ComponentName("com.galrivex.hypersidebar", "com.galrivex.hypersidebar.UnfreezeRelayService"));
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                context.unbindService(connection);
                return UNBOUND;
            }
            // The timeout applies to connecting and again to replying, so a call can block for
            // about twice timeoutMs, e.g. 2000 ms for timeoutMs 1000.
            if (!connected.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                return UNBOUND;
            }
            Message message = Message.obtain(null, what);
            message.setData(data);
            message.replyTo = replyTo;
            service[0].send(message);
            // The null check covers a wait that ended through onServiceDisconnected.
            return replied.await(timeoutMs, TimeUnit.MILLISECONDS) && reply[0] != null ? reply[0] : NO_REPLY;
        } catch (Throwable t) {
            HLog.e("RelayService", "relay request failed: " + t, null);
            // A throw before the connection arrived counts as UNBOUND; once a service Messenger
            // exists, for example when send throws, it counts as NO_REPLY.
            return service[0] == null ? UNBOUND : NO_REPLY;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Throwable ignored) {
                // Never bound.
            }
            thread.quitSafely();
        }
    }
}
