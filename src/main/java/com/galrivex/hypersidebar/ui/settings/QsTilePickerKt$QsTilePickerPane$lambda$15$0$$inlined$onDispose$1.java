package com.galrivex.hypersidebar.ui.settings;

import unnamed.sx;

/**
 * The tile picker pane's onDispose for its manifest-shortcuts effect (DispatchLambda kind 18): the
 * effect only loads the cache and asks the launcher once, so there is nothing to undo.
 */
public final class QsTilePickerKt$QsTilePickerPane$lambda$15$0$$inlined$onDispose$1 implements sx {
    @Override
    public final void a() {
    }
}
