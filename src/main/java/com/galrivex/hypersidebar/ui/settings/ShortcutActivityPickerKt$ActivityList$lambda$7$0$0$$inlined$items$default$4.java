package com.galrivex.hypersidebar.ui.settings;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import unnamed.qa0;

/**
 * Builds one activity row for each index of items by handing the item at that index to
 * itemContent.
 */
public final
class ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$4 implements qa0 {
    public List items;
    public Function4 itemContent;

    @Override
    public final
    Object o(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skip check over the scope slot and the index slot only.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object item = this.items.get(index);
            composer.startReplaceGroup(-1006712371);
            // The item content gets the scope bits of the dirty flags; the item itself is new to
            // it, so its slot stays unknown.
            this.itemContent.invoke(itemScope, item, composer, Integer.valueOf(dirty & 0xe));
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
