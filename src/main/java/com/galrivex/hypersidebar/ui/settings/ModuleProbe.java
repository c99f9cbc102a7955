/*
 * Asks two other packages whether the module is active by sending each an ordered broadcast and
 * passing each reply to a ProbeResultHandler, built with 0 for the security center probe and 1 for
 * the launcher probe. The Compose state in stateHolder is reset to an empty ModuleProbeState
 * before the two broadcasts go out, so earlier results never carry into a new round. Replies
 * arrive on the main looper. A send that throws reports result code 0 with null extras.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;

import unnamed.ProbeCallback;
import unnamed.ProbeResultHandler;
import unnamed.SnapshotStates;
import androidx.compose.runtime.MutableState;

public final class ModuleProbe {
    public Context context;
    public MutableState stateHolder;

    public ModuleProbe(Context context) {
        this.context = context;
        // Starts with launcher and executor both null, so nothing counts as reported until a
        // handler writes a new state.
        this.stateHolder = SnapshotStates.mutableStateOf(new ModuleProbeState());
    }

    public final void sendProbes() {
        stateHolder.setValue(new ModuleProbeState()); // reset before the probes report back
        Intent securityIntent = new Intent("com.galrivex.hypersidebar.ACTION_FAN_LAUNCH").setPackage("com.miui.securitycenter")
                .putExtra("probe", true);
        ProbeResultHandler securityHandler = new ProbeResultHandler(0);
        securityHandler.probe = this;
        // Orders the write of the probe field before the handler is handed to the broadcast
        // machinery, so a reply on another thread sees the field set.
        VarHandle.storeStoreFence();
        sendProbe(securityIntent, securityHandler);
        Intent launcherIntent = new Intent("com.galrivex.hypersidebar.action.PROBE_HOME").setPackage("com.miui.home");
        ProbeResultHandler launcherHandler = new ProbeResultHandler(1);
        launcherHandler.probe = this;
        VarHandle.storeStoreFence();
        sendProbe(launcherIntent, launcherHandler);
    }

    public final void sendProbe(Intent intent, ProbeCallback callback) {
        try {
            // No permission, a main-looper handler, initial code 0 and no initial data or extras.
            // If no receiver in the target package changes the result, the final receiver gets
            // back code 0.
            context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent i) {
                    // getResultExtras(true) creates an empty Bundle when none was set, so a
                    // delivered reply never passes null extras. Only the failure path below does.
                    callback.onResult(getResultCode(), getResultExtras(true));
                }
            }, new Handler(Looper.getMainLooper()), 0, null, null);
        } catch (Throwable th) {
            // A failed send is reported as an empty result
            callback.onResult(0, null);
        }
    }
}
