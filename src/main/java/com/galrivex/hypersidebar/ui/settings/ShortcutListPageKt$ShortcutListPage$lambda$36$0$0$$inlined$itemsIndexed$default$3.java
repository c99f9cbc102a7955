/*
 * Draws one row of the section shown with enabledSection true. o reads items.get(index), keeps
 * three remembered callbacks (enable toggle, long press, selection tap) and works out whether the
 * row is selected. It then hands everything to ShortcutItemRow. The callbacks write to the
 * shortcuts, selectionMode and selectedIds states that ShortcutListPage also reads.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.d72;
import androidx.compose.runtime.Composer;
import sh.calvin.reorderable.ReorderableLazyListState;
import unnamed.ka0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import unnamed.oa0;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.qa0;
import unnamed.rp;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final
class ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$3 implements qa0 {
    public ArrayList items;
    public ReorderableLazyListState reorderState;
    public SharedPreferences preferences;
    public HapticFeedback haptics;
    public ka0 onItemClick;
    /**
     * This value is copied into the remembered toggle callback, so the toggleChanged check below
     * rebuilds that callback whenever the count changes.
     */
    public int enabledCount;
    public Context context;
    public MutableState shortcuts;
    public MutableState selectionMode;
    public MutableState selectedIds;

    @Override
    public final
    Object o(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: with changed = 0x80 and neither the scope nor the index changed, dirty = 0x80 |
        // 2 | 16 = 146. shouldExecute then receives false and the row may be skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ShortcutAction shortcutAction = (ShortcutAction) this.items.get(index);
            composer.startReplaceGroup(118594893);
            boolean toggleChanged = composer.changed(this.enabledCount) | composer.changedInstance(this.context) | composer.changed(this.shortcuts) | composer.changedInstance(this.preferences);
            Object cachedToggle = composer.rememberedValue();
            Object empty = rp.a;
            // rememberedValue hands out slots by position, so these three reads must keep this
            // order on every run. A new count, context, list state or preferences rebuilds the
            // toggle. Example: once the count reaches 5, the new callback makes toggleEnabled
            // refuse further enables.
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new ShortcutListPageKt$ShortcutListPage$4$1$1$4$1$1(this.enabledCount, this.context, this.preferences, this.shortcuts);
                composer.updateRememberedValue(cachedToggle);
            }
            oa0 onToggleEnabled = (oa0) cachedToggle;
            Object cachedEnterSelection = composer.rememberedValue();
            if (cachedEnterSelection == empty) {
                cachedEnterSelection = new ShortcutListPageKt$ShortcutListPage$4$1$1$4$2$1(this.selectionMode, this.selectedIds);
                composer.updateRememberedValue(cachedEnterSelection);
            }
            ka0 onLongPress = (ka0) cachedEnterSelection;
            List list = (List) this.shortcuts.getValue();
            boolean selected = ShortcutListPageKt.isSelectionEnabled(this.selectionMode) && ((Set) this.selectedIds.getValue()).contains(shortcutAction.id);
            boolean selectionActive = ((Boolean) this.selectionMode.getValue()).booleanValue();
            Object cachedToggleSelected = composer.rememberedValue();
            if (cachedToggleSelected == empty) {
                cachedToggleSelected = new ShortcutListPageKt$ShortcutListPage$4$1$1$4$3$1(this.selectedIds);
                composer.updateRememberedValue(cachedToggleSelected);
            }
            // The third argument marks this as the enabled section. 0x180 fills the enabledSection
            // slot and 0x6000000 fills the onLongPress slot, so ShortcutItemRow compares neither.
            // dirty & 0xe passes on the scope bits.
            ShortcutListPageKt.ShortcutItemRow(itemScope, shortcutAction, true, this.reorderState, this.preferences, this.haptics, this.onItemClick, onToggleEnabled, onLongPress, list, selected, selectionActive, (ka0) cachedToggleSelected, composer, dirty & 0xe | 0x6000180);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return d72.a;
    }
}
