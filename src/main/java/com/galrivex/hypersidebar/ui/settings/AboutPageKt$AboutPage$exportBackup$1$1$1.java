/*
 * Carries a backup export from the about page into a coroutine. The captured context, preferences,
 * version name and writing flag go to AboutPageKt.exportBackup, together with the continuation
 * given to invoke. invoke returns that call's result.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job SettingsBackupAction 0 launches: the about page's exportBackup (writes the backup,
 * clears writing, shows the outcome).
 */
final class AboutPageKt$AboutPage$exportBackup$1$1$1 implements Function2 {
    public final Context context;
    public final SharedPreferences prefs;
    public final String versionName;
    public final MutableState writing;

    /**
     * The completion argument is not kept; invoke passes its own continuation instead.
     */
    public AboutPageKt$AboutPage$exportBackup$1$1$1(Context context, SharedPreferences prefs, String versionName, MutableState writing, Continuation completion) {
        this.context = context;
        this.prefs = prefs;
        this.versionName = versionName;
        this.writing = writing;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is not used.
        return AboutPageKt.exportBackup(context, prefs, versionName, writing, (Continuation) completion);
    }
}
