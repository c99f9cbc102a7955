/*
 * Draws a shortcut's icon at the stored alpha whenever the slot composes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.galrivex.hypersidebar.ui.settings.ShortcutRowPartsKt;
import com.galrivex.hypersidebar.util.ShortcutAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Leading slot of a group's row (composer, change flags): the group's tile at alpha. */
public final class GroupHeaderLambda implements Function2 {
    public float alpha;
    public ShortcutAction shortcut;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The icon is skipped only when the low two bits equal 2 and the force bit is clear. For
        // example, changed 2 gives false with bit 1 clear, so the call may skip; changed 3 sets
        // the force bit.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ShortcutRowPartsKt.ShortcutRowIcon(this.shortcut, null, this.alpha, composer, 0);
        } else {
            // When skipped, the icon output from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
