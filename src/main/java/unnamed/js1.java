package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Saves the shortcut edited in the list's editor sheet: an action whose id is in the list replaces
 * that item in place, a new one is added at the end. A new enabled action is refused with the
 * limit toast while d (the enabled count) is already 5, as toggleEnabled refuses a sixth. The list
 * is stored, and the sheet closes (j shown, i step, h draft) with no draft left.
 */
public final class js1 implements ka0 {
    public int d;
    public SharedPreferences e;
    public Context f;
    public MutableState g;
    public MutableState h;
    public MutableState i;
    public MutableState j;

    @Override
    public final Object i(Object arg) {
        ShortcutAction action = (ShortcutAction) arg;
        List current = (List) this.g.getValue();
        ArrayList result = new ArrayList();
        boolean replaced = false;
        for (Object item : current) {
            if (((ShortcutAction) item).id.equals(action.id)) {
                result.add(action);
                replaced = true;
            } else {
                result.add(item);
            }
        }
        if (!replaced) {
            if (action.enabled && this.d >= 5) {
                Toast.makeText(this.f, this.f.getString(2131296478, Integer.valueOf(5)), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            result.add(action);
        }
        this.g.setValue(result);
        ShortcutStore.save(this.e, result);
        this.j.setValue(Boolean.FALSE);
        this.i.setValue(0);
        this.h.setValue(null);
        return Unit.INSTANCE;
    }
}
