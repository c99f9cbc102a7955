/*
 * Warms icon and label caches for the packages the fan is likely to show. prewarm collects base
 * package names from saved shortcuts and the customApps preference, removes duplicates and blank
 * names, and adds up to 24 recommended packages for icon preloading only. It then warms the
 * metadata cache and preloads labels for the base packages. Each source and each cache call is
 * wrapped on its own, so a failure only empties that source or skips that step instead of ending
 * the whole pass.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CollectionUtils;
import unnamed.EmptyLists;
import unnamed.EmptySets;
import kotlin.Result.Failure;
import kotlin.collections.EmptySet;
import unnamed.FailureFactory;
import unnamed.JoinUtils;
import unnamed.LogUtils;
import unnamed.NamedThreadFactory;
import kotlin.collections.EmptyList;
import unnamed.StringUtils;

public abstract class FanPrewarmer {

    /**
     * Single worker thread, so tasks submitted to it run one at a time in the order they were
     * submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(5));

    /**
     * All the work, including loading and cache preloading, runs on the calling thread.
     */
    public static void prewarm(Context context, SyncedPrefs syncedPrefs) {
        EmptySet empty = EmptySets.EMPTY;
        EmptyList emptyList = EmptyLists.EMPTY;
        Object shortcuts;
        try {
            shortcuts = ShortcutStore.load(syncedPrefs);
        }
        catch (Throwable th) {
            shortcuts = FailureFactory.createFailure(th);
        }
        // A failed shortcut load counts as having no shortcuts.
        Iterable it = (List) (shortcuts instanceof Failure ? emptyList : shortcuts);
        ArrayList basePkgs = CollectionUtils.createStringList();
        Object customApps;
        try {
            customApps = syncedPrefs.getStringSet("customApps", empty);
            if (customApps == null) {
                customApps = empty;
            }
        }
        catch (Throwable th2) {
            customApps = FailureFactory.createFailure(th2);
        }
        // A null set or a failed read of customApps adds nothing.
        basePkgs.addAll((Collection) (!(customApps instanceof Failure) ? customApps : empty));
        for (ShortcutAction act : (Iterable<ShortcutAction>) it) {
            // A group adds its own targetPackage, then each child's targetPackage, or the child's
            // packageName when that is null. Any other kind adds only its packageName. Example: a
            // group with target "a" and one child with target null and packageName "b" adds "a"
            // and "b".
            if (act.kind == ShortcutKind.GROUP) {
                String str = act.targetPackage;
                if (str != null) {
                    basePkgs.add(str);
                }
                Iterable iterable = act.children;
                if (iterable == null) {
                    iterable = emptyList;
                }
                for (ShortcutAction child : (Iterable<ShortcutAction>) iterable) {
                    String childPkg = child.targetPackage;
                    if (childPkg == null) {
                        childPkg = child.packageName;
                    }
                    if (childPkg != null) {
                        basePkgs.add(childPkg);
                    }
                }
            } else {
                String str2 = act.packageName;
                if (str2 != null) {
                    basePkgs.add(str2);
                }
            }
        }
        List distinct = CollectionUtils.distinct(basePkgs);
        ArrayList<String> pkgSet = new ArrayList<>();
        for (Object element : distinct) {
            String pkg = (String) element;
            if (!StringUtils.isBlank(pkg)) {
                pkgSet.add(pkg);
            }
        }
        Object loaded;
        try {
            loaded = DataLoader.instance.recommendedPackages(context);
        }
        catch (Throwable th3) {
            loaded = FailureFactory.createFailure(th3);
        }
        // 推荐应用最多取前 24 个
        List recommended = JoinUtils.toList(JoinUtils.plus(pkgSet, JoinUtils.take((List) (!(loaded instanceof Failure) ? loaded : emptyList), 24)));
        if (!recommended.isEmpty()) {
            AppIconCache.INSTANCE.preload(context, recommended);
        }
        try {
            // A failure here is ignored so that the label preloads per package still run.
            AppMetaCache.warmUp(context);
        }
        catch (Throwable th4) {
            FailureFactory.createFailure(th4);
        }
        // Labels are preloaded only for base packages, not recommended ones, and each package has
        // its own try so that one bad package does not stop the others.
        for (String pkg2 : pkgSet) {
            try {
                LruCache cache = AppMetaCache.cache;
                AppMetaCache.preload(context, pkg2);
            }
            catch (Throwable th5) {
                FailureFactory.createFailure(th5);
            }
        }
        boolean logEnabled = HLog.enabled;
        HLog.debug("FanPrewarm",
                LogUtils.format("init preload: icons=", recommended.size(), " labels(base)=", pkgSet.size(), " recommended≤24"));
    }
}
