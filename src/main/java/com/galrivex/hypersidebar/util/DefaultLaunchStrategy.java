/*
 * Launch strategy that starts the intent exactly as given, adds no flags, and returns true; any
 * exception from startActivity reaches the caller uncaught.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.Intent;

/**
 * 默认策略：直接按照 intent 中附带的 flag 启动，不插入任何 NEW_TASK / MULTIPLE_TASK / FLAG_ACTIVITY_LAUNCH_ADJACENT。
 */
public final class DefaultLaunchStrategy implements LaunchStrategy {

    @Override
    public boolean launch(Context context, Intent intent) {
        context.startActivity(intent);
        return true;
    }

    @Override
    public String getName() {
        return "DEFAULT";
    }
}
