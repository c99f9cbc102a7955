package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import unnamed.SettingsPageContent;
import kotlin.jvm.functions.Function2;

/** The shortcut list page's lambdas without captured state. */
public final class ComposableSingletons$ShortcutListPageKt {
    /** The edit bar's save button content: the confirm icon. */
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-1370318950, false, new ConfirmIcon());

    /**
     * The content of the card SettingsPageContent case 5 draws; its own body is nowhere in the
     * tree, so it is the empty column content of that merged group (case 13) until one is found.
     * Nothing constructs case 5.
     */
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-1370318981, false, new SettingsPageContent(13));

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
