package com.galrivex.hypersidebar.ui.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ka0;

/**
 * Item key of an activity row: key applied to the item at the index.
 */
public final
class ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$2 implements ka0 {
    public Function1 key;
    public List items;

    @Override
    public final
    Object i(Object index) {
        // An index outside items throws IndexOutOfBoundsException.
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
