/*
 * Unpacks the MotionEvent carried in each gesture broadcast and passes it with the intent to
 * RelayGestureSink.hookEntry, recycling it afterwards. Broadcasts without an event are dropped.
 */
package com.galrivex.hypersidebar.hook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

public final class SpyGestureReceiver extends BroadcastReceiver {
    public final RelayGestureSink sink;

    public SpyGestureReceiver(RelayGestureSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MotionEvent ev = (MotionEvent) intent.getParcelableExtra("ev");
        if (ev == null) return;

        try {
            RelayGestureSink.hookEntry(sink, context, intent, ev);
        } finally {
            ev.recycle();
        }
    }
}
