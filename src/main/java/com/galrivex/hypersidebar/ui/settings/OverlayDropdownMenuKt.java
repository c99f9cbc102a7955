/*
 * Composable wrapper that clamps a selected index into the bounds of a list and draws a dropdown
 * through ComposeRememberHelper.dropdownMenu, passing the label, the modifier and the onSelect
 * callback along. It follows the Compose restart-group protocol. It builds change bits from the
 * arguments and skips its body when nothing changed. On exit it registers an
 * OverlayDropdownRestart holding the same arguments, so the runtime can call it again on
 * recomposition. The items list must not be empty.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.ComposeRememberHelper;
import unnamed.ContinuationFunction;
import kotlin.jvm.functions.Function1;
import unnamed.EmptyUiModifier;
import kotlin.ranges.IntRange;
import unnamed.OverlayDropdownRestart;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class OverlayDropdownMenuKt {
    public static final void OverlayDropdownMenu(String label, List items, int selectedIndex, Function1 onSelect, Modifier modifier, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(1072181402);
        // Change-tracking bits, one group per parameter
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(items) ? 32 : 16) | (composer.changed(selectedIndex) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // Bit 0x10 of defaultFlags means the caller left out the modifier. The modifier group is
        // then marked static instead of being compared.
        int modifierDefault = defaultFlags & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        int dirty2 = dirty | 0x30000;
        // The body runs unless every tracked group reads as unchanged. Bit 0 set forces it to run
        // anyway.
        if (composer.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyUiModifier.INSTANCE;
            }
            // An empty list gives the range 0..-1, which is empty, so the call throws instead of
            // choosing an index.
            IntRange range = new IntRange(0, items.size() - 1);
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
            }
            // Clamp the selection into the list's index range
            int index;
            // With 3 items, selectedIndex 7 becomes 2 and -1 becomes 0. Values inside 0..2 pass
            // through unchanged.
            if (selectedIndex < 0) {
                index = 0;
            } else {
                int last = range.getLast();
                index = selectedIndex > last ? last : selectedIndex;
            }
            // Shifting by one 3-bit group lines the dirty bits up with the parameter positions
            // that dropdownMenu expects.
            int shifted = dirty2 >> 3;
            ComposeRememberHelper.dropdownMenu(items, index, label, modifier2, null, null, null, null, false, false, onSelect, composer,
                    shifted & 0x1c00 | (shifted & 0xe | dirty2 << 6 & 0x380) | 0x30000, dirty2 << 9 & 0x380000 | 0x6000);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when this group needs no restart, and then no restart object is built.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            OverlayDropdownRestart restart = new OverlayDropdownRestart();
            restart.label = label;
            restart.items = items;
            restart.selectedIndex = selectedIndex;
            restart.onSelect = onSelect;
            // Stores the resolved modifier, which is EmptyUiModifier when defaulted, while changed
            // and defaultFlags keep their incoming values so a restart repeats this call.
            restart.modifier = modifier2;
            restart.changed = changed;
            restart.defaultFlags = defaultFlags;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
