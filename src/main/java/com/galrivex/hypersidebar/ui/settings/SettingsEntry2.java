package com.galrivex.hypersidebar.ui.settings;

import unnamed.jo;
import unnamed.ka0;
import unnamed.o11;
import unnamed.q30;

public final class SettingsEntry2 implements ka0 {
	public q30 navController;
	public jo content;

	/**
	 * Only TabAbout is accepted; any other key fails the cast. The key is passed twice.
	 */
	@Override
	public final Object i(Object obj) {
		SettingsKey.TabAbout tab = (SettingsKey.TabAbout) obj;
		return new o11(tab, tab, navController, content);
	}
}
