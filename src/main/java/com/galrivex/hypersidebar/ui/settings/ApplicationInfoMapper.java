/*
 * Maps a platform ApplicationInfo to an AppItem that holds the label from the package manager, the
 * package name and whether the app is a system app.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

import unnamed.ContinuationFunction;

public final class ApplicationInfoMapper implements ContinuationFunction {
	public PackageManager packageManager;

	@Override
	public final Object invoke(Object object) {
		PackageManager $this$$iv = packageManager;
		ApplicationInfo app = (ApplicationInfo) object;
		// Bit 0 of flags is ApplicationInfo.FLAG_SYSTEM; a null packageName throws a
		// NullPointerException here.
		return new AppItem($this$$iv.getApplicationLabel(app).toString(), Objects.requireNonNull(app.packageName), (app.flags & 1) != 0);
	}
}
