/*
 * Describes one way to start an Intent: launch reports success as a boolean and may pass on
 * reflection failures, and getName labels the strategy.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;

// 启动策略接口
public interface LaunchStrategy {
    boolean launch(Context context, Intent intent) throws IllegalAccessException, InvocationTargetException;

    String getName();
}
