package com.galrivex.hypersidebar.hook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.invoke.VarHandle;

import unnamed.DispatchTask2;

/**
 * The launcher-side receiver of FreeformRelayHook: each request for the shortcut list runs the
 * query and reply (DispatchTask2 kind 11) on a thread of its own, off the launcher's main thread.
 */
public final class FreeformRelayHook$registerReceiver$receiver$1 extends BroadcastReceiver {
    /** Read by DispatchTask2 kind 11, which does not use it; nothing sets it. */
    public static int marker;

    public final FreeformRelayHook hook;

    public FreeformRelayHook$registerReceiver$receiver$1(FreeformRelayHook hook) {
        this.hook = hook;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DispatchTask2 task = new DispatchTask2(11);
        task.target = this.hook;
        task.arg = context;
        VarHandle.storeStoreFence();
        new Thread(task, "FreeformRelay").start();
    }
}
