/*
 * Long-press callback for rows in the enabled section. i turns selection mode on and replaces the
 * selected ids with a set that holds only the pressed item's id. A long press therefore starts a
 * fresh selection instead of adding to one. itemsIndexed$3 remembers a single instance, since both
 * captured states are remembered objects.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.util.ShortcutAction;

import unnamed.d72;
import unnamed.ka0;
import kotlin.collections.SetsKt;
import unnamed.vi0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;

final
class ShortcutListPageKt$ShortcutListPage$4$1$1$4$2$1 implements ka0 {
    public final
    MutableState selectionMode;
    public final
    MutableState selectedIds;

    public
    ShortcutListPageKt$ShortcutListPage$4$1$1$4$2$1(MutableState selectionMode, MutableState selectedIds) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
    }

    @Override
    public
    Object i(Object item) {
        ShortcutAction shortcutAction = (ShortcutAction) item;
        shortcutAction.getClass();
        this.selectionMode.setValue(Boolean.TRUE);
        this.selectedIds.setValue(SetsKt.setOf(shortcutAction.id));
        return d72.a;
    }
}
