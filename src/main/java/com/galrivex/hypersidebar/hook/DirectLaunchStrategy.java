/*
 * Launches sidebar targets straight from the given Context. launchPackage opens the module's
 * AllAppsActivity, trying freeform ActivityOptions before a plain start. launchComponent opens
 * another app's launcher activity only in freeform and logs the source-to-target use. launchHome
 * broadcasts to the system panel, performShortcut hands each ShortcutAction to a new background
 * thread, prepareApps preloads icons and queues tile prewarming, and relayLaunch forwards a
 * shortcut to the module's ShortcutRelayReceiver. The prefs field supplies the relay token read by
 * launchPackage, prepareApps and relayLaunch.
 */
package com.galrivex.hypersidebar.hook;

import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.UserHandle;

import com.galrivex.hypersidebar.ShortcutRelayReceiver;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity;
import com.galrivex.hypersidebar.ui.fan.FanLaunchStrategy;
import com.galrivex.hypersidebar.util.AppIconCache;
import com.galrivex.hypersidebar.util.ContextLaunchLog;
import com.galrivex.hypersidebar.util.DataLoader;
import com.galrivex.hypersidebar.util.FanPrewarmer;
import com.galrivex.hypersidebar.util.FreeformEligibility;
import com.galrivex.hypersidebar.util.FreeformLauncher;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.NativeGateBridge;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ToastMainKt;
import com.galrivex.hypersidebar.util.Trace;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import unnamed.CollectionUtils;
import kotlin.Result.Failure;
import unnamed.FailureFactory;
import kotlin.Pair;
import unnamed.JoinUtils;
import unnamed.ListOps;
import unnamed.ObjectUtils;
import unnamed.PrewarmTask;
import unnamed.ResultExceptions;
import unnamed.ShortcutRunTask;
import unnamed.StringUtils;
import unnamed.ShortcutLaunchTask2;
import unnamed.UnitValue;

