/*
 * Tap callback for selecting rows drawn with enabledSection false. i hands the item to
 * toggleSelected, which flips its id in the captured set of selected ids. Selection mode itself is
 * not changed. itemsIndexed$6 remembers one instance.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.util.ShortcutAction;

import unnamed.d72;
import unnamed.ka0;
import unnamed.vi0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;

final
class ShortcutListPageKt$ShortcutListPage$4$1$1$6$3$1 implements ka0 {
    public final
    MutableState selectedIds;

    public
    ShortcutListPageKt$ShortcutListPage$4$1$1$6$3$1(MutableState selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public
    Object i(Object item) {
        ShortcutAction shortcutAction = (ShortcutAction) item;
        shortcutAction.getClass();
        ShortcutListPageKt.toggleSelected(this.selectedIds, shortcutAction);
        return d72.a;
    }
}
