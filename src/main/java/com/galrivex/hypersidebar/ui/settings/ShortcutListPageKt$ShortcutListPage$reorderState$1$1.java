package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.d72;
import unnamed.dy1;
import unnamed.et;
import unnamed.ft;
import unnamed.np0;
import unnamed.qa0;
import unnamed.rl;
import unnamed.tr;
import unnamed.vz0;
import unnamed.wg1;
import unnamed.wi0;
import unnamed.zt;

/**
 * Moves a dragged shortcut to the target's position in the shortcuts state.
 */
@zt(c = "com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$reorderState$1$1", f = "ShortcutListPage.kt", l = {}, m = "invokeSuspend", v = 2)
final
class ShortcutListPageKt$ShortcutListPage$reorderState$1$1 extends dy1 implements qa0 {
    public np0 fromItem;
    public np0 toItem;
    public final
    vz0 shortcuts;

    public
    ShortcutListPageKt$ShortcutListPage$reorderState$1$1(vz0 shortcuts, tr continuation) {
        super(4, continuation);
        this.shortcuts = shortcuts;
    }

    // Each move runs on a fresh instance with its own from and to, and r is called directly, so
    // the move is done before o returns.
    @Override
    public final
    Object o(Object scopeArg, Object fromArg, Object toArg, Object continuationArg) {
        et scope = (et) scopeArg;
        np0 from = (np0) fromArg;
        np0 to = (np0) toArg;
        tr continuation = (tr) continuationArg;
        ShortcutListPageKt$ShortcutListPage$reorderState$1$1 reorder = new ShortcutListPageKt$ShortcutListPage$reorderState$1$1(this.shortcuts, continuation);
        reorder.fromItem = from;
        reorder.toItem = to;
        d72 unit = d72.a;
        reorder.r(unit);
        return unit;
    }

    @Override
    public final
    Object r(Object result) {
        np0 from = this.fromItem;
        np0 to = this.toItem;
        ft suspended = ft.COROUTINE_SUSPENDED;
        wg1.A(result);
        vz0 shortcuts = this.shortcuts;
        // Linear search by id; an id not in the list gives -1.
        Iterator it = ((List) shortcuts.getValue()).iterator();
        int toIndex = 0;
        int fromIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                fromIndex = -1;
                break;
            }
            if (wi0.f(((ShortcutAction) it.next()).id, from.j)) {
                break;
            }
            fromIndex++;
        }
        Iterator it2 = ((List) shortcuts.getValue()).iterator();
        while (true) {
            if (!it2.hasNext()) {
                toIndex = -1;
                break;
            }
            if (wi0.f(((ShortcutAction) it2.next()).id, to.j)) {
                break;
            }
            toIndex++;
        }
        // Only enabled items can be reordered among themselves
        if (fromIndex >= 0 && toIndex >= 0) {
            if (((ShortcutAction) ((List) shortcuts.getValue()).get(fromIndex)).enabled) {
                if (((ShortcutAction) ((List) shortcuts.getValue()).get(toIndex)).enabled) {
                    ArrayList reordered = rl.R0((List) shortcuts.getValue());
                    // Remove then insert at toIndex: moving index 1 to 3 in [a,b,c,d,e] gives
                    // [a,c,d,b,e], so the item takes the target's old index.
                    reordered.add(toIndex, reordered.remove(fromIndex));
                    // The list is not saved here; it is only written to preferences elsewhere.
                    shortcuts.setValue(reordered);
                }
            }
        }
        return d72.a;
    }
}
