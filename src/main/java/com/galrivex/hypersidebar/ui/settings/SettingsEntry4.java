package com.galrivex.hypersidebar.ui.settings;

import unnamed.jo;
import unnamed.ka0;
import unnamed.o11;
import unnamed.q30;

public final class SettingsEntry4 implements ka0 {
	public q30 navController;
	public jo content;

	/**
	 * Only ShortcutList is accepted; any other key throws ClassCastException. The key is passed
	 * twice.
	 */
	@Override
	public final Object i(Object obj) {
		SettingsKey.ShortcutList list = (SettingsKey.ShortcutList) obj;
		return new o11(list, list, navController, content);
	}
}
