/*
 * The MutableState fields, set by whoever builds the callback, hold the shortcut list, the
 * selected ids, the selection mode and the dialog flag; invoke reads the first two, writes a
 * filtered list to state and prefs, then resets the other two. Any kind other than 4 throws.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The shortcut list's delete dialog confirm (kind 4): the selected shortcuts (ids in listState)
 * leave the list (groupState) and the stored list, the selection and selection mode end and the
 * dialog closes.
 */
public final class SettingsResetCallback implements ActionFunction {
    public MutableState dialogState;
    public SharedPreferences prefs;
    public MutableState listState;
    public MutableState groupState;
    public MutableState selectionState;
    public final int kind;

    public SettingsResetCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4: {
                Set ids = (Set) this.listState.getValue();
                ArrayList left = new ArrayList();
                // A new list is built, so the old list value is left as it was, and survivors keep
                // their order: with ids {2} and a list with ids 1, 2, 3, left holds the items with
                // ids 1 and 3.
                for (Object item : (List) this.groupState.getValue()) {
                    if (!ids.contains(((ShortcutAction) item).id)) {
                        left.add(item);
                    }
                }
                this.groupState.setValue(left);
                // The stored list gets the same filtered list that the state now holds.
                ShortcutStore.save(this.prefs, left);
                this.listState.setValue(Collections.emptySet());
                this.selectionState.setValue(Boolean.FALSE);
                this.dialogState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
