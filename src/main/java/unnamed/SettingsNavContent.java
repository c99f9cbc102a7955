package unnamed;

import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.GroupEditBar;
import com.galrivex.hypersidebar.ui.settings.RefreshBar;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;

import java.lang.invoke.VarHandle;

/**
 * Builds the top bar buttons for the current settings screen. The overlay flag wins over the
 * screen key.
 */
public final class SettingsNavContent implements ComposeFunction3 {

	public PickerState keyState;
	public boolean showOverlay;
	public ShortcutSelectionBar selectionBar;
	public GroupEditBar groupBar;
	public ShortcutEditBar editBar;
	public RefreshBar refreshBar;

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
		PickerState sharedKeyState = this.keyState;
		boolean sharedShowOverlay = this.showOverlay;
		ShortcutSelectionBar selectionBar = this.selectionBar;
		GroupEditBar groupBar = this.groupBar;
		ShortcutEditBar editBar = this.editBar;
		RefreshBar refreshBar = this.refreshBar;
		ComposableScope scope = (ComposableScope) scopeObj;
		Composer composer = (Composer) composerObj;
		int flags = (Integer) flagsObj;
		scope.getClass();
		// If this check fails, no buttons are built and the else branch calls T instead.
		if(composer.Q(flags & 1, (flags & 17) != 16)) {
			// The last entry of the key state decides which buttons appear.
			ScreenKey key = (ScreenKey) JoinUtils.last(sharedKeyState);
			EmptyValue $key = ComposerDefaults.EMPTY;
			if(sharedShowOverlay) {
				composer.Z(1608335052);
				boolean cond = composer.h(selectionBar);
				Object $subKey = composer.L();
				// A new callback is built only when cond is true or the stored slot still holds
				// the EMPTY marker; otherwise the stored instance is reused.
				if(cond || ($subKey == $key)) {
					ShortcutSelectionCallback callback = new ShortcutSelectionCallback(0);
					$subKey = callback;
					callback.selectionBar = selectionBar;
					// The fence keeps the selectionBar store ahead of passing the callback to i0,
					// so it is never seen without its bar.
					VarHandle.storeStoreFence();
					composer.i0($subKey);
				}
				CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
						0.0f, 0.0f, ComposableSingletons$MainScreenKt.c, composer, 100663296, 254);
				composer.q(false);
			}
			else {
				composer.Z(-1887762858);
				if(ObjectsUtil.areEqual(key, SettingsKey.ShortcutList.a)) {
					composer.Z(1608890479);
					boolean cond = composer.h(selectionBar);
					Object $subKey = composer.L();
					if(cond || ($subKey == $key)) {
						ShortcutSelectionCallback callback = new ShortcutSelectionCallback(1);
						$subKey = callback;
						callback.selectionBar = selectionBar;
						VarHandle.storeStoreFence();
						composer.i0($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.d,
							composer, 100663296, 254);
					composer.q(false);
				}
				else if(key instanceof SettingsKey.GroupEdit) {
					composer.Z(1609470272);
					boolean cond = composer.h(groupBar);
					Object $subKey = composer.L();
					if(cond || ($subKey == $key)) {
						GroupEditBarCallback callback = new GroupEditBarCallback(0);
						$subKey = callback;
						callback.groupBar = groupBar;
						VarHandle.storeStoreFence();
						composer.i0($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.e,
							composer, 100663296, 254);
					// The group edit screen gets two buttons, each with its own slot and callback
					// variant.
					boolean cond1 = composer.h(groupBar);
					Object $subKey1 = composer.L();
					if(cond1 || ($subKey1 == $key)) {
						GroupEditBarCallback callback1 = new GroupEditBarCallback(1);
						$subKey1 = callback1;
						callback1.groupBar = groupBar;
						VarHandle.storeStoreFence();
						composer.i0($subKey1);
					}
					CoreUtils.iconButton((SizeProvider) $subKey1, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.f,
							composer, 100663296, 254);
					composer.q(false);
				}
				else if(key instanceof SettingsKey.ShortcutEdit) {
					composer.Z(1610392708);
					boolean cond = composer.h(editBar);
					Object $subKey = composer.L();
					if(cond || ($subKey == $key)) {
						ShortcutEditDismissAction action = new ShortcutEditDismissAction(0);
						$subKey = action;
						action.editBar = editBar;
						VarHandle.storeStoreFence();
						composer.i0($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.g,
							composer, 100663296, 254);
					composer.q(false);
				}
				else if(ObjectsUtil.areEqual(key, SettingsKey.ShortcutPicker.a) || ObjectsUtil.areEqual(key, SettingsKey.QsTilePicker.a)) {
					composer.Z(1610978236);
					boolean cond = composer.h(refreshBar);
					Object $subKey = composer.L();
					if(cond || ($subKey == $key)) {
						DeferredAction deferredAction = new DeferredAction(23);
						$subKey = deferredAction;
						deferredAction.target = refreshBar;
						VarHandle.storeStoreFence();
						composer.i0($subKey);
					}
					CoreUtils.iconButton((SizeProvider) $subKey, null, false, false, 0L, 0.0f,
							0.0f, 0.0f, ComposableSingletons$MainScreenKt.h, composer, 100663296, 254);
					composer.q(false);
				}
				else {
					// Screens without buttons still call Z and q(false), so every path through
					// this branch has one q(false) per Z.
					composer.Z(1611514195);
					composer.q(false);
				}
				// Matches the Z call made at the start of the else branch.
				composer.q(false);
			}
		}
		else {
			composer.T();
		}
		return Unit.INSTANCE;
	}
}
