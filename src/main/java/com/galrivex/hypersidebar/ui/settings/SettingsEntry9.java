package com.galrivex.hypersidebar.ui.settings;

import unnamed.jo;
import unnamed.ka0;
import unnamed.o11;
import unnamed.q30;

public final class SettingsEntry9 implements ka0 {
	public q30 navController;
	public jo content;

	/**
	 * Only Diagnostics is accepted; any other key throws ClassCastException. The key is passed
	 * twice.
	 */
	@Override
	public final Object i(Object obj) {
		SettingsKey.Diagnostics diagnostics = (SettingsKey.Diagnostics) obj;
		return new o11(diagnostics, diagnostics, navController, content);
	}
}
