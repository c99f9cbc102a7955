/*
 * Returns a NavEntry for a ShortcutPicker key, passing that key twice along with the navController
 * map and content; a non-ShortcutPicker argument fails the cast with ClassCastException.
 */
package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ka0;
import androidx.navigation3.runtime.NavEntry;
import java.util.Map;

public final class SettingsEntry14 implements ka0 {
	public Map navController;
	public ComposableLambda content;

	@Override
	public final Object i(Object obj) {
		SettingsKey.ShortcutPicker shortcutPicker = (SettingsKey.ShortcutPicker) obj;
		return new NavEntry(shortcutPicker, shortcutPicker, navController, content);
	}
}
