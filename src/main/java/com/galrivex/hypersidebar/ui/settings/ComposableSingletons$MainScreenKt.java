package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import com.galrivex.hypersidebar.util.ChannelRate;
import com.galrivex.hypersidebar.util.LogCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's lambdas without captured state: the icons of the top-bar buttons and the
 * Stats page (SettingsPageContent case 20 draws it over the screen background).
 */
public final class ComposableSingletons$MainScreenKt {
    /** Back (navigation icon). */
    public static final ComposableLambda b = icon(-1708226521, 0);
    /** Close, shown while shortcuts are being selected. */
    public static final ComposableLambda c = icon(-1708226490, 1);
    /** Add, on the shortcut list (opens the add sheet). */
    public static final ComposableLambda d = icon(-1708226459, 3);
    /** Add, on the group editor. */
    public static final ComposableLambda e = icon(-1708226428, 3);
    /** Confirm, on the group editor. */
    public static final ComposableLambda f = icon(-1708226397, 4);
    /** Confirm, on the shortcut editor. */
    public static final ComposableLambda g = icon(-1708226366, 4);
    /** Refresh, on the pickers. */
    public static final ComposableLambda h = icon(-1708226335, 5);

    /** The Stats page over the statistics each process last sent (LogCollector.stats). */
    public static final ComposableLambda i = ComposableLambdaKt.composableLambdaInstance(-1708226304, false, new Stats());

    private static ComposableLambda icon(int key, int kind) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, new Icon(kind));
    }

    /** Content of an icon button: the top-bar icon of one kind. */
    static final class Icon implements Function2 {
        final int kind;

        Icon(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                MainScreenContentKt.TopBarIcon(kind, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** Content of the Stats entry: StatsPage with the collected statistics, filling the screen. */
    static final class Stats implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                StatsPageKt.StatsPage(new ChannelRate(LogCollector.INSTANCE.getStats(), Modifier.Companion), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