public final class DirectLaunchStrategy implements FanLaunchStrategy { public SharedPreferences prefs;
    @Override
    public void launchPackage(Context context, String packageName) {
        // Stays the success marker unless the plain start below throws; only that failure produces
        // the error toast.
        Object launchResult = UnitValue.INSTANCE;
        // The refresh is only enqueued, so eligiblePackages below may still hold an earlier result
        // or null.
        // The set kept by an earlier run is loaded first (once per process).
        FreeformEligibility.INSTANCE.hydrate(context);
        FreeformEligibility.INSTANCE.enqueueRefresh(context);

        // 构造所有应用 Activity Intent；把建议应用列表放入 extras
        ArrayList<String> suggestions = new ArrayList<>(DataLoader.INSTANCE.loadSuggestions(context));
        Intent intent = new Intent();
        // An explicit component by name, so the panel resolves to the module's activity whatever
        // package the context belongs to.
        intent.setClassName("com.galrivex.hypersidebar", AllAppsActivity.class.getName());
        // Needed because the context may not be an Activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putStringArrayListExtra("suggestions", suggestions);
        if (packageName != null) intent.putExtra("source", packageName);
        RelayToken.attach(intent, RelayToken.read(prefs));

        // 面板小窗：按候选包名获取 ActivityOptions。
        // 降级链：本应用 ActivityOptions → 模块包名 ActivityOptions → 普通启动（无 ActivityOptions）
        try {
            // If this class is absent, ClassNotFoundException goes to the catch below and the
            // plain start is used.
            Class<?> utilsClass = Class.forName("android.util.MiuiMultiWindowUtils");
            String ownPackage = context.getPackageName();  // 真实包名

            // 构造候选包名列表（按优先级）
            Set<String> eligible = FreeformEligibility.packages;
            // Null when FreeformEligibility.packages is still null; only an explicit false,
            // meaning a known set without the module package, keeps the module package out below.
            Boolean ownEligible = eligible != null ? eligible.contains("com.galrivex.hypersidebar") : null;
            List candidatesSb = CollectionUtils.newBuilder();

            if (!StringUtils.isBlank(ownPackage)) {
                candidatesSb.add(ownPackage);
            }

            // 模块包名与本应用包名不同且未被判定为不合格时作为备选
            if (!StringUtils.isBlank("com.galrivex.hypersidebar")
                    && !"com.galrivex.hypersidebar".equals(ownPackage)
                    && !ObjectUtils.areEqual(ownEligible, Boolean.FALSE)) {
                candidatesSb.add("com.galrivex.hypersidebar");
            }

            List candidates = CollectionUtils.build(candidatesSb);
            String source = context.getPackageName();  // 实际用于小窗资格的包名
            ActivityOptions options = null;

            ListIterator candidateIterator = candidates.listIterator(0);
            // The first candidate whose createActivityOptions returns non-null wins and stops the
            // loop; later candidates are not tried.
            while (candidateIterator.hasNext()) {
                String candidate = (String) candidateIterator.next();
                ActivityOptions ao =
                        FreeformLauncher.createActivityOptions(utilsClass, context, candidate);
                if (ao != null) {
                    if (!ObjectUtils.areEqual(candidate, context.getPackageName())) {
                        HLog.debug("FreeformLauncher", "own pkg ineligible, module pkg eligible → freeform via com.galrivex.hypersidebar");
                    }
                    options = ao;
                    source = candidate;
                    break;
                }
            }

            if (options != null) {
                // Looked up by reflection on the context's runtime class; if it lacks this
                // signature, getMethod throws and the catch falls back to the plain start.
                Method method =
                        context.getClass()
                                .getMethod(
                                        "startActivityAsUser",
                                        Intent.class,
                                        Bundle.class,
                                        UserHandle.class);
                // Starts as the current process's user, with the freeform options passed as the
                // options bundle.
                method.invoke(context, intent, options.toBundle(), android.os.Process.myUserHandle());
                HLog.debug("FreeformLauncher", "own activity freeform ok: AllAppsActivity (eligibility=" + source + ")");
                // Returning here skips the plain start, so a successful freeform launch never
                // opens a second panel.
                return;
            }
            HLog.warn("FreeformLauncher", "own pkg freeform options null for both " + context.getPackageName() + " and com.galrivex.hypersidebar (B4: no eligibility?) → plain launch", null);
        } catch (Throwable e) {
            HLog.warn("FreeformLauncher", "own activity freeform failed: " + e.getMessage() + " → plain launch", null);
        }

        // 降级：普通启动
        try {
            // Same intent, extras and relay token, just without freeform options.
            context.startActivity(intent);
        } catch (Throwable e) {
            launchResult = FailureFactory.createFailure(e);
        }
        Throwable launchError = ResultExceptions.exceptionOrNull(launchResult);
        if (launchError != null) {
            HLog.error("FreeformLauncher", "own activity plain launch failed: " + launchError.getMessage(), null);
            ToastMainKt.showToast(context, "面板启动失败：" + launchError.getMessage());
        }
    }

    @Override
    public void launchHome(Context context) {
        // 通过广播打开系统原生面板
        Intent intent = new Intent("com.miui.gamebooster.PANNEL_OPEN");
        intent.setPackage("com.miui.securitycenter");
        context.sendBroadcast(intent, "com.miui.gamebooster.permission.PANNEL_OPEN");
        HLog.debug("FanLaunch", "openNativePanel: broadcast sent");
    }

    @Override
    public void performShortcut(Context context, ShortcutAction action) {
        // 在后台线程执行快捷方式
        ShortcutKind kind = action.kind;
        // A QS_TILE action missing its package or component does not return here and falls to the
        // generic task at the end.
        if (kind == ShortcutKind.QS_TILE) {
            String source = action.packageName != null ? action.packageName : "";
            String component = action.componentClass != null ? action.componentClass : "";
            if (source.length() > 0 && component.length() > 0) {
                // A leading dot makes the class relative to the package: package com.example.app
                // with .Tile gives com.example.app.Tile; other names are kept.
                String resolved = component.startsWith(".") ? source + component : component;
                // Tasks get the application context, whose lifetime is not tied to the calling
                // component.
                Context appCtx = context.getApplicationContext();
                ShortcutLaunchTask2 tileTask = new ShortcutLaunchTask2(2);
                tileTask.context = appCtx;
                tileTask.ownerContext = source;
                tileTask.strategy = this;
                tileTask.logTag = resolved;
                tileTask.result = action;
                // Each call starts its own thread and returns at once; the caller gets no result
                // or error from the task.
                new Thread(tileTask).start();
                return;
            }
        }
        // SHORTCUT_ID and all remaining kinds use the same task class and differ only in its
        // constructor argument.
        if (kind == ShortcutKind.SHORTCUT_ID) {
            Context appCtx = context.getApplicationContext();
            ShortcutRunTask shortcutTask = new ShortcutRunTask(0);
            shortcutTask.strategy = this;
            shortcutTask.context = appCtx;
            shortcutTask.action = action;
            new Thread(shortcutTask).start();
            return;
        }
        Context appCtx = context.getApplicationContext();
        ShortcutRunTask launchTask = new ShortcutRunTask(1);
        launchTask.strategy = this;
        launchTask.context = appCtx;
        launchTask.action = action;
        new Thread(launchTask).start();
    }

