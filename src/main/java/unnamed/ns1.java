package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.ui.settings.ShortcutListPartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the shortcut list's floating selection bar: d the shortcuts, e the page's selection
 * action, f the context, g whether anything is selected, h the selected ids, i selection mode, j the
 * delete dialog flag, k the colour of the count.
 */
public final class ns1 implements Function2 {
    public MutableState d;
    public Function1 e;
    public Context f;
    public boolean g;
    public MutableState h;
    public MutableState i;
    public MutableState j;
    public long k;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ShortcutListPartsKt.ShortcutSelectionBarContent(this.d, this.e, this.g, this.h, this.j, this.k, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
