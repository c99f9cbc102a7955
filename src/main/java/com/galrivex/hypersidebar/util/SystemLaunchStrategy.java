/*
 * Launches an intent as the current user by reflectively calling startActivityAsUser on the
 * context, after checking that the intent resolves to an activity. The Method is cached together
 * with the name of the context class it was found on, so later launches from the same class skip
 * the lookup. If the method is missing, a plain startActivity is used instead.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.ObjectUtils;

public final class SystemLaunchStrategy implements LaunchStrategy {

    /**
     * Cache pair: a hit needs a cached method and the current context's class name equal to this
     * one.
     */
    public volatile static String cachedClassName;
    public volatile static Method cachedStartMethod;

    @Override public String getName() {
        return "SYSTEM";
    }

    @Override public boolean launch(Context context, Intent intent) throws IllegalAccessException, InvocationTargetException {
        Object resolved;
        try {
            resolved = intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Throwable e) {
            resolved = FailureFactory.createFailure(e);
        }

        // 解析本身出错时按可启动处理
        if ((Boolean) (resolved instanceof Failure ? Boolean.TRUE : resolved)) {
            Method startMethod;
            UserHandle currUser = android.os.Process.myUserHandle();
            try {
                Class<? extends Context> contextType = context.getClass();
                Method cache = cachedStartMethod;
                boolean cacheHit = cache != null && ObjectUtils.areEqual(cachedClassName, contextType.getName());
                // getMethod sees only public methods, inherited ones included.
                startMethod = cacheHit ? cache : contextType.getMethod("startActivityAsUser", Intent.class, UserHandle.class);
                if (!cacheHit) {
                    startMethod.setAccessible(true);
                    cachedClassName = contextType.getName();
                    cachedStartMethod = startMethod;
                }
                // IllegalAccessException and InvocationTargetException from invoke propagate to
                // the caller; only NoSuchMethodException is handled below.
                startMethod.invoke(context, intent, currUser);
                Log.d("ShortcutLauncher", "startActivityAsUser invoked via " + contextType.getName());
            } catch (NoSuchMethodException e) {
                // 没有 startActivityAsUser 时回退普通 startActivity
                Log.d("ShortcutLauncher", "startActivityAsUser not found, fallback to startActivity");
                context.startActivity(intent);
            }
            // Reached only after one of the start calls returned without throwing.
            return true;
        } else {
            HLog.e("ShortcutLauncher", "SYSTEM strategy: target unresolved, refusing (" + intent.getComponent() + ")", null);
            return false;
        }
    }
}
