package com.galrivex.hypersidebar.ui.settings;

import unnamed.jo;
import unnamed.ka0;
import unnamed.o11;
import unnamed.q30;

public final class SettingsEntry8 implements ka0 {
	public q30 navController;
	public jo content;

	/**
	 * Only Stats is accepted; any other key throws ClassCastException. The key is passed twice.
	 */
	@Override
	public final Object i(Object obj) {
		SettingsKey.Stats stats = (SettingsKey.Stats) obj;
		return new o11(stats, stats, navController, content);
	}
}
