/*
 * Holds the diagnostics page's context, Xposed service, preferences and running flag so a
 * coroutine launch can call runSelfCheck with them, handing on the continuation it is invoked
 * with.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import io.github.libxposed.service.XposedService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job SettingsBackupAction 2 launches: the diagnostics page's runSelfCheck (generates and
 * exports the report, clears running, shows the outcome).
 */
final class DiagnosticsPageKt$DiagnosticsPage$1$1$1$1$1$1$1 implements Function2 {
    public final Context context;
    public final XposedService service;
    public final SharedPreferences prefs;
    public final MutableState running;

    public DiagnosticsPageKt$DiagnosticsPage$1$1$1$1$1$1$1(Context context, XposedService service, SharedPreferences prefs, MutableState running, Continuation completion) {
        this.context = context;
        this.service = service;
        this.prefs = prefs;
        this.running = running;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; runSelfCheck's result goes back to the caller unchanged,
        // and the continuation given here is the one it receives.
        return DiagnosticsPageKt.runSelfCheck(context, service, prefs, running, (Continuation) completion);
    }
}
