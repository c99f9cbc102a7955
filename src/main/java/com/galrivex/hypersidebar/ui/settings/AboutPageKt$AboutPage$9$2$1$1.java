package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job SettingsBackupAction 1 launches: the about page's restartHosts for the selected hosts
 * (restarts them, clears restarting, the selection and the dialog, shows the outcome).
 */
final class AboutPageKt$AboutPage$9$2$1$1 implements Function2 {
    public final Context context;
    public final List targets;
    public final MutableState restarting;
    public final MutableState selectedHosts;
    public final MutableState dialog;

    public AboutPageKt$AboutPage$9$2$1$1(Context context, List targets, MutableState restarting, MutableState selectedHosts, MutableState dialog, Continuation completion) {
        this.context = context;
        this.targets = targets;
        this.restarting = restarting;
        this.selectedHosts = selectedHosts;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return AboutPageKt.restartHosts(context, targets, restarting, selectedHosts, dialog, (Continuation) completion);
    }
}
