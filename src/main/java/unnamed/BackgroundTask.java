/*
 * Runs one of several jobs, chosen by the kind fixed at construction: a config pull, a
 * config-request broadcast, two failure toasts, a shortcut-catalog refresh, or caching a
 * downsampled copy of the wallpaper. The context field must be assigned before run is called, as
 * case 4 does when it starts a kind-5 task. Jobs that call into the system or other components
 * wrap the call, turn any Throwable into a failure value and log it instead of letting it escape.
 * The pull and wallpaper jobs clear their static in-progress flags in a finally block, so a later
 * request can start again.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.profileinstaller.ProfileInstaller;

import com.galrivex.hypersidebar.ui.settings.ManifestShortcutsBridge;
import com.galrivex.hypersidebar.util.ConfigPullBridge;
import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.DataLoader;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutRootCatalog;
import com.galrivex.hypersidebar.util.ToastMainKt;
import com.galrivex.hypersidebar.util.WallpaperSampler;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    public final int kind;
    /**
     * Not final and not set by the constructor, so the creator must assign it before the task
     * runs; run reads it once at the start.
     */
    public Context context;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // Captured before the try so the finally can reset it; the flag is cleared whether
                // the pull completes, throws or logs an error.
                AtomicBoolean running = ConfigPullBridge.pulling;
                try {
                    ConfigPullBridge bridge = ConfigPullBridge.INSTANCE;
                    Object result;
                    try {
                        ConfigPullBridge.pull(context);
                        result = UnitValue.INSTANCE;
                    } catch (Throwable t) {
                        // Any Throwable, errors included, becomes a failure value, so it is logged
                        // below instead of ending the thread.
                        result = FailureFactory.failure(t);
                    }
                    Throwable error = ResultExceptions.exceptionOrNull(result);
                    if (error != null) {
                        boolean logEnabled = HLog.enabled;
                        HLog.error("ConfigPullBind", "pull aborted: " + error.getMessage(), null);
                    }
                    return;
                } finally {
                    running.set(false);
                }
            }

            case 1: {
                ConfigSync sync = ConfigSync.INSTANCE;
                try {
                    // The request is sent without waiting for a reply; an exception from
                    // sendBroadcast is wrapped and discarded, so a failed send leaves no trace.
                    context.sendBroadcast(new Intent("com.galrivex.hypersidebar.CONFIG_REQUEST"));
                    return;
                } catch (Throwable t) {
                    FailureFactory.failure(t);
                    return;
                }
            }

            case 2: {
                DataLoader loader = DataLoader.INSTANCE;
                ToastMainKt.showToast(context, "推荐数据获取失败");
                // An optional callback; when it is null only the toast is shown.
                ActionFunction action = DataLoader.onFailure;
                if (action != null) {
                    action.invoke();
                }
                return;
            }

            case 3: {
                Object result;
                try {
                    Toast.makeText(context, "activity/Service无法正常启动", 0).show();
                    result = UnitValue.INSTANCE;
                } catch (Throwable t) {
                    result = FailureFactory.failure(t);
                }
                Throwable error = ResultExceptions.exceptionOrNull(result);
                if (error != null) {
                    boolean logEnabled = HLog.enabled;
                    // Reached only when creating or showing the toast threw.
                    LogUtils.logFailure("failure toast failed: ", error.getMessage(), "FanLaunch", null);
                }
                return;
            }

            case 4: {
                // The pending mark is cleared first. A refresh on a new thread starts only when no
                // shortcuts are loaded yet; a non-empty list skips it.
                ManifestShortcutsBridge.pending = false;
                if (((List) ManifestShortcutsBridge.shortcuts.getValue()).isEmpty()) {
                    BackgroundTask task = new BackgroundTask(5);
                    task.context = context;
                    // Orders the context store before the task is handed to the new thread, so the
                    // refresh sees the assigned context.
                    VarHandle.storeStoreFence();
                    new Thread(task).start();
                }
                return;
            }

            case 5: {
                MutableState state = ManifestShortcutsBridge.shortcuts;
                Object result;
                try {
                    result = ShortcutRootCatalog.refreshCatalog(context);
                } catch (Throwable t) {
                    result = FailureFactory.failure(t);
                }
                Throwable error = ResultExceptions.exceptionOrNull(result);
                if (error != null) {
                    // A failed refresh is only logged as a warning.
                    Log.w("ShortcutSettings", "root catalog refresh failed: " + error.getMessage());
                }
                return;
            }

            default: {
                WallpaperSampler sampler = WallpaperSampler.INSTANCE;
                try {
                    Object result;
                    try {
                        Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
                        // With no wallpaper drawable the job ends here, and the finally below
                        // still clears STARTED.
                        if (drawable == null) return;

                        Bitmap source;
                        if (drawable instanceof BitmapDrawable) {
                            source = ((BitmapDrawable) drawable).getBitmap();
                            source.getClass();
                        } else {
                            // Drawables with no intrinsic size report -1, so each side is forced
                            // to at least 1 to keep createBitmap valid. The drawable is then
                            // painted into a fresh ARGB bitmap.
                            int w = Math.max(1, drawable.getIntrinsicWidth());
                            int h = Math.max(1, drawable.getIntrinsicHeight());
                            source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                            drawable.setBounds(0, 0, w, h);
                            drawable.draw(new Canvas(source));
                            source.getClass();
                        }

                        // Center-crop to the screen's aspect ratio, then scale to half the screen size.
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        int canvasWidth = metrics.widthPixels / 2;
                        int canvasHeight = metrics.heightPixels / 2;
                        float screenAspect = (float) canvasWidth / canvasHeight;
                        float sourceAspect = (float) source.getWidth() / source.getHeight();

                        int cropW;
                        int cropH;
                        // Example: a 1080x2400 screen gives a 540x1200 target with aspect 0.45. A
                        // 1920x1080 wallpaper (aspect about 1.78) is wider, so its full height
                        // 1080 is kept and the width becomes round(1080*0.45)=486. A narrower
                        // source keeps its full width and trims its height instead; the clamp
                        // keeps the window inside the source and at least 1 pixel wide.
                        if (sourceAspect > screenAspect) {
                            cropH = source.getHeight();
                            cropW = FloatUtils.clamp(Padding.roundToInt(cropH * screenAspect), 1, source.getWidth());
                        } else {
                            cropW = source.getWidth();
                            cropH = FloatUtils.clamp(Padding.roundToInt(cropW / screenAspect), 1, source.getHeight());
                        }

                        // The offsets center the crop window; for the example above x is
                        // (1920-486)/2=717 and y is 0. Integer halving puts any odd leftover pixel
                        // on the right or bottom.
                        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropW) / 2,
                                (source.getHeight() - cropH) / 2, cropW, cropH);
                        cropped.getClass();

                        Bitmap scaled = Bitmap.createScaledBitmap(cropped, canvasWidth, canvasHeight, true);
                        scaled.getClass();

                        WallpaperSampler.bitmap = scaled;
                        // The height is floored at 1 before dividing; the 540x1200 example stores
                        // 0.45.
                        WallpaperSampler.aspectRatio = (float) canvasWidth / (canvasHeight < 1 ? 1 : canvasHeight);
                        // createBitmap and createScaledBitmap can return their input unchanged, so
                        // cropped is recycled only when it is a separate intermediate. The source
                        // and the cached scaled bitmap are kept.
                        if (cropped != source && cropped != scaled) cropped.recycle();

                        // Written after the bitmap and ratio, so the timestamp marks when the
                        // cache was filled.
                        WallpaperSampler.sampledAt = System.currentTimeMillis();

                        boolean logEnabled = HLog.enabled;
                        HLog.debug("WallpaperSampler", "wallpaper cached " + canvasWidth + "x" + canvasHeight
                                + " (crop " + cropW + "x" + cropH + " of " + source.getWidth() + "x"
                                + source.getHeight() + ")");
                        result = UnitValue.INSTANCE;
                    } catch (Throwable t) {
                        result = FailureFactory.failure(t);
                    }
                    Throwable error = ResultExceptions.exceptionOrNull(result);
                    if (error != null) {
                        boolean logEnabled = HLog.enabled;
                        HLog.error("WallpaperSampler", "wallpaper sample failed: " + error.getMessage(), null);
                    }
                } finally {
                    // Runs on every exit path, including the early return for a missing drawable,
                    // so a later sample can be started.
                    WallpaperSampler.STARTED.set(false);
                }
                return;
            }
        }
    }
}
