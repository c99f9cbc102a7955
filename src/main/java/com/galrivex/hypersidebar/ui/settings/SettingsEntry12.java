/*
 * Creates a NavEntry for a FanBackground key, giving the key as both first arguments followed by
 * navController and content; a key of another type throws ClassCastException.
 */
package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ka0;
import androidx.navigation3.runtime.NavEntry;
import java.util.Map;

public final class SettingsEntry12 implements ka0 {
	public Map navController;
	public ComposableLambda content;

	@Override
	public final Object i(Object obj) {
		SettingsKey.FanBackground background = (SettingsKey.FanBackground) obj;
		return new NavEntry(background, background, navController, content);
	}
}
