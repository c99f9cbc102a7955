package com.galrivex.hypersidebar.hook;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.galrivex.hypersidebar.ui.fan.FanLaunchStrategy;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ToastMainKt;
import com.galrivex.hypersidebar.util.Trace;

import kotlin.jvm.functions.Function0;
import unnamed.RelayLogger;
import unnamed.ShortcutLaunchTask2;

/**
 * Fan launch strategy of the launcher process (built by EdgeGestureHook, MultiStepTask case 14).
 * The launcher hands each launch to the executor in the security center process: an ordered
 * broadcast with {@code action}, addressed to com.miui.securitycenter and stamped with the relay
 * token. Shortcuts run through ShortcutLaunchTask2 (mode 0) on a worker thread, which tries a local
 * launch and the relay service before this broadcast.
 */
public final class BroadcastLaunchStrategy implements FanLaunchStrategy {
    /** The broadcast action the executor listens for. */
    public String action;
    /** Reports each relay outcome to the hook; may be null. */
    public RelayLogger relayLogger;
    /** Debug switch: true drops every relay as if it had failed. */
    public Function0 defaults;
    /** Reads the current relay token. */
    public Function0 relayToken;

    @Override
    public void launchPackage(Context context, String packageName) {
        // The executor opens the all-apps panel, with packageName as the source it opened over.
        Intent intent = new Intent(action).putExtra("allApps", true).putExtra("source", packageName);
        sendToRelay(context, intent, "all apps over " + packageName);
    }

    @Override
    public void launchHome(Context context) {
        sendToRelay(context, new Intent(action).putExtra("home", true), "home");
    }

    @Override
    public void performShortcut(Context context, ShortcutAction action) {
        Context appCtx = context.getApplicationContext();
        ShortcutLaunchTask2 task = new ShortcutLaunchTask2(0);
        task.result = action;
        task.strategy = this;
        task.context = appCtx;
        task.ownerContext = "FanLaunch";
        task.logTag = appCtx;
        new Thread(task).start();
    }

    @Override
    public boolean launchComponent(Context context, String packageName, String sourcePackage) {
        Intent intent = new Intent(action).putExtra("package", packageName).putExtra("source", sourcePackage);
        sendToRelay(context, intent, "app " + packageName);
        return true;
    }

    /** Sends one launch to the executor; the receiver reports a missing reply as a failure. */
    public final void sendToRelay(Context context, Intent intent, String desc) {
        Function0 blackhole = defaults;
        if (blackhole != null && Boolean.TRUE.equals(blackhole.invoke())) {
            HLog.e("FanLaunch", "relay blackholed (debug switch): " + desc, null);
            onRelayFailed(context, desc);
            return;
        }
        intent.setPackage("com.miui.securitycenter");
        String trace = Trace.tag;
        if (trace != null) intent.putExtra("trace", trace);
        RelayToken.attach(intent, (String) relayToken.invoke());
        context.sendOrderedBroadcast(intent, null, new BroadcastLaunchStrategy$sendToRelay$1(desc, this), new Handler(Looper.getMainLooper()), 0, null, null);
        HLog.info("FanLaunch", "relay broadcast sent (ordered): " + desc);
    }

    /** No executor answered: the outcome is reported and the user told. */
    public final void onRelayFailed(Context context, String desc) {
        RelayLogger logger = relayLogger;
        if (logger != null) logger.log(false, desc);
        ToastMainKt.showToast(context, "启动失败：执行端无响应（" + desc + "）");
    }
}
