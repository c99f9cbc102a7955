/*
 * Holder for one ShortcutSaver reference, set through a public field.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.ShortcutSaver;

public final class ShortcutEditBar {
    public ShortcutSaver editor;
}
