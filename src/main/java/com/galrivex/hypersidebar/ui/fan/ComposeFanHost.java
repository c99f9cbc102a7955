package com.galrivex.hypersidebar.ui.fan;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.galrivex.hypersidebar.util.HLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.LambdaSwitchImpl;

/**
 * The window of one opened fan in the hooked process: a full-screen overlay that is not focusable,
 * holding a ComposeView that draws the content FanMenuController hands to show. It takes no touches
 * while the opening gesture drags (the owners hand that stream to the controller); in the fan's tap
 * mode it takes them (setTouchable), and its root view hands them to the controller. dismiss takes the
 * window down and ends the composition. Outside an activity the host is the lifecycle and
 * saved-state owner that Compose asks the view tree for.
 */
public final class ComposeFanHost implements LifecycleOwner, SavedStateRegistryOwner {
    /** Window types tried in order until the window manager accepts one. */
    private static final int[] TYPES = {
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
        WindowManager.LayoutParams.TYPE_PHONE,
    };

    public final Context context;
    /** The fan's controller, which the root view hands the window's touches. */
    public final FanMenuController controller;
    /** The window's root view while it is shown; null before show and after dismiss. */
    public ComposeFanHost$buildComposition$wrapper$1 wrapper;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private boolean dismissed;

    public ComposeFanHost(Context context, FanMenuController controller) {
        this.context = context;
        this.controller = controller;
        savedState.performRestore(null);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }

    /** Adds the window with content; a host shows once. */
    public void show(ComposableLambda content) {
        if (wrapper != null || dismissed) {
            return;
        }
        ComposeFanHost$buildComposition$wrapper$1 view = buildComposition(content);
        WindowManager wm = context.getSystemService(WindowManager.class);
        if (wm == null) {
            HLog.debug("ComposeFanHost", "no WindowManager");
            return;
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        for (int type : TYPES) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            lp.setTitle("HyperSidebarFan");
            try {
                wm.addView(view, lp);
                windowManager = wm;
                params = lp;
                wrapper = view;
                return;
            } catch (Throwable e) {
                HLog.debug("ComposeFanHost", "addView type=" + type + " failed: " + e);
            }
        }
    }

    /** Lets the shown window take touches (the fan's tap mode) or pass them to the app below. */
    public void setTouchable(boolean touchable) {
        if (wrapper == null || dismissed) {
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(params);
        lp.flags = touchable ? lp.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                : lp.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        if (lp.flags != params.flags) {
            params = lp;
            windowManager.updateViewLayout(wrapper, lp);
        }
    }

    /** Removes the window and ends the composition; later calls do nothing. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        ComposeFanHost$buildComposition$wrapper$1 view = wrapper;
        wrapper = null;
        if (view != null && windowManager != null) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (Throwable e) {
                HLog.debug("ComposeFanHost", "removeView failed: " + e);
            }
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** The root view: a ComposeView running content through a, with this host as its owners. */
    ComposeFanHost$buildComposition$wrapper$1 buildComposition(ComposableLambda content) {
        ComposeFanHost$buildComposition$wrapper$1 view = new ComposeFanHost$buildComposition$wrapper$1(this, context);
        ViewTreeLifecycleOwner.set(view, this);
        ViewTreeSavedStateRegistryOwner.set(view, this);
        ComposeView composeView = new ComposeView(context);
        Function2<Composer, Integer, Unit> root = (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                a(content, composer, 6);
            }
            return Unit.INSTANCE;
        };
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(0x46616e48, true, root));
        view.addView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** The fan's composable root: draws content; restarts through LambdaSwitchImpl case 8. */
    public final void a(ComposableLambda content, Composer composer, int changed) {
        composer = composer.startRestartGroup(0x46616e43);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            content.invoke(composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LambdaSwitchImpl restart = new LambdaSwitchImpl(8);
            restart.captured1 = this;
            restart.captured2 = content;
            scope.updateScope((Function2) restart);
        }
    }
}
