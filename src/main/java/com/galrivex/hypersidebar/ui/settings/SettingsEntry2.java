/*
 * Builds a NavEntry for the TabAbout key, with the key twice, then navController and content; an
 * argument of another type throws ClassCastException.
 */
package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ka0;
import androidx.navigation3.runtime.NavEntry;
import java.util.Map;

public final class SettingsEntry2 implements ka0 {
	public Map navController;
	public ComposableLambda content;

	@Override
	public final Object i(Object obj) {
		SettingsKey.TabAbout tab = (SettingsKey.TabAbout) obj;
		return new NavEntry(tab, tab, navController, content);
	}
}
