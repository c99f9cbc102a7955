/*
 * Turns a ShortcutList key into a NavEntry, passing the key twice, then navController and content;
 * any other type fails the cast with ClassCastException.
 */
package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ka0;
import androidx.navigation3.runtime.NavEntry;
import java.util.Map;

public final class SettingsEntry4 implements ka0 {
	public Map navController;
	public ComposableLambda content;

	@Override
	public final Object i(Object obj) {
		SettingsKey.ShortcutList list = (SettingsKey.ShortcutList) obj;
		return new NavEntry(list, list, navController, content);
	}
}
