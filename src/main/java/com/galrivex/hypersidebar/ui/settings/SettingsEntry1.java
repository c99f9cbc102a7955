package com.galrivex.hypersidebar.ui.settings;

import unnamed.jo;
import unnamed.ka0;
import unnamed.o11;
import unnamed.q30;

public final class SettingsEntry1 implements ka0 {
	public q30 navController;
	public jo content;

	/**
	 * Throws ClassCastException for any key but TabSettings. The key is passed twice to o11.
	 */
	@Override
	public final Object i(Object obj) {
		SettingsKey.TabSettings tab = (SettingsKey.TabSettings) obj;
		return new o11(tab, tab, navController, content);
	}
}
