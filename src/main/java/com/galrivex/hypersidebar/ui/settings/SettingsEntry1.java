/*
 * Builds a NavEntry for the TabSettings key, passing the key twice, then the navController map and
 * content; any other key type makes the cast throw ClassCastException.
 */
package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ka0;
import androidx.navigation3.runtime.NavEntry;
import java.util.Map;

public final class SettingsEntry1 implements ka0 {
	public Map navController;
	public ComposableLambda content;

	@Override
	public final Object i(Object obj) {
		SettingsKey.TabSettings tab = (SettingsKey.TabSettings) obj;
		return new NavEntry(tab, tab, navController, content);
	}
}
