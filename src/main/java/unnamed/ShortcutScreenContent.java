/*
 * Composable lambda bodies for settings screens, chosen by variant, with index and target assigned
 * before the composer calls h. Variant 3 draws MainNavigationBar from index and target cast to
 * ka0. Every other variant treats target as a ShortcutEditBar and shows an IconButton only when
 * index is 2.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$ShortcutListPageKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.Composer;

public final class ShortcutScreenContent implements oa0 {
    public int index;
    public Object target;
    public final int variant;

    public ShortcutScreenContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.index;
        Object unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 3:
                ((Integer) obj2).getClass();
                MainScreenKt.MainNavigationBar(i, (ka0) this.target, (Composer) obj, FlagUtils.changedFlags(1));
                return unitValue;
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when the changed flags require it; otherwise the whole group
                // is skipped.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ShortcutEditBar shortcutEditBar = (ShortcutEditBar) this.target;
                    // Each branch opens its own replace group, so switching index between 2 and
                    // another value swaps the group content; the non-2 branch stays empty.
                    if (i == 2) {
                        composer3.startReplaceGroup(-560698202);
                        // The dismiss action is rebuilt only when the edit bar instance changed or
                        // nothing was remembered yet.
                        boolean h = composer3.changedInstance(shortcutEditBar);
                        Object remembered = composer3.rememberedValue();
                        if (h || remembered == EmptyCompositionKey.EMPTY) {
                            ShortcutEditDismissAction shortcutEditDismissAction = new ShortcutEditDismissAction(1);
                            remembered = shortcutEditDismissAction;
                            shortcutEditDismissAction.bar = shortcutEditBar;
                            // The fence orders the bar store before the action is stored for later
                            // recompositions.
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(remembered);
                        }
                        Buttons.IconButton((ActionFunction) remembered, null, false, false, 0L, 0.0f, 0.0f, 0.0f, ComposableSingletons$ShortcutListPageKt.iconContent, composer3, 100663296, 254);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-560348398);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
