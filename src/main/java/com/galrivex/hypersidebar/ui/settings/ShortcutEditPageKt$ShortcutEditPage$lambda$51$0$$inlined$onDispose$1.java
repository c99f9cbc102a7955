package com.galrivex.hypersidebar.ui.settings;

import unnamed.sx;

/**
 * Detaches the edit page's saver from the edit bar when the page leaves composition, so the bar's
 * dismiss action no longer saves into a page that is gone; bar must be set first.
 */
public final class ShortcutEditPageKt$ShortcutEditPage$lambda$51$0$$inlined$onDispose$1 implements sx {
    public ShortcutEditBar bar;

    @Override
    public final void a() {
        this.bar.editor = null;
    }
}
