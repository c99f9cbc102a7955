/*
 * Runs one of several unrelated callbacks chosen by resumeIndex, each taking its captured values
 * from first and second and its input from the invoke argument. Index 1 fills a lazy app grid, 14
 * places a child during layout, 16 handles a tapped quick-app entry, and 15, 18 and 21 react to
 * intercepted method calls by reading or rewriting their arguments. Each branch casts the captured
 * fields to the types it expects, so a mismatch fails with ClassCastException. An unknown index
 * throws IllegalArgumentException, and every handled branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.WindowInsets;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.window.PopupPositionProvider;

import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.EdgeGestureHookKt;
import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.hook.InsetProbe;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$1;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$2;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$3;
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$4;
import com.galrivex.hypersidebar.ui.allapps.GridEntryKeySelector;
import com.galrivex.hypersidebar.ui.allapps.GridEntryTypeSelector;
import com.galrivex.hypersidebar.ui.fan.ComposeFanHost;
import com.galrivex.hypersidebar.ui.fan.FanAppInfo;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.StatsRecorder;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Shared body of several one-argument lambdas; {@link #resumeIndex} selects the behaviour
 * and how the two captured values {@link #first} and {@link #second} are used.
 */
public final class LambdaContinuation implements ContinuationFunction {
    /**
     * Captured values whose types depend on resumeIndex; index 21 never reads first.
     */
    public Object first;
    public Object second;
    /**
     * Set once at construction, so a given instance always runs the same branch.
     */
    public final int resumeIndex;

    public LambdaContinuation(int resumeIndex) {
        this.resumeIndex = resumeIndex;
    }

