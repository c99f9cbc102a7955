/*
 * Turns each wallpaper-change broadcast into a WallpaperSampler.startSampling call, using the
 * context given at construction rather than the broadcast's own context.
 */
package com.galrivex.hypersidebar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * [WallpaperSampler] 的壁纸变化广播接收器。
 */
public final class WallpaperChangeReceiver extends BroadcastReceiver {

    public final Context context;

    /**
     * The sampler argument is not stored; only ctx is kept.
     */
    public WallpaperChangeReceiver(WallpaperSampler utility, Context ctx) {
        this.context = ctx;
    }

    @Override
    public final void onReceive(Context broadcastContext, Intent intent) {
        // 重采样延到 [startSampling] 的后台线程跑（见 WallpaperSampler.startSampling）。
        WallpaperSampler.startSampling(context);
    }
}
