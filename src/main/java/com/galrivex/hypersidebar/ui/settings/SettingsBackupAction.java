/*
 * No-argument action with three behaviours chosen by id, each guarded by a busy flag held in a
 * MutableState, so a call made while the flag is true launches nothing. Id 0 launches the
 * exportBackup coroutine with the source preferences and a name. Id 1 launches a job for the
 * HostRestarter hosts whose labels are in the selected set. Any other id launches the diagnostics
 * coroutine with an XposedService and preferences. Every launch sets its flag to true first and
 * passes the flag state into the coroutine.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import unnamed.ActionFunction;
import unnamed.LaunchUtilsKt;
import androidx.compose.runtime.MutableState;
import io.github.libxposed.service.XposedService;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UnitValue;

public final class SettingsBackupAction implements ActionFunction {
	public final int $id$;
	/**
	 * prefs and path change type with the id: SharedPreferences and a String in id 0, two
	 * MutableState values in id 1, and SharedPreferences and an XposedService otherwise.
	 */
	public Object prefs;
	public Object path;
	public Context context;
	public CoroutineScope scope;
	public MutableState busyState;

	public SettingsBackupAction(int i) {
		this.$id$ = i;
	}

	@Override
	public final Object invoke() {
		switch ($id$) {
			case 0: {
				CoroutineScope coroutineScope = scope;
				MutableState writing = busyState;
				Context context = this.context;
				SharedPreferences sourcePrefs = (SharedPreferences) prefs;
				String summaryPrefsName = (String) path;
				// readFlag reads the busy flag, and the launch happens only when it is false.
				if (!AboutPageKt.readFlag(writing)) {
					writing.setValue(Boolean.TRUE);
					LaunchUtilsKt.launch(coroutineScope, null, new AboutPageKt$AboutPage$exportBackup$1$1$1(context, sourcePrefs, summaryPrefsName, writing, null), 3);
				}
				return UnitValue.INSTANCE;
			}
			case 1: {
				CoroutineScope coroutineScope = scope;
				MutableState draftIds = busyState;
				MutableState rebuiltSize = (MutableState) prefs;
				Context context = this.context;
				MutableState failedHosts = (MutableState) path;
				Object arrayList = AboutPageKt.getHeroStars();
				Iterable iterable = HostRestarter.hosts;
				// Only hosts whose label is in the selected set are passed on. If none are selected,
				// or a restart is already running, nothing is launched.
				ArrayList arrayList2 = new ArrayList();
				Iterator it = iterable.iterator();
				while (it.hasNext()) {
					Object item$iv$iv = it.next();
					HostRestarter.Host other = (HostRestarter.Host) item$iv$iv;
					// The selected set is read from draftIds again for each host.
					if (((Set) draftIds.getValue()).contains(other.label)) {
						arrayList2.add(item$iv$iv);
					}
				}
				if (!arrayList2.isEmpty() && !(Boolean) rebuiltSize.getValue()) {
					// The running flag is set before the launch, so a repeat call during the job
					// sees true and launches nothing.
					rebuiltSize.setValue(Boolean.TRUE);
					LaunchUtilsKt.launch(coroutineScope, null, new AboutPageKt$AboutPage$9$2$1$1(context, arrayList2, rebuiltSize, draftIds, failedHosts, null), 3);
				}
				return UnitValue.INSTANCE;
			}
			default: {
				CoroutineScope coroutineScope = scope;
				MutableState writing = busyState;
				Context context = this.context;
				XposedService prefsValue = (XposedService) path;
				SharedPreferences sourcePrefs = (SharedPreferences) prefs;
				// Same guard as id 0, but it reads the Boolean directly.
				if (!(Boolean) writing.getValue()) {
					writing.setValue(Boolean.TRUE);
					LaunchUtilsKt.launch(coroutineScope, null, new DiagnosticsPageKt$DiagnosticsPage$1$1$1$1$1$1$1(context, prefsValue, sourcePrefs, writing, null), 3);
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
