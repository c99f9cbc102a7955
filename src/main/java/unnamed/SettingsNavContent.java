/*
 * Composable row content for the settings top bar. It reads the last key in keyState and shows the
 * icon buttons for that screen. When showOverlay is set, only the selection bar's button is shown.
 * Otherwise the key picks the shortcut list, group edit, shortcut edit or picker buttons, or no
 * buttons. Each button's action is remembered in the composer and rebuilt only when its bar object
 * changes.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.GroupEditBar;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

import java.lang.invoke.VarHandle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation3.runtime.NavKey;

import kotlin.Unit;

public final class SettingsNavContent implements ComposeFunction3 {

	public SnapshotStateList keyState;
	public boolean showOverlay;
	public ShortcutSelectionBar selectionBar;
	public GroupEditBar groupBar;
	public ShortcutEditBar editBar;
	public RefreshBar refreshBar;

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
		SnapshotStateList sharedKeyState = this.keyState;
		boolean sharedShowOverlay = this.showOverlay;
		ShortcutSelectionBar selectionBar = this.selectionBar;
		GroupEditBar groupBar = this.groupBar;
		ShortcutEditBar editBar = this.editBar;
		RefreshBar refreshBar = this.refreshBar;
		RowScope scope = (RowScope) scopeObj;
		Composer composer = (Composer) composerObj;
		int flags = (Integer) flagsObj;
		scope.getClass();
		// (flags & 17) != 16 is false for a flag pattern such as 16, which lets shouldExecute send
		// control to skipToGroupEnd below.
		if(composer.shouldExecute((flags & 17) != 16, flags & 1)) {
			NavKey key = (NavKey) JoinUtils.last(sharedKeyState);
			// Comparing rememberedValue with EMPTY, along with the change check, decides when a
			// new callback must be built and stored.
			Object $key = ComposerDefaults.EMPTY;
			if(sharedShowOverlay) {
				// Every branch opens a group with its own fixed key, so the composer can tell
				// which branch ran on the previous pass and keep their remembered slots apart.
				composer.startReplaceGroup(1608335052);
				boolean cond = composer.changedInstance(selectionBar);
				Object $subKey = composer.rememberedValue();
				if(cond || ($subKey == $key)) {
					ShortcutSelectionCallback callback = new ShortcutSelectionCallback(0);
					$subKey = callback;
					callback.selectionBar = selectionBar;
					// The fence orders the field write before the callback is published through
					// the composer.
					VarHandle.storeStoreFence();
					composer.updateRememberedValue($subKey);
				}
				CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
						0.0f, 0.0f, ComposableSingletons$MainScreenKt.c, composer, 100663296, 254);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(-1887762858);
				// Keys are compared by equality for ShortcutList, ShortcutPicker and QsTilePicker,
				// and by type for GroupEdit and ShortcutEdit.
				if(ObjectsUtil.areEqual(key, SettingsKey.ShortcutList.a)) {
					composer.startReplaceGroup(1608890479);
					boolean cond = composer.changedInstance(selectionBar);
					Object $subKey = composer.rememberedValue();
					if(cond || ($subKey == $key)) {
						ShortcutSelectionCallback callback = new ShortcutSelectionCallback(1);
						$subKey = callback;
						callback.selectionBar = selectionBar;
						VarHandle.storeStoreFence();
						composer.updateRememberedValue($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.d,
							composer, 100663296, 254);
					composer.endReplaceGroup();
				}
				else if(key instanceof SettingsKey.GroupEdit) {
					composer.startReplaceGroup(1609470272);
					boolean cond = composer.changedInstance(groupBar);
					Object $subKey = composer.rememberedValue();
					if(cond || ($subKey == $key)) {
						GroupEditBarCallback callback = new GroupEditBarCallback(0);
						$subKey = callback;
						callback.groupBar = groupBar;
						VarHandle.storeStoreFence();
						composer.updateRememberedValue($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.e,
							composer, 100663296, 254);
					// This second remember reads the next slot in the group, so the two buttons'
					// callbacks must stay in this order. Swapping or removing one would hand each
					// button the other's stored value.
					boolean cond1 = composer.changedInstance(groupBar);
					Object $subKey1 = composer.rememberedValue();
					if(cond1 || ($subKey1 == $key)) {
						GroupEditBarCallback callback1 = new GroupEditBarCallback(1);
						$subKey1 = callback1;
						callback1.groupBar = groupBar;
						VarHandle.storeStoreFence();
						composer.updateRememberedValue($subKey1);
					}
					CoreUtils.iconButton((SizeProvider) $subKey1, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.f,
							composer, 100663296, 254);
					composer.endReplaceGroup();
				}
				else if(key instanceof SettingsKey.ShortcutEdit) {
					composer.startReplaceGroup(1610392708);
					boolean cond = composer.changedInstance(editBar);
					Object $subKey = composer.rememberedValue();
					if(cond || ($subKey == $key)) {
						ShortcutEditDismissAction action = new ShortcutEditDismissAction(0);
						$subKey = action;
						action.bar = editBar;
						VarHandle.storeStoreFence();
						composer.updateRememberedValue($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.g,
							composer, 100663296, 254);
					composer.endReplaceGroup();
				}
				else if(ObjectsUtil.areEqual(key, SettingsKey.ShortcutPicker.a) || ObjectsUtil.areEqual(key, SettingsKey.QsTilePicker.a)) {
					composer.startReplaceGroup(1610978236);
					boolean cond = composer.changedInstance(refreshBar);
					Object $subKey = composer.rememberedValue();
					if(cond || ($subKey == $key)) {
						// The refresh button gets a DeferredAction of kind 23 that targets
						// refreshBar, instead of a bar-specific callback class.
						DeferredAction deferredAction = new DeferredAction(23);
						$subKey = deferredAction;
						deferredAction.target = refreshBar;
						VarHandle.storeStoreFence();
						composer.updateRememberedValue($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.h, composer, 100663296, 254);
					composer.endReplaceGroup();
				}
				else {
					// The empty group keeps the group structure the same shape when the key
					// matches no screen.
					composer.startReplaceGroup(1611514195);
					composer.endReplaceGroup();
				}
				composer.endReplaceGroup();
			}
		}
		else {
			// When the body is skipped, the previous output stays and none of the callbacks are
			// rebuilt.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
