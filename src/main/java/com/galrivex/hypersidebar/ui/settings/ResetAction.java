/*
 * Click handler with two behaviours chosen by mode. scope, state and probe are untyped slots whose
 * meaning depends on the mode, and they must be filled before invoke runs. Mode 0 starts a log
 * export; every other mode records a reset time and starts a retry coroutine.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ConfigSync;

import unnamed.ActionFunction;
import unnamed.LaunchUtilsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UnitValue;

public final class ResetAction implements ActionFunction {
    public CoroutineScope scope;
    public Object state;
    public Object probe;
    public final int mode;

    public ResetAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CoroutineScope fanProgress = this.scope;
                MutableState resetLabel = (MutableState) this.state;
                Context ctx = (Context) this.probe;
                // The Boolean state works as a busy flag. It is set to true before the launch, so
                // repeat clicks do nothing until something sets it back to false.
                if (!((Boolean) resetLabel.getValue()).booleanValue()) {
                    resetLabel.setValue(true);
                    LaunchUtilsKt.launch(fanProgress, null, (kotlin.jvm.functions.Function2) LogPageKt.exportLogsJob(ctx, resetLabel), 3);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                SharedPreferences isError = (SharedPreferences) this.state;
                CoroutineScope version = this.scope;
                ModuleProbe probe = (ModuleProbe) this.probe;
                // commit writes the timestamp synchronously, so the value is stored before syncKey
                // runs and before the retry coroutine starts.
                isError.edit().putLong("circuitResetAt", System.currentTimeMillis()).commit();
                ConfigSync.syncKey("circuitResetAt");
                LaunchUtilsKt.launch(version, null, new SettingsPageKt$SettingsPage$manualRetry$1(probe, null), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
