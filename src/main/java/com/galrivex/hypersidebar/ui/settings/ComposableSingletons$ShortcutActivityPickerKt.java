package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity picker's lambda without captured state: the back icon in front of the chosen app's
 * row, whose tap returns to the app list.
 */
public final class ComposableSingletons$ShortcutActivityPickerKt {
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-1135370811, false, new BackIcon());

    /** The top bar's back icon (kind 0). */
    static final class BackIcon implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                MainScreenContentKt.TopBarIcon(0, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
