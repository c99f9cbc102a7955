package com.galrivex.hypersidebar.ui.settings;

import unnamed.ka0;

/**
 * Default content type of the activity rows: null for every item.
 */
public final
class ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$1 implements ka0 {
    public static final ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$1 INSTANCE = new ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$1();

    @Override
    public final
    Object i(Object item) {
        return null;
    }
}
