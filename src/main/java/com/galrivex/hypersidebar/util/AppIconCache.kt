/*
 * Holds app icons as bitmaps keyed by package in one LruCache, reached as iconCache or cache.
 * loadIcon does the blocking cache-or-PackageManager step. loadOn runs that step on a chosen
 * dispatcher, with one shared pending load per package. getOrLoad uses the four-thread load pool,
 * and preload walks a batch on the two-thread pool.
 */
package com.galrivex.hypersidebar.util

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.LruCache
import androidx.core.graphics.drawable.toBitmap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.NamedThreadFactory

object AppIconCache {
    /**
     * Without a sizeOf override the limit counts entries, so at most 320 bitmaps are kept and the
     * least recently used is evicted first.
     */
    val iconCache = LruCache<String, Bitmap>(320)

    /** The same cache, as the all-apps panel reads it (a static field for Java callers). */
    @JvmField
    val cache: LruCache<String, Bitmap> = iconCache

    val loadDispatcher: CoroutineDispatcher =
        Executors.newFixedThreadPool(4, NamedThreadFactory(0)).also {
            if (it is ScheduledThreadPoolExecutor) it.setRemoveOnCancelPolicy(true)
        }.asCoroutineDispatcher()

    private val preloadDispatcher: CoroutineDispatcher =
        Executors.newFixedThreadPool(2, NamedThreadFactory(1)).also {
            if (it is ScheduledThreadPoolExecutor) it.setRemoveOnCancelPolicy(true)
        }.asCoroutineDispatcher()

    /**
     * SupervisorJob stops one failed load from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @Volatile
    private var disabled = false

    // One pending load per package; concurrent callers await the same result.
    private val inFlight = ConcurrentHashMap<String, CompletableDeferred<Bitmap?>>()

    /**
     * This call blocks. A failure is logged and returns null without caching, so a later call
     * tries the package again.
     */
    fun loadIcon(context: Context, pkg: String): Bitmap? {
        iconCache.get(pkg)?.let { return it }
        val bmp = runCatching {
            context.packageManager.getApplicationIcon(pkg).toBitmap()
        }.onFailure { t ->
            HLog.error(
                "AppIconCache",
                "icon load failed: $pkg (${t.javaClass.simpleName}: ${t.message})",
                null,
            )
        }.getOrNull()
        if (bmp != null) iconCache.put(pkg, bmp)
        return bmp
    }

    suspend fun loadOn(context: Context, pkg: String, dispatcher: CoroutineDispatcher): Bitmap? {
        iconCache.get(pkg)?.let { return it }
        if (disabled) return null
        val deferred = CompletableDeferred<Bitmap?>()
        // putIfAbsent returns the existing deferred when another caller already started this
        // package, so this call waits on that load instead of starting a second one.
        inFlight.putIfAbsent(pkg, deferred)?.let { return it.await() }
        val job = runCatching {
            scope.launch(dispatcher) {
                val bitmap = runCatching { loadIcon(context, pkg) }.getOrNull()
                // The deferred is completed first, and the map entry is dropped only if it still
                // maps to this deferred, so a caller arriving in between still gets the result.
                deferred.complete(bitmap)
                inFlight.remove(pkg, deferred)
            }
        }.getOrNull()
        // If launch threw, the entry is removed and completed with null so awaiting callers do not
        // hang.
        if (job == null) {
            inFlight.remove(pkg, deferred)
            deferred.complete(null)
        }
        return deferred.await()
    }

    fun preload(context: Context, apps: List<String>) {
        if (disabled) return
        if (apps.isEmpty()) return
        val appCtx = context.applicationContext ?: context
        // For example, 80 names with 5 blank and 10 repeats leave 65 distinct ones, of which the
        // first 60 are kept.
        val candidates = apps.asSequence().filter { it.isNotBlank() }.distinct().take(60).toList()
        if (candidates.isEmpty()) return
        val start = SystemClock.elapsedRealtime()
        runCatching {
            scope.launch(preloadDispatcher) {
                // Loads run one after another, each awaited, so elapsed spans the whole batch;
                // 1000 ms or more is logged as slow.
                for (pkg in candidates) runCatching { loadOn(appCtx, pkg, preloadDispatcher) }
                val elapsed = SystemClock.elapsedRealtime() - start
                val summary = "preload: ${candidates.size} icons in ${elapsed}ms (cap=60)"
                if (elapsed >= 1_000L) HLog.error(TAG, "preload slow: $summary", null) else HLog.info(TAG, summary)
            }
        }.onFailure { HLog.error(TAG, "preload enqueue failed: ${it.message}", null) }
    }

    /** Cached icon of pkg, or loaded on the icon-load pool with the application context. */
    suspend fun getOrLoad(context: Context, pkg: String): Bitmap? =
        loadOn(context.applicationContext ?: context, pkg, loadDispatcher)

    private const val TAG = "AppIconCache"
}
