package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The shortcut list page's lambdas without captured state. */
public final class ComposableSingletons$ShortcutListPageKt {
    /** The edit bar's save button content: the confirm icon. */
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-1370318950, false, new ConfirmIcon());

    /** Content of an icon button: the top-bar confirm icon (kind 4). */
    static final class ConfirmIcon implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                MainScreenContentKt.TopBarIcon(4, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
