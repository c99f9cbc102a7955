/*
 * Result callback for a document picker. For a non-null Uri it sets the writing flag and launches
 * an import job in the captured scope with the context, Uri, writing state and pending snapshot
 * state. A null Uri, which a picker returns when it is cancelled, leaves all state unchanged.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import unnamed.ContinuationFunction;
import unnamed.LaunchUtilsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UnitValue;

public final class ImportPickerCallback implements ContinuationFunction {
	public Context context;
	public MutableState state;
	public MutableState selectedState;
	public CoroutineScope scope;

	@Override
	public final Object invoke(Object object) {
		CoroutineScope coroutineScope = scope;
		MutableState writing = state;
		Context context = this.context;
		MutableState pendingSnapshot = selectedState;
		Uri uri = (Uri) object;
		if (uri != null) {
			// The flag is set before the launch, so it is already true when the job starts.
			writing.setValue(Boolean.TRUE);
			LaunchUtilsKt.launch(coroutineScope, null, AboutPageKt.importBackupJob(context, uri, writing, pendingSnapshot), 3);
		} else {
			Object arrayList = AboutPageKt.getHeroStars();
		}
		return UnitValue.INSTANCE;
	}
}
