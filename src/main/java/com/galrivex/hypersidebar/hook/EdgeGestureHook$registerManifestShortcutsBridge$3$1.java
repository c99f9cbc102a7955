package com.galrivex.hypersidebar.hook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.invoke.VarHandle;

import unnamed.ShortcutLaunchTask;

/**
 * EdgeGestureHook's manifest-shortcut bridge: a START_SHORTCUT request (extras pkg, id, token) is
 * answered asynchronously; ShortcutLaunchTask checks the token, starts the shortcut on a thread of
 * its own and sets the result code (1 started, 0 not) before finishing the broadcast.
 */
public final class EdgeGestureHook$registerManifestShortcutsBridge$3$1 extends BroadcastReceiver {
    /** Read by ShortcutLaunchTask, which does not use it; nothing sets it. */
    public static int code;

    public final EdgeGestureHook hook;

    public EdgeGestureHook$registerManifestShortcutsBridge$3$1(EdgeGestureHook hook) {
        this.hook = hook;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ShortcutLaunchTask task = new ShortcutLaunchTask();
        task.packageName = intent.getStringExtra("pkg");
        task.shortcutId = intent.getStringExtra("id");
        task.pendingResult = goAsync();
        task.hook = this.hook;
        task.intent = intent;
        task.context = context;
        VarHandle.storeStoreFence();
        new Thread(task, "ManifestShortcutsBridge").start();
    }
}
