/*
 * Runs one of several small deferred jobs, chosen by the integer kind given to the constructor,
 * acting on target and arg, which the caller assigns before posting the task. The branches cover
 * binding preferences into UI state, pushing key/value properties through a file channel or a root
 * shell, refreshing suggestion data in the background, opening the fan menu when a gesture stalls,
 * replying with shortcut lists by broadcast, releasing input resources behind a latch, and warming
 * up a layout. Most branches wrap risky work in a try/catch that turns a throwable into a Failure
 * object and logs it rather than letting it escape. Branches 7, 8, 9, 10 and 15 let exceptions
 * propagate to whoever runs the task. A kind with no branch throws IllegalArgumentException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.UserHandle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.InputEventReceiver;
import android.view.MotionEvent;
import android.view.View;

import com.galrivex.hypersidebar.MainActivity;
import com.galrivex.hypersidebar.ShortcutRelayReceiver;
import com.galrivex.hypersidebar.hook.DataDeadState;
import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.EdgeGestureHookKt;
import com.galrivex.hypersidebar.hook.ForegroundSourceProbe;
import com.galrivex.hypersidebar.hook.FreeformRelayHook;
import com.galrivex.hypersidebar.hook.FreeformRelayHook$registerReceiver$receiver$1;
import com.galrivex.hypersidebar.hook.HookToastKt;
import com.galrivex.hypersidebar.hook.SystemUiInputSpy;
import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity;
import com.galrivex.hypersidebar.ui.fan.ComposeFanHost;
import com.galrivex.hypersidebar.ui.fan.ComposeFanHost$buildComposition$wrapper$1;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.AppMetaCache;
import com.galrivex.hypersidebar.util.ConfigFileBridge;
import com.galrivex.hypersidebar.util.ContextLaunchLog;
import com.galrivex.hypersidebar.util.DataLoader;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.FreeformEligibility;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;
import com.galrivex.hypersidebar.util.StatsRecorder;
import com.galrivex.hypersidebar.util.SuggestionRanker;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import io.github.libxposed.service.XposedService;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;

/** Runnable whose action is selected by {@link #kind}; {@link #target} and {@link #arg} carry its inputs. */
public final class DispatchTask2 implements Runnable {
    /**
     * Fixed at construction and read only by the switch in run; kinds 1, 2 and 13 have no branch
     * and reach the default, which throws.
     */
    public final int kind;
    /**
     * Second input, whose type depends on kind (SharedPreferences, String, Context, DismissCause,
     * MotionEvent, CountDownLatch or InputEventReceiver); run casts it without checking, so a
     * mismatched type throws ClassCastException.
     */
    public Object arg;
    /**
     * First input, usually the object the branch acts on; for kind 3 it holds a list of key/value
     * pairs and for kind 16 the latch.
     */
    public Object target;

