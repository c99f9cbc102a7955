/*
 * Builds one shared ComposableBlock when the class loads, wrapping a SingletonContent created with
 * argument 5.
 */
package com.galrivex.hypersidebar.ui.allapps;

import unnamed.ComposableBlock;
import unnamed.SingletonContent;

public abstract class ComposableSingletons$AllAppsActivityKt {
    public static final ComposableBlock INSTANCE;

    static {
        SingletonContent content = new SingletonContent(5);
        INSTANCE = new ComposableBlock(920679806, false, content);
    }
}
