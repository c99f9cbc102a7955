/*
 * Key lookup for a lazy list section: i turns an index into keyFactory.h(index, items.get(index)),
 * and an index past the end of items throws IndexOutOfBoundsException.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.ArrayList;

import unnamed.oa0;
import unnamed.ka0;

public final
class ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$1 implements ka0 {
    public oa0 keyFactory;
    public ArrayList items;

    @Override
    public final
    Object i(Object index) {
        int intValue = ((Number) index).intValue();
        return this.keyFactory.h(intValue, this.items.get(intValue));
    }
}
