package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.util.DefaultLaunchStrategy;
import com.galrivex.hypersidebar.util.LaunchResult;
import com.galrivex.hypersidebar.util.NativeGateBridge;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Test launch of the edit page: runs the unsaved copy of the action through the app's own launcher
 * on the IO dispatcher (a root shell may block). A failure's reason and detail go to launchError;
 * isLaunching is cleared at the end either way.
 */
final class ShortcutEditPageKt$ShortcutEditPage$testLaunch$1 implements Function2 {
    public final Context context;
    public final ShortcutAction action;
    public final MutableState launchError;
    public final MutableState isLaunching;

    public ShortcutEditPageKt$ShortcutEditPage$testLaunch$1(Context context, ShortcutAction action, MutableState launchError, MutableState isLaunching, Continuation completion) {
        this.context = context;
        this.action = action;
        this.launchError = launchError;
        this.isLaunching = isLaunching;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Function2 body = (s, c) -> {
            try {
                boolean canUseNonRootPath;
                try {
                    canUseNonRootPath = NativeGateBridge.isReady();
                } catch (Throwable e) {
                    canUseNonRootPath = false;
                }
                LaunchResult result = ShortcutLauncher.INSTANCE.launch(context, action, new DefaultLaunchStrategy(), canUseNonRootPath);
                if (result instanceof LaunchResult.Failure) {
                    LaunchResult.Failure failure = (LaunchResult.Failure) result;
                    launchError.setValue(failure.reason + ": " + failure.detail);
                }
            } catch (Throwable t) {
                launchError.setValue(t.getMessage() != null ? t.getMessage() : t.toString());
            } finally {
                isLaunching.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        };
        // withContext resumes this coroutine's continuation when the body ends.
        return BuildersKt.withContext(Dispatchers.getIO(), body, (Continuation) completion);
    }
}
