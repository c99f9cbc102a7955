package com.galrivex.hypersidebar.ui.settings;

import unnamed.jo;
import unnamed.ka0;
import unnamed.o11;
import unnamed.q30;

public final class SettingsEntry14 implements ka0 {
	public q30 navController;
	public jo content;

	/**
	 * Only ShortcutPicker is accepted; any other key throws ClassCastException. The key is passed
	 * twice to o11.
	 */
	@Override
	public final Object i(Object obj) {
		SettingsKey.ShortcutPicker shortcutPicker = (SettingsKey.ShortcutPicker) obj;
		return new o11(shortcutPicker, shortcutPicker, navController, content);
	}
}
