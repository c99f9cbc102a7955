package com.galrivex.hypersidebar.ui.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ka0;

/**
 * Content type of an activity row: contentType applied to the item at the index.
 */
public final
class ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$3 implements ka0 {
    public Function1 contentType;
    public List items;

    @Override
    public final
    Object i(Object index) {
        return this.contentType.invoke(this.items.get(((Number) index).intValue()));
    }
}
