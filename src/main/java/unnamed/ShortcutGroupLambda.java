package unnamed;

import androidx.compose.runtime.Composer;

import com.galrivex.hypersidebar.ui.settings.ShortcutRowPartsKt;
import com.galrivex.hypersidebar.util.ShortcutAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged group of a shortcut row's composable slots (composer, change flags), chosen by kind. Kind 1:
 * the leading icon of a shortcut that is not a group, at alpha; groupName (the row's subtitle) names
 * the tile when the shortcut has no label.
 */
public final class ShortcutGroupLambda implements Function2 {
    public float alpha;
    public String groupName;
    public ShortcutAction shortcut;
    public final int kind;

    public ShortcutGroupLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (this.kind) {
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ShortcutRowPartsKt.ShortcutRowIcon(this.shortcut, this.groupName, this.alpha, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
