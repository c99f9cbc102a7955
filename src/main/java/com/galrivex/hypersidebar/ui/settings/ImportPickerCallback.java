package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import unnamed.ContinuationFunction;
import unnamed.LaunchUtilsKt;
import unnamed.MutableStateValue;
import unnamed.StateHolder3;
import unnamed.UnitValue;

/**
 * Handles the picked import file. A null uri ends with no state change. Otherwise writing is set
 * before the import job starts, and the job receives pendingSnapshot.
 */
public final class ImportPickerCallback implements ContinuationFunction {
	public Context context;
	public MutableStateValue state;
	public MutableStateValue selectedState;
	public StateHolder3 scope;

	@Override
	public final Object invoke(Object object) {
		StateHolder3 coroutineScope = scope;
		MutableStateValue writing = state;
		Context context = this.context;
		MutableStateValue pendingSnapshot = selectedState;
		Uri uri = (Uri) object;
		if (uri != null) {
			AboutPageKt.writeFlag(writing, true);
			LaunchUtilsKt.launch(coroutineScope, null, new AboutPageKt$AboutPage$importPicker$1$1$1(context, uri, writing, pendingSnapshot, null), 3);
		} else {
			ArrayList arrayList = AboutPageKt.heroStars;
		}
		return UnitValue.INSTANCE;
	}
}
