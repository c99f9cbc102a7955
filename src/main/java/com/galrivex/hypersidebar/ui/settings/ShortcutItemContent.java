package com.galrivex.hypersidebar.ui.settings;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import sh.calvin.reorderable.ReorderableCollectionItemScope;

/**
 * Right actions of one shortcut row (its row scope, the composer, the change flags): the check box in
 * selection mode, else the enable switch and the drag handle (ShortcutRowActions). enabled is whether
 * the row is checked, selected whether selection mode is on, content the enable toggle, compact
 * whether the row sits in the enabled section, sheetHolder the drag scope and navigator the haptics;
 * prefs and items are the preferences and the whole list the row belongs to.
 */
public final class ShortcutItemContent implements Function3 {
    public ShortcutAction shortcut;
    public boolean selected;
    public Function2 content;
    public boolean compact;
    public ReorderableCollectionItemScope sheetHolder;
    public HapticFeedback navigator;
    public SharedPreferences prefs;
    public List items;
    public boolean enabled;

    @Override
    public final Object invoke(Object rowScope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            ShortcutRowPartsKt.ShortcutRowActions(this.sheetHolder, this.shortcut, this.selected, this.enabled,
                    this.content, this.compact, this.navigator, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
