package com.galrivex.hypersidebar.ui.settings;

import unnamed.sx;

/**
 * Detaches the selection bar from this page when it leaves composition.
 */
public final
class ShortcutListPageKt$ShortcutListPage$lambda$25$0$$inlined$onDispose$1 implements sx {
    public ShortcutSelectionBar bar;

    @Override
    public final
    void a() {
        ShortcutSelectionBar shortcutSelectionBar = this.bar;
        // The page flag is cleared and all three hooks are nulled, so the bar keeps no reference
        // into this page; bar must be set first.
        shortcutSelectionBar.selectionMode.setValue(Boolean.FALSE);
        shortcutSelectionBar.action = null;
        shortcutSelectionBar.handle = null;
        shortcutSelectionBar.task = null;
    }
}
