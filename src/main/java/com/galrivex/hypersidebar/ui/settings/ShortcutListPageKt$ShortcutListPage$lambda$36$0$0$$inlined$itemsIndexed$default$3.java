package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.d72;
import unnamed.gb0;
import unnamed.ij1;
import unnamed.ka0;
import unnamed.md0;
import unnamed.oa0;
import unnamed.pn0;
import unnamed.qa0;
import unnamed.rp;
import unnamed.vo1;
import unnamed.vz0;
import unnamed.za0;

/**
 * Builds one enabled-section row for each index of items.
 */
public final
class ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$3 implements qa0 {
    public ArrayList items;
    public ij1 reorderState;
    public SharedPreferences preferences;
    public md0 haptics;
    public ka0 onItemClick;
    public int enabledCount;
    public Context context;
    public vz0 shortcuts;
    public vz0 selectionMode;
    public vz0 selectedIds;

    @Override
    public final
    Object o(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        pn0 itemScope = (pn0) scopeArg;
        int index = ((Number) indexArg).intValue();
        gb0 composer = (gb0) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skip check over the scope slot and the index slot only; captured fields are not part of
        // it.
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            ShortcutAction shortcutAction = (ShortcutAction) this.items.get(index);
            composer.Z(118594893);
            // The toggle handler captures enabledCount, context, shortcuts and preferences, so a
            // change to any of them rebuilds it and the five-item limit is checked against the
            // current count.
            boolean toggleChanged = composer.d(this.enabledCount) | composer.h(this.context) | composer.f(this.shortcuts) | composer.h(this.preferences);
            Object cachedToggle = composer.L();
            vo1 empty = rp.a;
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new ShortcutListPageKt$ShortcutListPage$4$1$1$4$1$1(this.enabledCount, this.context, this.preferences, this.shortcuts);
                composer.i0(cachedToggle);
            }
            oa0 onToggleEnabled = (oa0) ((za0) cachedToggle);
            Object cachedEnterSelection = composer.L();
            if (cachedEnterSelection == empty) {
                cachedEnterSelection = new ShortcutListPageKt$ShortcutListPage$4$1$1$4$2$1(this.selectionMode, this.selectedIds);
                composer.i0(cachedEnterSelection);
            }
            ka0 onLongPress = (ka0) ((za0) cachedEnterSelection);
            List list = (List) this.shortcuts.getValue();
            // A row shows as selected only while selection mode is on, so ids left in the set do
            // not show outside selection mode.
            boolean selected = ShortcutListPageKt.isSelectionEnabled(this.selectionMode) && ((Set) this.selectedIds.getValue()).contains(shortcutAction.id);
            boolean selectionActive = ((Boolean) this.selectionMode.getValue()).booleanValue();
            Object cachedToggleSelected = composer.L();
            if (cachedToggleSelected == empty) {
                cachedToggleSelected = new ShortcutListPageKt$ShortcutListPage$4$1$1$4$3$1(this.selectedIds);
                composer.i0(cachedToggleSelected);
            }
            // true marks the row as enabled-section; the same list and handlers go to every row.
            ShortcutListPageKt.ShortcutItemRow(itemScope, shortcutAction, true, this.reorderState, this.preferences, this.haptics, this.onItemClick, onToggleEnabled, onLongPress, list, selected, selectionActive, (ka0) ((za0) cachedToggleSelected), composer, dirty & 0xe | 0x6000180);
            composer.q(false);
        } else {
            composer.T();
        }
        return d72.a;
    }
}
