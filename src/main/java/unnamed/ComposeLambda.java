/*
 * Runs one two-argument callback whose behavior is picked by the fixed kind number, with the
 * single mutable receiver holding the value that behavior works on. The composable kinds render
 * part of a settings screen, or skip the group when the composer says the body need not run. The
 * pointer kinds store a drag amount, an offset or a fling velocity, and two of them consume the
 * change. One kind rewrites the last shortcut-edit entry in a back-stack list from a picked tile
 * or app, then pops the stack. The receiver must hold the type its kind casts to before invoke is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputChange;

import io.github.libxposed.service.XposedService;

import kotlin.jvm.internal.Ref;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$LayoutBottomSheetKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.QsTileInfo;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.ShortcutSettingsPageKt;
import com.galrivex.hypersidebar.ui.settings.StatsPageKt;
import com.galrivex.hypersidebar.ui.settings.TechInfoPageKt;
import com.galrivex.hypersidebar.util.ChannelRate;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ComposeLambda implements Function2 {
    public final int kind;
    /**
     * Its expected type depends on kind, for example a FloatRef for kind 10 or a SnapshotStateList
     * for kind 15.
     */
    public Object receiver;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        // Every kind listed returns inside its own case. Any other kind is rejected after the
        // switch.
        switch (this.kind) {
            case 0: {
                final var prefs = (XposedService) this.receiver;
                final var composer = (Composer) a;
                final var v = (int) b;
                // The second argument is the composer's changed-flags int. The test on its low two
                // bits, plus bit 0, tells the composer whether the body must run; otherwise the
                // group is skipped.
                if (composer.shouldExecute((v & 0x3) != 0x2, v & 0x1)) {
                    TechInfoPageKt.TechInfoPage(prefs, DispatcherProvider.DEFAULT, composer, 48);
                    return UnitValue.value;
                }
                composer.skipToGroupEnd();
                return UnitValue.value;
            }
            case 10: {
                final var totalDx = (Ref.FloatRef) this.receiver;
                final var change = (PointerInputChange) a;
                final var dragAmount = (float) b;
                change.consume();
                // The amount is assigned, not added, so the ref ends up holding only the most
                // recent drag amount.
                totalDx.element = dragAmount;
                return UnitValue.value;
            }
            case 12: {
                final var shownState = (ActionFunction) this.receiver;
                final var composer = (Composer) a;
                final var v = (int) b;
                if (composer.shouldExecute((v & 0x3) != 0x2, v & 0x1)) {
                    BottomSheetUtils.show(shownState, null, false, false, 0L, 0.0f, 0.0f, 0.0f, ComposableSingletons$LayoutBottomSheetKt.content, composer, 100663296, 254);
                    return UnitValue.value;
                }
                composer.skipToGroupEnd();
                return UnitValue.value;
            }
            case 14: {
                final var strategy = (CancelableCallback) this.receiver;
                final var change = (PointerInputChange) a;
                // The second argument is unpacked as a packed offset and passed on as the fling
                // velocity; this kind does not consume the pointer change.
                final var velocity = PackedFloatOffset.packedOf(b);
                strategy.onFling(velocity);
                return UnitValue.value;
            }
            case 15: {
                final var pans = (SnapshotStateList) this.receiver;
                final var pkg = (QsTileInfo) a;
                final var tile = (boolean) b;
                pkg.getClass();
                final var className = pkg.className;
                final var shortcutId = pkg.shortcutId;
                // Find the last ShortcutEdit entry, failing if the list changes meanwhile
                int idx = pans.size() - 1;
                final int expectedModCount = IdentityUtils.modCount(pans);
                int found;
                while (true) {
                    if (idx < 0) {
                        found = -1;
                        break;
                    }
                    if (IdentityUtils.modCount(pans) != expectedModCount) {
                        throw new ConcurrentModificationException();
                    }
                    IdentityUtils.checkIndex(idx, pans.size());
                    final Object item = pans.get(idx);
                    // idx is lowered before the type check, so a match sits at idx + 1. For
                    // example, with size 3 and the entry at index 2, idx drops to 1 and found is
                    // 2.
                    idx--;
                    if (item instanceof SettingsKey.ShortcutEdit) {
                        found = idx + 1;
                        break;
                    }
                }
                if (found >= 0) {
                    final Object pan = pans.get(found);
                    pan.getClass();
                    final var current = (SettingsKey.ShortcutEdit) pan;
                    // The tile flag decides the kind. A tile gives QS_TILE with the class name as
                    // component; otherwise a non-null shortcut id gives SHORTCUT_ID; with neither
                    // it is COMPONENT with the class name as target class.
                    final var hasShortcut = !tile && shortcutId != null;
                    final ShortcutAction newAction = current.action;
                    final var packageName = pkg.packageName;
                    final var targetClassName = !tile && !hasShortcut ? className : null;
                    final var component = tile ? className : null;
                    final var targetShortcutId = hasShortcut ? shortcutId : null;
                    final var kind = tile ? ShortcutKind.QS_TILE : (hasShortcut ? ShortcutKind.SHORTCUT_ID : ShortcutKind.COMPONENT);
                    // An empty label on the current action is replaced by the picked item's label,
                    // and a non-empty one is kept.
                    final var targetShortcutLabel = newAction.label;
                    pans.set(found,
                            SettingsKey.ShortcutEdit.copyWith(current,
                                    ShortcutAction.copy(newAction, kind, targetShortcutLabel.length() == 0 ? pkg.label : targetShortcutLabel, false, packageName, targetClassName, component, null, null,
                                            null, pkg.packageName, targetShortcutId, 0, null, 26389)));
                }
                // The stack is popped whether or not an entry was found, so a pick always returns
                // to the previous screen.
                MainScreenKt.popBackStack(pans);
                return UnitValue.value;
            }
            case 19: {
                final var query = (QsTileInfo) this.receiver;
                final var composer = (Composer) a;
                final var v = (int) b;
                if (composer.shouldExecute((v & 0x3) != 0x2, v & 0x1)) {
                    ShortcutSettingsPageKt.SettingsAppIcon(query.packageName, query.appLabel, 28.0f, composer, 0x180);
                    return UnitValue.value;
                }
                composer.skipToGroupEnd();
                return UnitValue.value;
            }
            case 22: {
                final var timeState = (FrameTimeState) this.receiver;
                final var change = (PointerInputChange) a;
                final var offset = PackedFloatOffset.packedOf(b);
                change.consume();
                timeState.time = offset;
                return UnitValue.value;
            }
            case 25: {
                final var dto = (ChannelRate) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                StatsPageKt.StatsPage(dto, composer, FlagUtils.bit(0x1));
                return UnitValue.value;
            }
        }
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
