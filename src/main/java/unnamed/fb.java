package unnamed;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.ui.settings.QsTileInfo;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A pick in the shortcut list's editor sheet (kind 1 the activity picker, kind 2 the tile picker):
 * the pickers hand over the picked entry and whether it is a service (kind 1) or a tile (kind 2). A
 * new shortcut is drafted from it, as the shortcut edit page does for a pick (a tile keeps its class
 * as the component, an entry with a shortcut id targets that id, a service keeps its class in
 * service, anything else targets the class), and the editor opens on it: e the draft, f the step.
 */
public final class fb implements oa0 {
    public MutableState e;
    public MutableState f;
    public final int kind;

    public fb(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object picked, Object isTile) {
        switch (this.kind) {
            case 1:
            case 2: {
                QsTileInfo info = (QsTileInfo) picked;
                boolean tile = this.kind == 2 && (Boolean) isTile;
                boolean service = this.kind == 1 && (Boolean) isTile;
                boolean hasShortcut = !tile && info.shortcutId != null;
                ShortcutKind kind = tile ? ShortcutKind.QS_TILE : (hasShortcut ? ShortcutKind.SHORTCUT_ID : (service ? ShortcutKind.SERVICE : ShortcutKind.COMPONENT));
                ShortcutAction base = new ShortcutAction(UUID.randomUUID().toString(), kind, info.label, null, null, null, null, null, null, 32740);
                ShortcutAction draft = ShortcutAction.copy(base, kind, info.label, false, info.packageName, !tile && !hasShortcut && !service ? info.className : null,
                        tile ? info.className : null, null, service ? info.className : null, null, info.packageName, hasShortcut ? info.shortcutId : null, 0, null, 25872);
                ShortcutListPageKt.openEditor(this.e, this.f, draft);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
