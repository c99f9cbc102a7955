package com.galrivex.hypersidebar.ui.settings;

import unnamed.jo;
import unnamed.ka0;
import unnamed.o11;
import unnamed.q30;

public final class SettingsEntry13 implements ka0 {
	public q30 navController;
	public jo content;

	/**
	 * Only QsTilePicker is accepted; any other key throws ClassCastException. The key is passed
	 * twice.
	 */
	@Override
	public final Object i(Object obj) {
		SettingsKey.QsTilePicker tilePicker = (SettingsKey.QsTilePicker) obj;
		return new o11(tilePicker, tilePicker, navController, content);
	}
}
