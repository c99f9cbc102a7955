/*
 * Lets showToast be called from any thread by posting a task carrying the context and message to a
 * Handler on the main looper.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;

import unnamed.ShortcutOrToastTask;

/**
 * 把文字 Toast 投递到主线程显示；context 为 null 时直接返回。
 */
public abstract class ToastMainKt {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final void showToast(Context context, String messageText) {
        if (context == null) {
            return;
        }
        Handler handler = mainHandler;
        ShortcutOrToastTask handerTask = new ShortcutOrToastTask(1);
        handerTask.context = context;
        handerTask.message = messageText;
        // Orders the two field writes before the post that hands the task to the main thread.
        VarHandle.storeStoreFence();
        handler.post(handerTask);
    }
}
