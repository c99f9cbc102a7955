/*
 * Pushes a group of Compose state values into a target object when invoked; variant fixes the
 * target's type and what the seven state fields hold. Variant 0 copies two enter/exit transition
 * pairs, two Booleans and an oa0 into fields c through i of an ix0. Any other variant refreshes a
 * ShortcutSelectionBar from a Boolean flag, a selected Set and an item List, then installs three
 * fresh callbacks on it. Both branches read all seven states, so the caller must assign them and
 * target before calling a(), or the casts and reads fail.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ShortcutStateSyncJob implements z90 {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public MutableState fourthState;
    public MutableState fifthState;
    public MutableState sixthState;
    public MutableState seventhState;
    public Object target;
    public final int variant;

    public ShortcutStateSyncJob(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        Unit unit = d72.a;
        switch (variant) {
            case 0:
                {
                    ix0 holder = (ix0) target;
                    EnterTransition value = (EnterTransition) firstState.getValue();
                    holder.c.setValue(value);
                    ExitTransition value1 = (ExitTransition) secondState.getValue();
                    holder.d.setValue(value1);
                    Boolean value2 = (Boolean) thirdState.getValue();
                    holder.e.setValue(value2);
                    Boolean value3 = (Boolean) fourthState.getValue();
                    holder.f.setValue(value3);
                    EnterTransition value4 = (EnterTransition) fifthState.getValue();
                    holder.g.setValue(value4);
                    ExitTransition value5 = (ExitTransition) sixthState.getValue();
                    holder.h.setValue(value5);
                    oa0 value6 = (oa0) seventhState.getValue();
                    holder.i.setValue(value6);
                    return unit;
                }
            default:
                {
                    ShortcutSelectionBar bar = (ShortcutSelectionBar) target;
                    State items = thirdState;
                    boolean flag = ShortcutListPageKt.isSelectionEnabled(firstState);
                    bar.selectionMode.setValue(flag);
                    // selectedCount follows the Set's size whether or not the flag is on.
                    int size = ((Set) secondState.getValue()).size();
                    bar.selectedCount.setValue(size);
                    // All items are selected while the flag is on and the list is not empty
                    boolean allSelected = (Boolean) firstState.getValue() && !((List) items.getValue()).isEmpty()
                            && ((Set) secondState.getValue()).size() == ((List) items.getValue()).size();
                    // Example: flag on, 3 items and 2 selected gives false; selecting the third
                    // makes both sizes 3, so the result becomes true.
                    bar.allSelected.setValue(allSelected);
                    // Variant 19 sets the flag false and the selection to the empty set, so this
                    // callback leaves selection mode and clears the selection.
                    UiStateAction action = new UiStateAction(19);
                    action.flagState = firstState;
                    action.counterState = secondState;
                    // Each fence makes the callback's captured fields visible before the bar field
                    // that publishes it is written.
                    VarHandle.storeStoreFence();
                    bar.action = action;
                    v5 extraAction = new v5(5);
                    extraAction.e = fourthState;
                    extraAction.f = fifthState;
                    extraAction.g = sixthState;
                    extraAction.h = seventhState;
                    VarHandle.storeStoreFence();
                    bar.handle = extraAction;
                    // This callback captures the bar itself along with the item list and the
                    // selection.
                    MultiStateTask itemsAction = new MultiStateTask(14);
                    itemsAction.capturedG = bar;
                    itemsAction.capturedE = items;
                    itemsAction.capturedF = secondState;
                    VarHandle.storeStoreFence();
                    bar.task = itemsAction;
                    return unit;
                }
        }
    }
}
