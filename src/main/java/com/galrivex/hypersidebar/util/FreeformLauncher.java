/*
 * Builds freeform-launch ActivityOptions by calling a static getActivityOptions method on a class
 * given at runtime. It tries the (Context, String, boolean) form with true first, and falls back
 * to (Context, String) only when that form does not exist. It returns null when neither form
 * exists or the call does not return ActivityOptions.
 */
package com.galrivex.hypersidebar.util;

import android.app.ActivityOptions;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 小窗启动统一封装。负责通过反射选对 ActivityOptions 静态方法。
 */
public abstract class FreeformLauncher {
    public static ActivityOptions createActivityOptions(Class<?> cls, Context context, String mode) throws IllegalAccessException, InvocationTargetException {
        ActivityOptions options = null;
        try {
            // If the three-argument form exists but returns something other than ActivityOptions,
            // the method returns null without trying the two-argument form. Access and invocation
            // errors propagate to the caller.
            Method m2Arg = cls.getMethod("getActivityOptions", Context.class, String.class, boolean.class);
            Object result = m2Arg.invoke(null, context, mode, Boolean.TRUE);
            if (result instanceof ActivityOptions) {
                return (ActivityOptions) result;
            }
        } catch (NoSuchMethodException ignored) {
            // 无 boolean 入参变体时回退
            try {
                Method m1Arg = cls.getMethod("getActivityOptions", Context.class, String.class);
                Object result = m1Arg.invoke(null, context, mode);
                if (result instanceof ActivityOptions) {
                    options = (ActivityOptions) result;
                }
            } catch (NoSuchMethodException ignoredAgain) {
                // 没有该静态方法时返回 null
            }
        }
        return options;
    }
}