    @Override
    public final Object invoke(Object resume) {
        int resumeIndex = this.resumeIndex;
        // flagValue and result are shared between branches: case 15 sets them from the call's
        // first argument, and case 18 reads result, still null there, as its last repository
        // fallback.
        Boolean flagValue = null;
        Object result = null;
        // Read only when logging whether a controller was found.
        boolean flag = true;
        int index = 0;
        switch (resumeIndex) {
            case 1:
                {
                    // first holds the apps State and second the click callback given to every grid
                    // item.
                    State appsState = (State) this.first;
                    ContinuationFunction onItemClick = (ContinuationFunction) this.second;
                    LazyGridScope scope = (LazyGridScope) resume;
                    // The list is read from the state once, so the item count and all four lambdas
                    // see the same snapshot during this call.
                    List apps = (List) appsState.getValue();
                    GridEntryKeySelector keyFactory = new GridEntryKeySelector();
                    GridEntryTypeSelector typeFactory = new GridEntryTypeSelector();
                    int size = apps.size();
                    AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$1 keyLambda = new AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$1();
                    keyLambda.key = keyFactory;
                    keyLambda.items = apps;
                    // Each fence orders the field writes above before the lambda object is handed
                    // on, so a reader on another thread sees its items already set.
                    VarHandle.storeStoreFence();
                    AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$2 typeLambda = new AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$2();
                    typeLambda.contentType = typeFactory;
                    typeLambda.items = apps;
                    VarHandle.storeStoreFence();
                    AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$3 spanLambda = new AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$3();
                    spanLambda.items = apps;
                    VarHandle.storeStoreFence();
                    AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$4 itemLambda = new AllAppsActivityKt$AllAppsScreen$lambda$18$0$1$0$$inlined$itemsIndexed$4();
                    itemLambda.items = apps;
                    itemLambda.onClick = onItemClick;
                    VarHandle.storeStoreFence();
                    // The key, content-type and span lambdas index the same apps list as the item
                    // lambda inside the composable lambda.
                    scope.items(size, keyLambda, typeLambda, spanLambda, (Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemLambda));
                    return UnitValue.value;
                }
            case 14:
                {
                    GraphicsLayerNode node = (GraphicsLayerNode) this.first;
                    Placeable item = (Placeable) this.second;
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) resume;
                    // With layerEnabled the child is placed with node.layerBlock applied as a
                    // graphics layer; otherwise it is placed plainly. Both cases use offset 0.
                    if (node.layerEnabled) {
                        PlacementContext.placeWithLayerAt(scope, item, 0L, node.layerBlock, 2);
                    } else {
                        PlacementContext.placeAt(scope, item, 0L);
                    }
                    return UnitValue.value;
                }
            case 15:
                {
                    EdgeGestureHook hook = (EdgeGestureHook) this.first;
                    // Names the caller and is used only in the log line.
                    String source = (String) this.second;
                    HookParam call = (HookParam) resume;
                    Unit unit = UnitValue.value;
                    // Arguments are rewritten only while the hook is intercepting or its config
                    // blocks back; otherwise the call goes on untouched.
                    if (hook.intercepting || hook.config().blockBack) {
                        Object arg = call.invocation.args[0];
                        if (arg instanceof Boolean) {
                            flagValue = (Boolean) arg;
                            result = flagValue;
                        }
                        // result is non-null only when the argument was a Boolean, which makes
                        // unboxing flagValue safe; a false or non-Boolean argument is left as is,
                        // so only true is turned into false and logged.
                        if (result != null && flagValue) {
                            call.invocation.args[0] = Boolean.FALSE;
                            EdgeGestureHookKt.logGesture("g#" + hook.gestureId + " onSwipeStop(" + source
                                    + ") INTERCEPTED: shouldBack=true -> false");
                        }
                    }
                    return unit;
                }
            case 16:
                {
                    FanMenuController controller = (FanMenuController) this.first;
                    ComposeFanHost host = (ComposeFanHost) this.second;
                    FanAppInfo info = (FanAppInfo) resume;
                    HLog.debug("FanMenuController", FanMenuController.logPrefix() + "onQuickAppSelected: " + info.packageName);
                    Context context = controller.context;
                    // Without a context, the selection is logged and then ignored.
                    if (context != null) {
                        // An entry with an action bumps and saves the shortcut counter, marks the
                        // controller handled before running the action, and then dismisses the
                        // host; an entry without one launches its package by name, and that branch
                        // does not dismiss the host.
                        if (info.actionHandle != null) {
                            StatsRecorder.counters.increment("shortcuts");
                            StatsRecorder.save();
                            controller.handled = true;
                            info.actionHandle.invoke(context);
                            host.dismiss();
                        } else {
                            controller.launcher.launchApp(context, info.packageName, null);
                        }
                    }
                    return UnitValue.value;
                }
            case 18:
                {
                    FreeformBlankTapHook hook = (FreeformBlankTapHook) this.first;
                    String source = (String) this.second;
                    HookParam call = (HookParam) resume;
                    try {
                        // Caches the first argument under its taskId; a call without arguments
                        // skips the cache.
                        Object firstArg = ArrayUtils.firstOrNull(call.invocation.args);
                        if (firstArg != null) {
                            // getField sees only public fields and throws NoSuchFieldException
                            // instead of returning null, so a missing field lands in the catch
                            // below.
                            Field field = firstArg.getClass().getField("taskId");
                            if (field != null) {
                                int taskId = field.getInt(firstArg);
                                // Locking entries makes the insert and the trim one step for any
                                // code that synchronizes on the same map.
                                synchronized (hook.entries) {
                                    hook.entries.put(taskId, firstArg);
                                    // Keep at most 8 cached tasks
                                    while (hook.entries.size() > 8) {
                                        // Evicts keys from the front of the key set's iteration
                                        // order, so which task goes depends on the map type;
                                        // putting an existing taskId again replaces its value
                                        // without growing the map.
                                        Iterator iterator = hook.entries.keySet().iterator();
                                        if (iterator.hasNext()) {
                                            iterator.next();
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable error) {
                        // The failure value is discarded, so a bad first argument never stops the
                        // capture below.
                        ResultUtils.failure(error);
                    }
                    // Capture runs only once; if thisObject is null, decorViewModel stays null and
                    // the next call tries again.
                    if (hook.decorViewModel == null) {
                        hook.decorViewModel = call.invocation.thisObject;
                        Method predicate = hook.isTouchedMethod;
                        boolean ownsPredicate;
                        Class declaringClass;
                        // interactUtil is set only when the predicate's declaring class accepts
                        // this view model, so the predicate is paired only with an instance of its
                        // own class.
                        if (predicate != null && (declaringClass = predicate.getDeclaringClass()) != null
                                && declaringClass.isInstance(hook.decorViewModel)) {
                            ownsPredicate = true;
                        } else {
                            ownsPredicate = false;
                        }
                        if (ownsPredicate) {
                            hook.interactUtil = hook.decorViewModel;
                        }
                        Object viewModel = hook.decorViewModel;
                        if (viewModel != null) {
                            Object outcome;
                            try {
                                // A failed controller lookup is only logged. controller
                                // keeps its previous value and the capture continues.
                                hook.controller = viewModel.getClass().getMethod("getMiuiFreeformModeController", null).invoke(viewModel, null);
                                outcome = UnitValue.value;
                            } catch (Throwable error) {
                                outcome = ResultUtils.failure(error);
                            }
                            Throwable failure = ResultHelper.exceptionOrNull(outcome);
                            if (failure != null) {
                                LogHelper.warn("getMiuiFreeformModeController failed: ", failure.getMessage(), "FreeformTap", null);
                            }
                            // findTaskRepository is tried first; the reflective field and getter
                            // lookups run only when it returns null.
                            Object repository = hook.findTaskRepository(null);
                            if (repository == null) {
                                // Fall back to the field, then to its getter
                                try {
                                    Field declaredField = viewModel.getClass()
                                            .getDeclaredField("mMiuiFreeformModeTaskRepository");
                                    // getDeclaredField can return a non-public field, so access is
                                    // opened before reading it.
                                    declaredField.setAccessible(true);
                                    repository = declaredField.get(viewModel);
                                } catch (Throwable error) {
                                    repository = ResultUtils.failure(error);
                                }
                                // The getter is tried only when the field read failed.
                                if (ResultHelper.exceptionOrNull(repository) != null) {
                                    Object fromGetter;
                                    try {
                                        fromGetter = viewModel.getClass().getMethod("getmMiuiFreeformModeTaskRepository", null)
                                                .invoke(viewModel, null);
                                    } catch (Throwable error) {
                                        fromGetter = ResultUtils.failure(error);
                                    }
                                    // When the getter also fails, repository becomes result, which
                                    // this branch never assigns, so the stored repository is null.
                                    repository = !(fromGetter instanceof Result.Failure) ? fromGetter : result;
                                }
                            }
                            hook.taskRepository = repository;
                        }
                        // Reports whether a controller was found as true or false, together with
                        // the predicate-ownership check from above.
                        HLog.debug("FreeformTap",
                                "decor VM captured via " + source + ": controller=" + (hook.controller == null ? false : flag)
                                + " predOwner=" + ownsPredicate);
                    }
                    return UnitValue.value;
                }
            case 21:
                {
                    // second is the class whose simple name labels each record.
                    Class ownerClass = (Class) this.second;
                    HookParam call = (HookParam) resume;
                    Object[] args = call.invocation.args;
                    int length = args.length;
                    // index starts at 0 from its declaration, and every WindowInsets argument is
                    // handled, not just the first.
                    for (; index < length; index++) {
                        Object arg = args[index];
                        if (arg instanceof WindowInsets) {
                            WindowInsets insets = (WindowInsets) arg;
                            // Only the bottom edge of the IME insets is recorded; a class named
                            // Panel, for example, gives the label insets:Panel, and the full
                            // insets are dumped as well.
                            int bottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
                            String label = "insets:".concat(ownerClass.getSimpleName());
                            InsetProbe.record(label, bottom);
                            InsetProbe.dump(insets);
                        }
                    }
                    return UnitValue.value;
                }
            default:
                // Reached for any resumeIndex without a branch, such as 0.
                throw new IllegalArgumentException("kind " + resumeIndex);
        }
    }
}
