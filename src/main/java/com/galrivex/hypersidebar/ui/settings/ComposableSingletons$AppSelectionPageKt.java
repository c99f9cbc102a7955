package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The custom-apps page's content without captured state: the loading line shown while apps are read. */
public final class ComposableSingletons$AppSelectionPageKt {
    public static final Content content = new Content();

    /** Content of a scope (its receiver is not used): AppSelectionPageKt.AppSelectionLoading. */
    public static final class Content implements Function3 {
        public void render(Object scope, Composer composer, int changed) {
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                AppSelectionPageKt.AppSelectionLoading(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            render(scope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        }
    }
}
