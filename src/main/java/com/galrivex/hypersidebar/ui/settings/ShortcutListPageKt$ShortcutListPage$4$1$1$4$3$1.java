package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.util.ShortcutAction;

import unnamed.d72;
import unnamed.ka0;
import unnamed.vi0;
import unnamed.vz0;
import unnamed.za0;

/**
 * Selection toggle for rows in the enabled section.
 */
final
class ShortcutListPageKt$ShortcutListPage$4$1$1$4$3$1 extends za0 implements ka0 {
    public final
    vz0 selectedIds;

    public
    ShortcutListPageKt$ShortcutListPage$4$1$1$4$3$1(vz0 selectedIds) {
        super(1, vi0.class, "toggleSelected", "ShortcutListPage$toggleSelected(Landroidx/compose/runtime/MutableState;Lcom/galrivex/hypersidebar/util/ShortcutAction;)V", 0);
        this.selectedIds = selectedIds;
    }

    @Override
    public
    Object i(Object item) {
        ShortcutAction shortcutAction = (ShortcutAction) item;
        // A null item throws NullPointerException here, before toggleSelected runs.
        shortcutAction.getClass();
        ShortcutListPageKt.toggleSelected(this.selectedIds, shortcutAction);
        return d72.a;
    }
}