    @Override
    public boolean launchComponent(Context context, String packageName, String sourcePackage) {
        // 解析主 Activity
        String mainActivity = null;
        // Resolves the package's launcher entry through an ACTION_MAIN plus CATEGORY_LAUNCHER
        // query; any exception leaves mainActivity null, which ends in a toast and false.
        try {
            Intent discoverIntent =
                    new Intent(Intent.ACTION_MAIN);
            discoverIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            discoverIntent.setPackage(packageName);
            ResolveInfo resolveInfo =
                    context.getPackageManager().resolveActivity(discoverIntent, 0);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                mainActivity = resolveInfo.activityInfo.name;
            }
        } catch (Exception ignored) {}
        if (mainActivity == null) {
            HLog.warn("FreeformLauncher", "launch: cannot resolve main activity for " + packageName, null);
            ToastMainKt.showToast(context, "无法打开 " + packageName + "：找不到入口 Activity");
            return false;
        }

        // 通过 MiuiMultiWindowUtils 获取小窗 ActivityOptions，以纯 Intent 启动
        try {
            Class<?> utilsClass = Class.forName(
                    "android.util.MiuiMultiWindowUtils");
            // Options are requested for the target package itself; null means a toast saying
            // freeform is unsupported and false, with no plain-start fallback as launchPackage
            // has.
            ActivityOptions ao =
                    FreeformLauncher.createActivityOptions(utilsClass, context, packageName);

            if (ao != null) {
                Intent freeIntent =
                        new Intent(Intent.ACTION_MAIN);
                freeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Explicit component of the resolved activity, so the freeform start cannot pick a
                // different entry.
                freeIntent.setClassName(packageName, mainActivity);
                freeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Method method =
                        context.getClass()
                                .getMethod(
                                        "startActivityAsUser",
                                        Intent.class,
                                        Bundle.class,
                                        UserHandle.class);
                method.invoke(context, freeIntent, ao.toBundle(), android.os.Process.myUserHandle());
                HLog.debug("FreeformLauncher", "MiuiMultiWindow fallback success: " + packageName + "/" + mainActivity);
                // 小窗启动成功：记录来源应用到目标应用的上下文使用
                if (sourcePackage != null && !sourcePackage.equals("com.galrivex.hypersidebar")) {
                    ContentResolver contentResolver = context.getContentResolver();
                    boolean recorded = ContextLaunchLog.record(contentResolver, sourcePackage, packageName);
                    if (recorded) {
                        // When the row was recorded, the cached aggregate in DataLoader.contextLog
                        // is rebuilt from every stored row, not patched with the new one.
                        DataLoader.contextLog = ContextLaunchLog.aggregate(ContextLaunchLog.readAll(context.getContentResolver()));
                    }
                    HLog.debug("FreeformLauncher", "ctx recorded: " + sourcePackage + "->" + packageName + " ok=" + recorded);
                }
                // True only after the freeform start; every failure path returns false.
                return true;
            }
            HLog.warn("FreeformLauncher", "MiuiMultiWindow: getActivityOptions returned null", null);
            ToastMainKt.showToast(context, "该应用不支持小窗");
        } catch (Exception e) {
            HLog.error("FreeformLauncher", "MiuiMultiWindow fallback failed: " + e.getMessage(), null);
            ToastMainKt.showToast(context, "小窗启动失败：" + packageName);
        }
        return false;
    }

    @Override
    public void prepareApps(Context context, List actions, ArrayList packageCandidates) {
        // Each QS_TILE action with both package and component yields a pair of the package and
        // package/class, e.g. a.b with .T gives (a.b, a.b/a.b.T).
        List<Pair> qsWarmTargets = new ArrayList<>();
        // The unchecked casts require actions to hold only ShortcutAction; any other element
        // throws ClassCastException during iteration.
        for (ShortcutAction warmAction : (List<ShortcutAction>) actions) {
            if (warmAction.kind == ShortcutKind.QS_TILE) {
                String sourcePackage = warmAction.packageName;
                if (sourcePackage != null && sourcePackage.length() != 0) {
                    String tileComponent = warmAction.componentClass;
                    if (tileComponent != null && tileComponent.length() != 0) {
                        if (tileComponent.startsWith(".")) {
                            tileComponent = sourcePackage.concat(tileComponent);
                        }
                        qsWarmTargets.add(new Pair(sourcePackage, JoinUtils.concat(sourcePackage, "/", tileComponent)));
                    }
                }
            }
        }
        List<Pair> deduplicatedQsWarmTargets = new ArrayList<>();
        Set<String> seenQsSourcePackages = new HashSet<>();
        // HashSet.add returns false for a repeated package, so only the first tile of each package
        // is kept for prewarming.
        for (Pair target : qsWarmTargets) {
            if (seenQsSourcePackages.add((String) target.getFirst())) {
                deduplicatedQsWarmTargets.add(target);
            }
        }
        ExecutorService executor = FanPrewarmer.executor;

        List<String> popActionPackages = new ArrayList<>();
        // Packages of actions of every kind, not just tiles, are appended after packageCandidates
        // so the candidates come first.
        for (ShortcutAction popAction : (List<ShortcutAction>) actions) {
            String popPkg = popAction.packageName;
            if (popPkg != null) popActionPackages.add(popPkg);
        }
        List<String> combinedPackages = ListOps.plus(packageCandidates, popActionPackages);

        String relayToken = RelayToken.read(prefs);
        Context appCtx = context.getApplicationContext();

        // Icons are preloaded for the distinct packages, capped at 24 by ListOps.take, even when
        // no tiles need prewarming.
        AppIconCache.INSTANCE.preload(appCtx, ListOps.take(ListOps.distinct(combinedPackages), 24));

        // Tile prewarming is queued only when at least one target survived deduplication.
        if (deduplicatedQsWarmTargets.isEmpty()) return;
        PrewarmTask prewarmTask = new PrewarmTask(3);
        prewarmTask.targets = deduplicatedQsWarmTargets;
        prewarmTask.context = appCtx;
        prewarmTask.token = relayToken;
        // Runs on FanPrewarmer's shared executor rather than on a new thread as performShortcut
        // does.
        executor.execute(prewarmTask);
    }

    public static boolean nativeGateEnabled() {
        Object gateResult;
        // Any Throwable from NativeGateBridge.isActive yields false instead of propagating to
        // relayLaunch.
        try { gateResult = NativeGateBridge.isActive(); } catch (Throwable ignored) { gateResult = Boolean.FALSE; }
        return (boolean) (gateResult instanceof Failure ? Boolean.FALSE : gateResult);
    }


    /** 通过广播把快捷方式交给模块进程的 ShortcutRelayReceiver 执行。 */
    public boolean relayLaunch(Context context, ShortcutAction action) {
        Object relayResult;
        try {
            // Explicit component to the module's receiver; extras carry the action as JSON text,
            // the trace tag and noBridge from nativeGateEnabled.
            Intent relayIntent = new Intent("com.galrivex.hypersidebar.action.RELAY_LAUNCH_SHORTCUT").setClassName("com.galrivex.hypersidebar", ShortcutRelayReceiver.class.getName())
                .putExtra("shortcut", action.toJson().toString()).putExtra("trace", Trace.tag).putExtra("noBridge", nativeGateEnabled());
            RelayToken.attach(relayIntent, RelayToken.read(prefs));
            // sendBroadcast only queues delivery, so true below means sent, not that the receiver
            // launched the shortcut.
            context.sendBroadcast(relayIntent);
            String traceTag = Trace.tag;
            HLog.debug("FanLaunch", "[" + (traceTag == null ? "-" : traceTag) + "] relay launch to module app sent: id=" + action.id + " kind=" + action.kind);
            relayResult = Boolean.TRUE;
        } catch (Throwable relayFailure) { relayResult = FailureFactory.createFailure(relayFailure); }
        Throwable relayFailureCause = ResultExceptions.exceptionOrNull(relayResult);
        // Any failure, including from action.toJson or the broadcast, is logged and turned into
        // false.
        if (relayFailureCause != null) {
            HLog.error("FanLaunch", "relay launch to module app failed", relayFailureCause);
            relayResult = Boolean.FALSE;
        }
        return (boolean) relayResult;
    }
}
