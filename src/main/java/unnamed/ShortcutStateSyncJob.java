package unnamed;

import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

/**
 * One callback class for two jobs, picked by variant. Variant 0 copies seven states into an ix0
 * holder; any other value refreshes a ShortcutSelectionBar and installs its three listeners.
 */
public final class ShortcutStateSyncJob implements z90 {
    public vz0 firstState;
    public vz0 secondState;
    public vz0 thirdState;
    public vz0 fourthState;
    public vz0 fifthState;
    public vz0 sixthState;
    public vz0 seventhState;
    public Object target;
    public final int variant;

    public ShortcutStateSyncJob(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        d72 unit = d72.a;
        switch (variant) {
            // Each state must hold the type its cast expects, or the copy throws
            // ClassCastException.
            case 0:
                {
                    ix0 holder = (ix0) target;
                    l40 value = (l40) firstState.getValue();
                    holder.c.setValue(value);
                    z40 value1 = (z40) secondState.getValue();
                    holder.d.setValue(value1);
                    Boolean value2 = (Boolean) thirdState.getValue();
                    holder.e.setValue(value2);
                    Boolean value3 = (Boolean) fourthState.getValue();
                    holder.f.setValue(value3);
                    l40 value4 = (l40) fifthState.getValue();
                    holder.g.setValue(value4);
                    z40 value5 = (z40) sixthState.getValue();
                    holder.h.setValue(value5);
                    oa0 value6 = (oa0) seventhState.getValue();
                    holder.i.setValue(value6);
                    return unit;
                }
            default:
                {
                    ShortcutSelectionBar bar = (ShortcutSelectionBar) target;
                    // thirdState holds the item list and secondState the selected set.
                    iw1 items = thirdState;
                    boolean flag = ShortcutListPageKt.getFlag(firstState);
                    bar.pageState.setValue(flag);
                    // The selected count is the size of the set in secondState.
                    int size = ((Set) secondState.getValue()).size();
                    bar.selectedState.setValue(size);
                    // All items are selected while the flag is on and the list is not empty
                    boolean allSelected = (Boolean) firstState.getValue() && !((List) items.getValue()).isEmpty()
                            && ((Set) secondState.getValue()).size() == ((List) items.getValue()).size();
                    bar.filterState.setValue(allSelected);
                    UiStateAction action = new UiStateAction(19);
                    action.flagState = firstState;
                    action.counterState = secondState;
                    // The fence keeps the listener's field stores ahead of publishing it to the
                    // bar; the same pattern repeats for the two listeners below.
                    VarHandle.storeStoreFence();
                    bar.listener = action;
                    v5 extraAction = new v5(5);
                    extraAction.e = fourthState;
                    extraAction.f = fifthState;
                    extraAction.g = sixthState;
                    extraAction.h = seventhState;
                    VarHandle.storeStoreFence();
                    bar.extraListener = extraAction;
                    l itemsAction = new l(14);
                    itemsAction.g = bar;
                    itemsAction.e = items;
                    itemsAction.f = secondState;
                    VarHandle.storeStoreFence();
                    bar.itemsListener = itemsAction;
                    return unit;
                }
        }
    }
}
