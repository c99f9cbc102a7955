/*
 * Drag callback for the reorderable list. o builds a fresh instance holding the from and to items
 * and runs r at once, and r never suspends, so the move is finished when o returns. r finds both
 * items in the shortcut list by matching each ShortcutAction.id against the item's key. It moves
 * the dragged item to the target's index only when both are found and both are enabled, then
 * writes the result back with setValue. This callback does not save the list.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import unnamed.d72;
import unnamed.dy1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import unnamed.qa0;
import unnamed.rl;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import unnamed.wg1;
import unnamed.wi0;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$reorderState$1$1", f = "ShortcutListPage.kt", l = {}, m = "invokeSuspend", v = 2)
final
class ShortcutListPageKt$ShortcutListPage$reorderState$1$1 extends dy1 implements qa0 {
    // Set by o on the fresh instance before r reads them, so r always sees the pair for the
    // current call.
    public LazyListItemInfo fromItem;
    public LazyListItemInfo toItem;
    public final
    MutableState shortcuts;

    public
    ShortcutListPageKt$ShortcutListPage$reorderState$1$1(MutableState shortcuts, Continuation continuation) {
        super(4, continuation);
        this.shortcuts = shortcuts;
    }

    @Override
    public final
    Object o(Object scopeArg, Object fromArg, Object toArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        LazyListItemInfo from = (LazyListItemInfo) fromArg;
        LazyListItemInfo to = (LazyListItemInfo) toArg;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps each drag step's from/to pair separate from any other
        // call.
        ShortcutListPageKt$ShortcutListPage$reorderState$1$1 reorder = new ShortcutListPageKt$ShortcutListPage$reorderState$1$1(this.shortcuts, continuation);
        reorder.fromItem = from;
        reorder.toItem = to;
        Unit unit = d72.a;
        // r runs synchronously on the caller's thread.
        reorder.r(unit);
        return unit;
    }

    /** Four-slot lambdas start through o, which builds the instance itself; create is not used. */
    @Override
    public final Continuation p(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final
    Object r(Object result) {
        LazyListItemInfo from = this.fromItem;
        LazyListItemInfo to = this.toItem;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        wg1.A(result);
        MutableState shortcuts = this.shortcuts;
        // Finds the first position whose id matches the dragged item's key, or -1 if no item
        // matches. The second loop does the same for the target.
        Iterator it = ((List) shortcuts.getValue()).iterator();
        int toIndex = 0;
        int fromIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                fromIndex = -1;
                break;
            }
            if (wi0.f(((ShortcutAction) it.next()).id, from.getKey())) {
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
            if (wi0.f(((ShortcutAction) it2.next()).id, to.getKey())) {
                break;
            }
            toIndex++;
        }
        // Only enabled items can be reordered among themselves
        if (fromIndex >= 0 && toIndex >= 0) {
            // A key missing from the current list leaves its index at -1 and skips the move, and a
            // match on a disabled item does the same.
            if (((ShortcutAction) ((List) shortcuts.getValue()).get(fromIndex)).enabled) {
                if (((ShortcutAction) ((List) shortcuts.getValue()).get(toIndex)).enabled) {
                    ArrayList reordered = rl.R0((List) shortcuts.getValue());
                    // Removing and then inserting at toIndex puts the item where the target was.
                    // Example: [A, B, C, D] with A dragged onto C gives [B, C, D] and then [B, C,
                    // A, D].
                    reordered.add(toIndex, reordered.remove(fromIndex));
                    shortcuts.setValue(reordered);
                }
            }
        }
        return d72.a;
    }
}
