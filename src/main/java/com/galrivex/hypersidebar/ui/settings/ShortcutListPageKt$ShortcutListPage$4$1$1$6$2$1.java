package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.util.ShortcutAction;

import unnamed.d72;
import unnamed.ka0;
import unnamed.sg1;
import unnamed.vi0;
import unnamed.vz0;
import unnamed.za0;

/**
 * Long-press handler for the disabled section that starts selection mode from one item.
 */
final
class ShortcutListPageKt$ShortcutListPage$4$1$1$6$2$1 extends za0 implements ka0 {
    public final
    vz0 selectionMode;
    public final
    vz0 selectedIds;

    public
    ShortcutListPageKt$ShortcutListPage$4$1$1$6$2$1(vz0 selectionMode, vz0 selectedIds) {
        super(1, vi0.class, "enterSelection", "ShortcutListPage$enterSelection(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/galrivex/hypersidebar/util/ShortcutAction;)V", 0);
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
    }

    @Override
    public
    Object i(Object item) {
        ShortcutAction shortcutAction = (ShortcutAction) item;
        shortcutAction.getClass();
        this.selectionMode.setValue(Boolean.TRUE);
        // Replaces the whole selection with a value built from this id alone, so a long press does
        // not add to an older selection.
        this.selectedIds.setValue(sg1.D(shortcutAction.id));
        return d72.a;
    }
}