    /**
     * Sets only kind; target and arg must be assigned before run, because each branch casts and
     * dereferences them.
     */
    public DispatchTask2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AllAppsActivity activity = (AllAppsActivity) this.target;
                SharedPreferences value = (SharedPreferences) this.arg;
                int flags = AllAppsActivity.flags;
                activity.prefsState.setValue(value);
                Object stringSet;
                // A failing read becomes a Failure, which is mapped to null, so the log shows
                // customApps=null instead of the task throwing; the preferences have already been
                // stored in prefsState at that point.
                try {
                    stringSet = value.getStringSet("customApps", EmptySet.INSTANCE);
                } catch (Throwable th) {
                    stringSet = ExceptionUtils.createFailure(th);
                }
                Set set = (Set) (stringSet instanceof Failure ? null : stringSet);
                Log.i("AllAppsActivity",
                        "bridge bound: customApps=" + (set != null ? Integer.valueOf(set.size()) : null));
                return;
            }
            case 3: {
                Iterable entries = (List) this.target;
                String description = (String) this.arg;
                // The capacity comes from the list size (10 if the iterable is not a Collection)
                // and is raised to at least 16, so a short list of three pairs still gets a
                // 16-bucket map.
                int mapCapacity = MathUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(mapCapacity);
                // Insertion order is kept; a repeated key keeps its first position but takes the
                // later value.
                for (Pair pair : (Iterable<Pair>) entries) {
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                // The file channel is tried first, and when it reports delivery the root shell is
                // not used at all.
                if (ConfigFileBridge.deliver(linkedHashMap)) {
                    HLog.debug("CornerGeom", "band geom 文件通道已送达 ⇒ 跳过 su 属性");
                } else {
                    // The fallback joins every pair into one shell line, e.g. pairs (a,1) and
                    // (b,2) give "setprop a 1; setprop b 2".
                    String command = JoinUtils.joinToString(entries, "; ", null, null, pair -> "setprop " + ((Pair) pair).getFirst() + " " + ((Pair) pair).getSecond(), 30);
                    Object result;
                    try {
                        boolean succeeded = false;
                        // su -c runs the whole semicolon-separated line in one shell, so all
                        // properties are set by a single process.
                        Process process = new ProcessBuilder("su", "-c", command).start();
                        // Waits at most 5 seconds; on timeout the process is destroyed and
                        // succeeded stays false.
                        if (!process.waitFor(5000L, TimeUnit.MILLISECONDS)) {
                            process.destroy();
                            HLog.error("CornerGeom", "band geom su timeout: " + command, null);
                        } else {
                            int exitValue = process.exitValue();
                            if (exitValue != 0) {
                                HLog.error("CornerGeom", "band geom su exit=" + exitValue + ": " + command, null);
                            }
                            if (exitValue == 0) {
                                succeeded = true;
                            }
                        }
                        // True only for exit code 0; a timeout or non-zero exit gives false, and a
                        // thrown exception gives a Failure.
                        result = succeeded;
                    } catch (Throwable th) {
                        result = ExceptionUtils.createFailure(th);
                    }
                    Throwable error = ResultExceptions.exceptionOrNull(result);
                    if (error != null) {
                        LogUtils.logFailure("band geom su failed: ", error.getMessage(), "CornerGeom", null);
                    }
                    // A Failure and false both take the error branch, so an exception is logged
                    // twice: once as a failure and once as not written.
                    if ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)) {
                        HLog.debug("CornerGeom", "pushed band geom: " + description);
                    } else {
                        HLog.error("CornerGeom", "band geom 未写入（native 抑制档将 fail-closed）: " + description, null);
                    }
                }
                return;
            }
            case 4: {
                DataLoader loader = (DataLoader) this.target;
                Context context = (Context) this.arg;
                DataLoader dataLoader = DataLoader.INSTANCE;
                try {
                    // Exceptions from prepare, ranking, applyResults or prefetch jump to the outer
                    // catch; the scores load and context-log load each have their own catch, so
                    // their failure does not abort the refresh.
                    DataLoader.prepare(context);
                    long startedAt = SystemClock.elapsedRealtime();
                    Object scoresResult;
                    try {
                        scoresResult = DataLoader.loadRomScores(context);
                    } catch (Throwable th) {
                        scoresResult = ExceptionUtils.createFailure(th);
                    }
                    Throwable scoresError = ResultExceptions.exceptionOrNull(scoresResult);
                    if (scoresError != null) {
                        HLog.error("DataLoader", "romScores path failed, fallback legacy: " + scoresError.getMessage(), null);
                    }
                    // A failed scores load yields null here, which selects the legacy list below.
                    Map scores = (Map) (scoresResult instanceof Failure ? null : scoresResult);
                    Object contextResult;
                    try {
                        long now = System.currentTimeMillis();
                        ContentResolver contentResolver = context.getContentResolver();
                        // contextLog is replaced only when the whole load and aggregation succeed;
                        // on failure the previous contextLog stays and is used for ranking and for
                        // the size in the log line.
                        DataLoader.contextLog = ContextLaunchLog.aggregate(
                                ContextLaunchLog.withTime(ContextLaunchLog.load(contentResolver), now));
                        contextResult = Unit.INSTANCE;
                    } catch (Throwable th) {
                        contextResult = ExceptionUtils.createFailure(th);
                    }
                    Throwable contextError = ResultExceptions.exceptionOrNull(contextResult);
                    if (contextError != null) {
                        HLog.error("DataLoader", "context load failed: " + contextError.getMessage(), null);
                    }
                    List suggestions;
                    // With scores the list is ranked from them plus the context log; without them
                    // the legacy list is used and also kept as fallbackList.
                    if (scores != null) {
                        DataLoader.scores = scores;
                        suggestions = SuggestionRanker.rank(scores, DataLoader.contextLog, null);
                    } else {
                        suggestions = DataLoader.loadLegacy(context);
                        DataLoader.fallbackList = suggestions;
                    }
                    DataLoader.suggestions = suggestions;
                    DataLoader.lastRefresh = System.currentTimeMillis();
                    // Success resets failCount, so both the log throttle and the give-up threshold
                    // count only consecutive failures.
                    DataLoader.failCount = 0;
                    DataLoader.applyResults(context, scores, suggestions);
                    // Metadata is prefetched for at most the first 64 suggestions.
                    Iterator iterator = JoinUtils.take(suggestions, 64).iterator();
                    while (iterator.hasNext()) {
                        AppMetaCache.prefetch(context, (String) iterator.next());
                    }
                    HLog.debug("DataLoader", "refreshed " + suggestions.size() + " suggestion apps in "
                            + (SystemClock.elapsedRealtime() - startedAt) + "ms (background, scores="
                            + (scores != null) + ", ctx=" + DataLoader.contextLog.size() + ")");
                } catch (Throwable th) {
                    try {
                        DataLoader.failCount++;
                        // Throttles logging: failures 1 to 3 and then every tenth (10, 20, …) are
                        // logged, while failures 4 to 9 are silent.
                        if (DataLoader.failCount <= 3 || DataLoader.failCount % 10 == 0) {
                            HLog.error("DataLoader", "refresh failed (#" + DataLoader.failCount + "): "
                                    + th.getClass().getSimpleName() + ": " + th.getMessage(), null);
                        }
                        // Gives up once, only when no suggestion list has ever been stored and
                        // this is the fifth or later consecutive failure; setting giveUp before
                        // posting keeps later failures from posting again.
                        if (!DataLoader.giveUp && DataLoader.suggestions == null && DataLoader.failCount >= 5) {
                            DataLoader.giveUp = true;
                            Handler handler = DataLoader.handler;
                            BackgroundTask detail = new BackgroundTask(2);
                            detail.context = context;
                            // The fence orders the store of the context field before the task is
                            // published to the handler's thread.
                            VarHandle.storeStoreFence();
                            handler.post(detail);
                        }
                    } finally {
                        // refreshing is cleared on both the failure path and the success path
                        // below, so a later refresh is not blocked.
                        DataLoader.refreshing = false;
                    }
                    return;
                }
                DataLoader.refreshing = false;
                return;
            }
            case 5: {
                ReadyCallback callback = (ReadyCallback) this.target;
                Context context = (Context) this.arg;
                Object result;
                try {
                    // A throwing callback is logged and not rethrown, so the task itself completes
                    // normally.
                    callback.onReady(context);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ExceptionUtils.createFailure(th);
                }
                Throwable error = ResultExceptions.exceptionOrNull(result);
                if (error != null) {
                    LogUtils.logFailure("prewarm onReady failed: ", error.getMessage(), "DataLoader", null);
                }
                return;
            }
            case 6: {
                EdgeGestureHook hook = (EdgeGestureHook) this.target;
                View view = (View) this.arg;
                // A null stallTimer means the timer was cleared already; nulling it here makes
                // this body run at most once per armed timer.
                if (hook.stallTimer != null) {
                    hook.stallTimer = null;
                    // Fires only for the gesture that armed the timer (matching ids), while it is
                    // still active, before the fan has been triggered, when data is not dead and
                    // shouldShowFan agrees.
                    if (hook.stallGestureId == hook.gestureId && hook.gestureActive && !hook.fanTriggered
                            && !DataDeadState.dead && hook.shouldShowFan()) {
                        // Marked before any work, so a second path cannot trigger the fan for the
                        // same gesture; it stays true even if no context is found below.
                        hook.fanTriggered = true;
                        StatsRecorder statsRecorder = StatsRecorder.INSTANCE;
                        StatsRecorder.stallFiredAt = SystemClock.elapsedRealtime();
                        int gestureId = hook.gestureId;
                        long dwell = hook.dwellMillis();
                        int x = (int) hook.anchorX;
                        int y = (int) hook.anchorY;
                        StringBuilder line = LogUtils.buildIntLong("g#", gestureId, " STALL-TIMER fire ", dwell);
                        line.append("ms anchor=(");
                        line.append(x);
                        line.append(",");
                        line.append(y);
                        line.append(")");
                        EdgeGestureHookKt.logGesture(line.toString());
                        // The native gesture is torn down only when nativeTeardown is set and a
                        // view was passed; any failure here is logged and the fan is still shown.
                        if (hook.nativeTeardown && view != null) {
                            Object result = Unit.INSTANCE;
                            try {
                                Object processor = hook.resolveGestureProcessor(view);
                                if (processor == null) {
                                    // Warn only once when the processor field cannot be resolved.
                                    if (!hook.processorWarned) {
                                        hook.processorWarned = true;
                                        HLog.error("EdgeGesture", "gesture processor field unresolved → native teardown skipped", null);
                                    }
                                } else {
                                    // The pointer-event method is looked up by reflection from the
                                    // processor's class and the view's class.
                                    Method method = EdgeGestureHook.findPointerEventMethod(processor.getClass(), view.getClass());
                                    if (method == null) {
                                        HLog.error("EdgeGesture", "onPointerEvent not found on " + processor.getClass().getName(), null);
                                    } else {
                                        method.setAccessible(true);
                                        // Synthetic ACTION_UP so the native gesture processor ends its gesture.
                                        MotionEvent motionEvent = MotionEvent.obtain(hook.downTime, hook.lastEventTime, 1, hook.lastX, hook.lastY, 0);
                                        // The event is recycled in finally, so it returns to the
                                        // pool even when invoke throws; that throwable is caught
                                        // below and logged.
                                        try {
                                            method.invoke(processor, motionEvent, view);
                                        } finally {
                                            motionEvent.recycle();
                                        }
                                        HLog.debug("EdgeGesture", "native gesture teardown via synthetic UP (" + processor.getClass().getSimpleName() + ")");
                                        result = Unit.INSTANCE;
                                    }
                                }
                            } catch (Throwable th) {
                                result = ExceptionUtils.createFailure(th);
                            }
                            Throwable error = ResultExceptions.exceptionOrNull(result);
                            if (error != null) {
                                LogUtils.logFailure("cancelNativeGesture failed: ", error.getMessage(), "EdgeGesture", null);
                            }
                        }
                        // Prefers the helper's current context and falls back to the view's; if
                        // both are null the fan is not shown.
                        Context context = HookToastKt.currentContext();
                        if (context == null && (context = view != null ? view.getContext() : null) == null) {
                            HLog.error("EdgeGesture", "postShowFan: no context available", null);
                            return;
                        }
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        Pair range = EdgeGestureHook.anchorRange(displayMetrics);
                        float minY = ((Number) range.getFirst()).floatValue();
                        float maxY = ((Number) range.getSecond()).floatValue();
                        float downX = hook.downX;
                        int widthPixels = displayMetrics.widthPixels;
                        // Anchors to the nearer edge: with width 1080, downX 900 gives x 1080 and
                        // downX 200 gives x 0.
                        float fanX = downX < ((float) widthPixels) / 2.0f ? 0.0f : widthPixels;
                        float fanY = hook.downY;
                        // Clamps only when the range is non-empty, e.g. range 200..1800 with downY
                        // 2000 gives 1800; if minY is not below maxY the raw downY is used.
                        if (minY < maxY) {
                            fanY = FloatUtils.clamp(hook.downY, minY, maxY);
                        }
                        float downY = hook.downY;
                        long dwellNow = hook.dwellMillis();
                        HLog.debug("EdgeGesture", LogUtils.buildFloatPair("showFan: anchor=(", fanX, ", ", fanY, ") downY=")
                                .append(downY).append(" dwell=").append(dwellNow).append("ms").toString());
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Captures the current foreground source before posting, so the fan task
                        // receives it as a value.
                        String source = ForegroundSourceProbe.captureForegroundSource("com.miui.home");
                        FanOpenTask fanOpenTask = new FanOpenTask(1);
                        fanOpenTask.hook = hook;
                        fanOpenTask.uptime = uptimeMillis;
                        fanOpenTask.context = context;
                        fanOpenTask.x = fanX;
                        fanOpenTask.y = fanY;
                        fanOpenTask.source = source;
                        // The fence publishes the fully initialized task before it is stored in
                        // pendingShowFan and posted to the hook's handler.
                        VarHandle.storeStoreFence();
                        hook.pendingShowFan = fanOpenTask;
                        hook.handler.post(fanOpenTask);
                    }
                }
                return;
            }
            case 7: {
                DismissCause cause = (DismissCause) this.arg;
                ((FanMenuController) this.target).dismiss("posted", cause);
                return;
            }
            case 8:
                ((FanMenuController) this.target).prepare((Context) this.arg);
                return;
            case 9: {
                ComposeFanHost host = (ComposeFanHost) this.target;
                MotionEvent event = (MotionEvent) this.arg;
                // The event is recycled in finally even when no wrapper exists or dispatch throws,
                // so the caller must hand over an event this task may recycle.
                try {
                    ComposeFanHost$buildComposition$wrapper$1 wrapper = host.wrapper;
                    if (wrapper != null) {
                        wrapper.dispatchTouchEvent(event);
                    }
                    return;
                } finally {
                    event.recycle();
                }
            }
            case 10: {
                FreeformEligibility eligibility = (FreeformEligibility) this.target;
                Context context = (Context) this.arg;
                AtomicBoolean atomicBoolean = FreeformEligibility.refreshing;
                try {
                    FreeformEligibility.refreshFromSystem(context);
                } finally {
                    // refreshing is reset even if the refresh throws, so later refreshes are not
                    // blocked. The exception still propagates.
                    atomicBoolean.set(false);
                }
                return;
            }
            case 11: {
                FreeformRelayHook hook = (FreeformRelayHook) this.target;
                Context context = (Context) this.arg;
                String shortcuts;
                query: {
                    Object result;
                    try {
                        // With no LauncherApps service, shortcuts is null, and nothing is logged
                        // or sent.
                        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
                        if (launcherApps == null) {
                            shortcuts = null;
                            break query;
                        }
                        JSONArray jsonArray = new JSONArray();
                        HashSet seen = new HashSet<>();
                        UserHandle userHandle = android.os.Process.myUserHandle();
                        // Both collection passes share the seen set and write into the same JSON
                        // array.
                        FreeformRelayHook.collectShortcuts(launcherApps, userHandle, seen, jsonArray, 8, true);
                        FreeformRelayHook.collectShortcuts(launcherApps, userHandle, seen, jsonArray, 3, false);
                        result = jsonArray.toString();
                    } catch (Throwable th) {
                        result = ExceptionUtils.createFailure(th);
                    }
                    Throwable error = ResultExceptions.exceptionOrNull(result);
                    if (error != null) {
                        HLog.error("FreeformRelay", Strings.concat("shortcut :ui query FAILED: ",
                                error.getClass().getSimpleName(), ": ", error.getMessage(),
                                " （spike 判词=此路死 ⇒ 模块照旧落 root 兜底）"), null);
                    }
                    // A failed query maps to null, so no reply broadcast is sent.
                    shortcuts = (String) (result instanceof Failure ? null : result);
                }
                if (shortcuts != null) {
                    // An explicit intent to the receiver class carries the JSON list under "list",
                    // with a token created from hook.tokenKey attached.
                    Intent intent = new Intent("com.galrivex.hypersidebar.action.MANIFEST_SHORTCUTS_REPLY")
                            .setClassName("com.galrivex.hypersidebar", ShortcutRelayReceiver.class.getName())
                            .putExtra("list", shortcuts);
                    RelayToken.attach(intent, RelayToken.create(hook.tokenKey));
                    Object sent;
                    try {
                        // A send failure is logged only.
                        context.sendBroadcast(intent);
                        sent = Unit.INSTANCE;
                    } catch (Throwable th) {
                        sent = ExceptionUtils.createFailure(th);
                    }
                    Throwable sendError = ResultExceptions.exceptionOrNull(sent);
                    if (sendError != null) {
                        LogUtils.logFailure("shortcut reply send failed: ", sendError.getMessage(), "FreeformRelay", null);
                    }
                }
                return;
            }
            case 12: {
                MainActivity activity = (MainActivity) this.target;
                SharedPreferences value = (SharedPreferences) this.arg;
                // Both the preferences and the bridge's current service are pushed into the
                // activity's state holders.
                activity.prefsState.setValue(value);
                RemotePrefsBridge remotePrefsBridge = RemotePrefsBridge.INSTANCE;
                XposedService remoteService = RemotePrefsBridge.service;
                activity.remoteState.setValue(remoteService);
                return;
            }
            case 14: {
                SystemUiInputSpy spy = (SystemUiInputSpy) this.target;
                CountDownLatch latch = (CountDownLatch) this.arg;
                SystemUiInputSpy instance = SystemUiInputSpy.INSTANCE;
                // The latch is counted down in finally, so a thread waiting on it is released even
                // when the reset throws; this branch catches and logs that throwable.
                try {
                    SystemUiInputSpy.resetState();
                } catch (Throwable th) {
                    HLog.error("SysInputSpy", "cleanupOnInput failed: " + th.getMessage(), null);
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 15: {
                SystemUiInputSpy task = (SystemUiInputSpy) this.target;
                CountDownLatch latch = (CountDownLatch) this.arg;
                SystemUiInputSpy instance = SystemUiInputSpy.INSTANCE;
                try {
                    // Unlike the reset branch, an exception from releaseForReload propagates, but
                    // only after the latch is released.
                    task.releaseForReload();
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 16: {
                CountDownLatch latch = (CountDownLatch) this.target;
                InputEventReceiver oldReceiver = (InputEventReceiver) this.arg;
                SystemUiInputSpy instance = SystemUiInputSpy.INSTANCE;
                try {
                    Object result;
                    try {
                        // A dispose failure is logged, and the latch is still counted down.
                        oldReceiver.dispose();
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = ExceptionUtils.createFailure(th);
                    }
                    Throwable error = ResultExceptions.exceptionOrNull(result);
                    if (error != null) {
                        HLog.error("SysInputSpy", "receiver dispose failed: " + error.getMessage(), null);
                    }
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 17: {
                TurboLayout layout = (TurboLayout) this.target;
                Context context = (Context) this.arg;
                Object result;
                try {
                    // A failing warmup is logged and not rethrown.
                    layout.assembly().warmup(context);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ExceptionUtils.createFailure(th);
                }
                Throwable error = ResultExceptions.exceptionOrNull(result);
                if (error != null) {
                    LogUtils.logFailure("warmupAssembly failed: ", error.getMessage(), "TurboLayout", null);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
