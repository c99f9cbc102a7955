/*
 * Makes a NavEntry from a QsTilePicker key, repeating the key in the first two arguments, then
 * navController and content; any other type of key throws ClassCastException at the cast.
 */
package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ka0;
import androidx.navigation3.runtime.NavEntry;
import java.util.Map;

public final class SettingsEntry13 implements ka0 {
	public Map navController;
	public ComposableLambda content;

	@Override
	public final Object i(Object obj) {
		SettingsKey.QsTilePicker tilePicker = (SettingsKey.QsTilePicker) obj;
		return new NavEntry(tilePicker, tilePicker, navController, content);
	}
}
