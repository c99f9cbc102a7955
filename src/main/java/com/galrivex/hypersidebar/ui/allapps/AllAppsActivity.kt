/*
 * Builds the all-apps grid in two passes and preloads icons for it. assemble reads the package
 * snapshot and the custom-app prefs, builds entries on the IO dispatcher from labels already
 * cached in memory or on disk, and publishes them. It then loads missing labels from
 * PackageManager, rebuilds the entries, publishes them again and persists the snapshot. Section
 * letters live in the shared SectionLetterCache: it is decoded once under a lock and merged with
 * new letters after each pass. warmIcons reads the published entries afterwards.
 */
@file:JvmMultifileClass
@file:JvmName("AllAppsActivityKt")

package com.galrivex.hypersidebar.ui.allapps

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import com.galrivex.hypersidebar.util.AppIconCache
import com.galrivex.hypersidebar.util.AppMetaCache
import com.galrivex.hypersidebar.util.HLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Writes entries twice, so the UI gets a quick list first and then the one with corrected labels.
 * If the snapshot and customApps are both empty, it clears the state and returns before stage 2
 * and before persisting.
 */
private suspend fun assemble(
    snapshot        : MutableState<List<String>>,
    isFallbackSnap  : Boolean,
    ctx             : Context,
    text            : String,
    prefs           : SharedPreferences,
    hasCustomApps   : MutableState<Boolean>,
    entries         : MutableState<List<GridEntry>>,
) {
    val snapshotPkgs = snapshot.value
    val startMs = System.currentTimeMillis()
    var labels: Map<String, String> = emptyMap()

    // ===== Stage 1: 快路径（cache hit）=====
    val s1 = withContext(Dispatchers.IO) {
        val fixed = try {
            prefs.getStringSet("customApps", emptySet()) ?: emptySet()
        } catch (e: Throwable) { emptySet() }
        val s1Fixed       = fixed
        val s1AllPkgs     = snapshotPkgs
        Log.i("AllAppsActivity", "assemble: prefsIsFallback=$isFallbackSnap, fixed=${s1Fixed.size}, allPkgs=${s1AllPkgs.size}")

        if (s1AllPkgs.isEmpty() && s1Fixed.isEmpty()) {
            return@withContext null
        }

        // customAppsOrder holds a JSON array string; a malformed value or a read failure gives an
        // empty order instead of aborting the pass.
        val stored = try {
            prefs.getString("customAppsOrder", null)
                ?.let { raw ->
                    val arr = JSONArray(raw)
                    (0 until arr.length()).map { arr.optString(it) }
                }
                ?: emptyList()
        } catch (e: Throwable) { emptyList() }
        val s1CustomOnly = stored
        AppMetaCache.ensureDiskLoaded(ctx)
        // Double-checked init: the outer test skips the lock once loaded, and the inner test stops
        // two concurrent callers from decoding the prefs twice.
        if (!SectionLetterCache.initialized) {
            synchronized(SectionLetterCache.INSTANCE) {
                if (!SectionLetterCache.initialized) {
                    val rawLetters = try {
                        ctx.getSharedPreferences("hyperSidebar_prefs", Context.MODE_PRIVATE)
                            .getString("cachedSectionLetters", null)
                    } catch (e: Throwable) { null }
                    SectionLetterCache.cache = SectionLetterCodec.decode(rawLetters)
                    SectionLetterCache.initialized = true
                }
            }
        }
        val cachedLetters = SectionLetterCache.cache as Map<String, String>
        // Label fallback is memory cache, then disk labels, then the package name itself, so every
        // package has a label before sorting. Fixed packages are included even when they are
        // absent from the snapshot.
        val s1AllLabels = mutableMapOf<String, String>().also { m ->
            for (pkg in s1AllPkgs + s1Fixed) {
                m[pkg] = AppMetaCache.labelCache[pkg]
                    ?: AppMetaCache.diskLabels?.get(pkg)
                    ?: pkg
            }
        }
        val s1Sorted   = sortFixed(s1Fixed, s1CustomOnly, s1AllLabels)
        val s1Parity  = buildEntries(s1AllPkgs, s1Sorted, s1AllLabels, text, cachedLetters)
        SectionLetterCache.INSTANCE.mergeAndPersist(ctx, s1Parity.newLetters)
        if (s1Parity.newLetters.isNotEmpty()) {
            Log.w("AllAppsActivity", "section letters computed: ${s1Parity.newLetters.size} (known=${cachedLetters.size})")
        }
        Triple(s1Fixed, s1CustomOnly, s1Parity.entries)
    } ?: run {
        hasCustomApps.value = false
        entries.value       = emptyList()
        return
    }
    val (fixedPkgs, customOrder, stage1Entries) = s1

    // This follows the customApps pref set, not whether any fixed entry was actually built.
    hasCustomApps.value = fixedPkgs.isNotEmpty()
    entries.value       = stage1Entries

    val s1Cost = System.currentTimeMillis() - startMs
    Log.i("AllAppsActivity", "assemble stage1: entries=${stage1Entries.size} cost=${s1Cost}ms")
    // The 500 ms threshold only changes the log level; the result is unaffected.
    if (s1Cost >= 500L) {
        Log.w("AllAppsActivity", "assemble stage1 SLOW: entries=${stage1Entries.size} cost=${s1Cost}ms")
    }

    // ===== Stage 2: 冷路径（cache miss / 冷启动）=====
    val finalEntries = withContext(Dispatchers.IO) {
        // Union of snapshot and fixed packages, deduplicated so each label is loaded once.
        val allPkgs = (snapshotPkgs + fixedPkgs).distinct()

        if (allPkgs.isNotEmpty()) {
            // 批量加载尚未缓存的应用名称
            val missing = allPkgs.asSequence()
                .filter { it.isNotBlank() }
                .filter { AppMetaCache.labelCache[it] == null }
                .distinct()
                .toList()
            if (missing.isNotEmpty()) {
                val t0 = SystemClock.elapsedRealtime()
                try {
                    val pm = ctx.packageManager
                    // A single installed-apps query is indexed by package name. Packages not found
                    // in it fall back to a per-package lookup. When both fail, the package name is
                    // cached as the label, so later calls do not retry it.
                    val installed = pm.getInstalledApplications(0)
                        .associateBy { it.packageName }
                    for (pkg in missing) {
                        val appInfo = installed[pkg]
                        val label   = appInfo?.let {
                            runCatching { it.loadLabel(pm).toString() }.getOrNull()
                        } ?: runCatching {
                            pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
                        }.getOrNull()
                        AppMetaCache.labelCache.put(pkg, label ?: pkg)
                    }
                } catch (e: Throwable) {
                    HLog.e("AppMetaCache", "warmAll failed: ${e.message}", null)
                }
                val totalMs = SystemClock.elapsedRealtime() - t0
                if (totalMs >= 800L) {
                    HLog.e("AppMetaCache", "warmAll slow: ${missing.size} labels in ${totalMs}ms", null)
                } else {
                    HLog.debug("AppMetaCache", "warmAll: ${missing.size} labels in ${totalMs}ms")
                }
            }
        }

        val s2AllLabels = mutableMapOf<String, String>().also { m ->
            for (pkg in allPkgs) {
                // Lets cancellation stop the loop between label lookups; the CancellationException
                // skips the second publish and the persist.
                ensureActive()
                m[pkg] = AppMetaCache.getLabel(ctx, pkg)
            }
        }
        labels = s2AllLabels
        val knownLetters = SectionLetterCache.cache as Map<String, String>
        val s2Sorted  = sortFixed(fixedPkgs, customOrder, s2AllLabels)
        // Like stage 1, this passes only snapshotPkgs as the full list; fixed packages arrive
        // through s2Sorted.
        val s2Parity = buildEntries(snapshotPkgs, s2Sorted, s2AllLabels, text, knownLetters)
        SectionLetterCache.INSTANCE.mergeAndPersist(ctx, s2Parity.newLetters)
        if (s2Parity.newLetters.isNotEmpty()) {
            Log.w("AllAppsActivity", "section letters computed: ${s2Parity.newLetters.size} (known=${knownLetters.size})")
        }
        s2Parity.entries
    }
    entries.value = finalEntries

    val totalCost = System.currentTimeMillis() - startMs
    Log.i("AllAppsActivity", "assemble done: entries=${finalEntries.size} cost=${totalCost}ms")
    if (totalCost >= 800L) {
        Log.w("AllAppsActivity", "assemble done SLOW: entries=${finalEntries.size} cost=${totalCost}ms")
    }

    // Runs after the final publish, so writing the snapshot does not delay the UI.
    withContext(Dispatchers.IO) {
        persistSnapshot(ctx, labels, snapshotPkgs, fixedPkgs, customOrder)
    }
}

// ==================== 图标预加载 ====================

internal suspend fun warmIcons(
    ctx     : Context,
    source  : MutableState<List<GridEntry>>,
) {
    if (source.value.isEmpty()) return
    // Non-app entries are filtered out before take(60), so up to 60 app entries are preloaded, in
    // grid order.
    val appPkgs = source.value.asSequence()
        .filterIsInstance<GridEntry.App>()
        .take(60)
        .map { it.pkg }
        .toList()
    AppIconCache.preload(ctx, appPkgs)
}
