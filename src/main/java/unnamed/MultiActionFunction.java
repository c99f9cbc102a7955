/*
 * Single-argument callback whose behaviour depends on kind, set at construction, and on four
 * untyped captured slots that the creator must fill with the types the chosen kind casts them to.
 * Kind 1 toggles a package in a selected set and an ordered list, then saves the selection. Kind 7
 * writes an edited shortcut back into the stored list, at the top level or inside a group, then
 * bumps a counter and pops the picker back stack. Any other kind throws.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import com.galrivex.hypersidebar.ui.settings.AppSelectionPageKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutStore;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MultiActionFunction implements ContinuationFunction {
    /**
     * The captured slots mean different things per kind: for kind 1 they are the set state, list
     * state, preferences and key string, and for kind 7 they are the edit key, preferences, picker
     * list and counter state.
     */
    public Object captured1 = null;
    public Object captured2 = null;
    public Object captured3 = null;
    public Object captured4 = null;
    public final int kind;

    public MultiActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 1:
                MutableState mutableStateValue = (MutableState) captured1;
                MutableState mutableStateValue2 = (MutableState) captured2;
                SharedPreferences sharedPreferences = (SharedPreferences) captured3;
                String str = (String) captured4;
                String pkg = (String) obj;
                // A null package throws here, before any state changes.
                pkg.getClass();
                // Works on a mutable copy so the state's own set is never changed in place.
                Set set = JoinUtils.toMutableSet((Iterable) (Set) mutableStateValue.getValue());
                // remove returns false when absent, so one call toggles: with {a}, toggling b
                // gives {a,b} and toggling a gives {}.
                if (!set.remove(pkg)) {
                    set.add(pkg);
                }
                mutableStateValue.setValue(JoinUtils.toSet(set));
                // The list toggles the same way: an absent package is appended at the end and a
                // present one is removed, which keeps selection order.
                mutableStateValue2.setValue(((List) mutableStateValue2.getValue()).contains(pkg) ? JoinUtils.minus((List) mutableStateValue2.getValue(), pkg) : JoinUtils.plus((List) mutableStateValue2.getValue(), pkg));
                // Runs after both states are updated, so the saved data matches what is shown.
                AppSelectionPageKt.saveSelection(sharedPreferences, str, mutableStateValue, mutableStateValue2);
                return unitValue;
            case 7:
                MutableState mutableStateValue4 = (MutableState) captured4;
                ShortcutAction shortcutAction = (ShortcutAction) obj;
                shortcutAction.getClass();
                SettingsKey.ShortcutEdit shortcutEdit = (SettingsKey.ShortcutEdit) captured1;
                SharedPreferences sharedPreferences2 = (SharedPreferences) captured2;
                SnapshotStateList pickerState = (SnapshotStateList) captured3;
                String str2 = shortcutAction.id;
                shortcutEdit.getClass();
                // Copies the loaded list so the replacement can be made before saving.
                ArrayList arrayList = new ArrayList(ShortcutStore.load(sharedPreferences2));
                Iterator it = arrayList.iterator();
                // Linear search for the first action with the same id, which leaves -1 when none
                // matches.
                int i7 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i7 = -1;
                        break;
                    } else if (ObjectUtils.areEqual(((ShortcutAction) it.next()).id, str2)) {
                        break;
                    } else {
                        i7++;
                    }
                }
                // A top-level match is replaced in place and saved, and groups are not searched.
                if (i7 >= 0) {
                    arrayList.set(i7, shortcutAction);
                    ShortcutStore.save(sharedPreferences2, arrayList);
                } else {
                    // the edited action may sit inside a group
                    int size = arrayList.size();
                    int i8 = 0;
                    while (true) {
                        if (i8 >= size) {
                            break;
                        }
                        ShortcutAction shortcutAction2 = (ShortcutAction) arrayList.get(i8);
                        // Only GROUP actions are searched, and a null child list counts as empty.
                        if (shortcutAction2.kind == ShortcutKind.GROUP) {
                            List list3 = shortcutAction2.children;
                            if (list3 == null) {
                                list3 = EmptyItems.INSTANCE;
                            }
                            Iterator it2 = list3.iterator();
                            int i9 = 0;
                            while (true) {
                                if (!it2.hasNext()) {
                                    i9 = -1;
                                    break;
                                } else if (ObjectUtils.areEqual(((ShortcutAction) it2.next()).id, str2)) {
                                    break;
                                } else {
                                    i9++;
                                }
                            }
                            // The first group holding the id gets a rebuilt copy with the new
                            // child list, is saved, and ends the search. If no group matches,
                            // nothing is saved.
                            if (i9 >= 0) {
                                ArrayList arrayList2 = new ArrayList(list3);
                                arrayList2.set(i9, shortcutAction);
                                arrayList.set(i8, ShortcutAction.copy(shortcutAction2, null, null, false, null, null, null, null, null, null, null, null, 0, arrayList2, 16383));
                                ShortcutStore.save(sharedPreferences2, arrayList);
                                break;
                            }
                        }
                        i8++;
                    }
                }
                // The counter goes up and the back stack is popped whether or not a save happened.
                mutableStateValue4.setValue(((Number) mutableStateValue4.getValue()).intValue() + 1);
                MainScreenKt.popBackStack(pickerState);
                return unitValue;
            default:
                // The message names the unhandled kind, for example "kind 3".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
