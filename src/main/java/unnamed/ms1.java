/*
 * Fills the shortcut list's LazyListScope when i runs, registering four kinds of item in display
 * order: the enabled title, the enabled rows, the disabled title when there are disabled items,
 * then the disabled rows. The caller fills the fields first; e and f are the already split
 * sections, h the enabled count and d its over-limit flag. Each section is added with items(count,
 * key, contentType, content), where three adapter objects turn an index into a key, a content type
 * and a row.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$1;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$2;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$3;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$4;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$5;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$6;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import sh.calvin.reorderable.ReorderableLazyListState;

/**
 * Content of the shortcut list: a title over the enabled section (with a warning when more than 5
 * are enabled), its rows, then a title over the disabled section and its rows. Rows are keyed by
 * shortcut id, which the drag reordering follows.
 */
public final class ms1 implements ka0 {
    public boolean d;
    /**
     * The enabled section's shortcuts, as the enabled adapters index them.
     */
    public ArrayList e;
    /**
     * The disabled section's shortcuts, as the disabled adapters index them.
     */
    public ArrayList f;
    public boolean g;
    /**
     * The enabled count that the title shows and that both row builders receive.
     */
    public int h;
    public MutableState i;
    public ReorderableLazyListState j;
    public SharedPreferences k;
    public HapticFeedback l;
    public ka0 m;
    public Context n;
    public MutableState o;
    public MutableState p;

    @Override
    public final Object i(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        // Copying them into locals means the title lambda keeps the values from this run, even if
        // the fields are changed later.
        final int enabledCount = this.h;
        final boolean tooManyEnabled = this.d;
        // A fixed string key keeps the title's identity stable across recompositions and while
        // rows are dragged past it.
        scope.item("enabledTitle", null, (Function3) (itemScope, composer, changed) -> {
            Composer c = (Composer) composer;
            // The string gets the count and the limit as arguments; with 3 enabled they are 3 and
            // 5.
            sg1.b(StringResources_androidKt.stringResource(R.string.shortcut_section_enabled, new Object[]{enabledCount, 5}, c, 0), null, c, 0, 2);
            // The flag is decided by the caller; here it only adds the warning line.
            if (tooManyEnabled) {
                sg1.b(StringResources_androidKt.stringResource(R.string.shortcut_too_many_enabled, new Object[]{5}, c, 0), null, c, 0, 2);
            }
            return Unit.INSTANCE;
        });
        // One key function serves both sections, and Compose needs every key in one lazy list to
        // be unique, so the keys it gives must not clash across the two sections or with the title
        // keys.
        oa0 keyOf = new DispatchingFunction(19);
        ArrayList enabledItems = this.e;
        // items passes only an index, so the key, type and row adapters each hold the section list
        // and look the item up in it.
        ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$1 enabledKey = new ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$1();
        enabledKey.keyFactory = keyOf;
        enabledKey.items = enabledItems;
        ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$2 enabledType = new ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$2();
        enabledType.items = enabledItems;
        // Both row builders get the same state holders, so a change from either section reaches
        // the same shortcut list, selection and reorder state.
        ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$3 enabledRow = new ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$3();
        enabledRow.items = enabledItems;
        enabledRow.reorderState = this.j;
        enabledRow.preferences = this.k;
        enabledRow.haptics = this.l;
        enabledRow.onItemClick = this.m;
        enabledRow.enabledCount = enabledCount;
        enabledRow.context = this.n;
        enabledRow.shortcuts = this.i;
        enabledRow.selectionMode = this.o;
        enabledRow.selectedIds = this.p;
        // The count must match the list the adapters read, since they are called with indexes 0 up
        // to size - 1.
        scope.items(enabledItems.size(), enabledKey, enabledType, (Function4) enabledRow);
        ArrayList disabledItems = this.f;
        // With no disabled shortcuts the title is left out; the disabled rows below are still
        // registered, with a count of 0 adding nothing.
        if (!disabledItems.isEmpty()) {
            scope.item("disabledTitle", null, (Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                sg1.b(StringResources_androidKt.stringResource(R.string.shortcut_section_disabled, c, 0), null, c, 0, 2);
                return Unit.INSTANCE;
            });
        }
        // Same setup as the enabled section, now pointed at disabledItems.
        ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$4 disabledKey = new ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$4();
        disabledKey.keyFactory = keyOf;
        disabledKey.items = disabledItems;
        ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$5 disabledType = new ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$5();
        disabledType.items = disabledItems;
        ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$6 disabledRow = new ShortcutListPageKt$ShortcutListPage$lambda$36$0$0$$inlined$itemsIndexed$default$6();
        disabledRow.items = disabledItems;
        disabledRow.reorderState = this.j;
        disabledRow.preferences = this.k;
        disabledRow.haptics = this.l;
        disabledRow.onItemClick = this.m;
        disabledRow.enabledCount = enabledCount;
        disabledRow.context = this.n;
        disabledRow.shortcuts = this.i;
        disabledRow.selectionMode = this.o;
        disabledRow.selectedIds = this.p;
        scope.items(disabledItems.size(), disabledKey, disabledType, (Function4) disabledRow);
        return Unit.INSTANCE;
    }
}
