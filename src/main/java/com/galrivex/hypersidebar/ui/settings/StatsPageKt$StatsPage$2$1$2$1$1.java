package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The stats page's export job started by its export button (UpdateCheckAction): runs
 * StatsPageKt.exportStatsJob for the given statistics, which writes them to a file, clears the busy
 * flag and shows where the file went.
 */
final class StatsPageKt$StatsPage$2$1$2$1$1 implements Function2 {
    public final Context context;
    public final JSONObject json;
    public final MutableState busy;

    public StatsPageKt$StatsPage$2$1$2$1$1(Context context, JSONObject json, MutableState busy, Continuation completion) {
        this.context = context;
        this.json = json;
        this.busy = busy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object completion) {
        Function2 job = (Function2) StatsPageKt.exportStatsJob(context, json, (MutableState<Boolean>) busy);
        return job.invoke(scope, completion);
    }
}
