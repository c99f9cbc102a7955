/*
 * Serves as the composable body of the delete dialog's buttons, holding their state in public
 * fields that the creator sets before compose invokes it.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.ui.settings.ShortcutListPartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The shortcut list's delete dialog buttons (kind 6): g the shortcuts, e the preferences, h the
 * dialog flag, i the selected ids, f selection mode.
 */
public final class f implements Function2 {
    public SharedPreferences e;
    public MutableState f;
    public MutableState g;
    public MutableState h;
    public Object i;
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 6: {
                Composer c = (Composer) composer;
                int flags = ((Number) changed).intValue();
                // The buttons are skipped only when the composer reports that nothing changed and
                // no recompose is forced; skipToGroupEnd then keeps the composer's position in
                // step.
                if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // i is declared Object but must hold a MutableState by the first call.
                    ShortcutListPartsKt.ShortcutDeleteButtons(this.g, this.e, this.h, (MutableState) this.i, this.f, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
