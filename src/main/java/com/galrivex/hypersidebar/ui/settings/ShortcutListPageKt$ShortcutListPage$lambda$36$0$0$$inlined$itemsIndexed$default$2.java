/*
 * Returns null for every index after reading items.get(index), which still throws for an index
 * outside items.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.ArrayList;

import unnamed.ka0;

public final
class ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$2 implements ka0 {
    public ArrayList items;

    @Override
    public final
    Object i(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
