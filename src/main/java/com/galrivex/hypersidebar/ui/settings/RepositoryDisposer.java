/*
 * Removes the repository's listener from the repository's own SharedPreferences when a() is
 * called; repository must be assigned first or a() throws NullPointerException.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

import unnamed.sx;

public final class RepositoryDisposer implements sx {
	public SettingsRepository repository;

	@Override
	public final void a() {
		SettingsRepository settingsRepository = this.repository;
		settingsRepository.prefs.unregisterOnSharedPreferenceChangeListener(settingsRepository.listener);
	}
}
