/*
 * Carries a snapshot import from the about page into a coroutine. The constructor captures the
 * context, preferences, snapshot and writing flag. invoke hands them, together with the
 * continuation it receives, to AboutPageKt.importSnapshot and returns whatever that suspend call
 * returns.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.util.ConfigBackup;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job ActivityListBuilder 0 launches once an import is confirmed: the about page's
 * importSnapshot (writes the snapshot, clears writing, shows the outcome).
 */
final class AboutPageKt$AboutPage$12$1$1 implements Function2 {
    public final Context context;
    public final SharedPreferences prefs;
    public final ConfigBackup.Snapshot snapshot;
    public final MutableState writing;

    /**
     * The completion argument is not stored, so only the continuation given to invoke reaches
     * importSnapshot.
     */
    public AboutPageKt$AboutPage$12$1$1(Context context, SharedPreferences prefs, ConfigBackup.Snapshot snapshot, MutableState writing, Continuation completion) {
        this.context = context;
        this.prefs = prefs;
        this.snapshot = snapshot;
        this.writing = writing;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; only the captured fields and the completion are used.
        return AboutPageKt.importSnapshot(context, prefs, snapshot, writing, (Continuation) completion);
    }
}
