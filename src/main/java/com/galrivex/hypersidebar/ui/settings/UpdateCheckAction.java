/*
 * No-argument action with two behaviours chosen by id. With id 0, if the state holds an Available
 * result it opens that result's page; if it holds Checking it does nothing; otherwise it sets
 * Checking and launches the check job with the current version. Any other id treats the state as a
 * busy Boolean and, when it is false, sets it and launches a stats job with a JSONObject.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ActionFunction;
import unnamed.LaunchUtilsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UnitValue;

public final class UpdateCheckAction implements ActionFunction {
	public final int $id$;
	public Context context;
	public Object json;
	public MutableState state;
	public CoroutineScope scope;

	public UpdateCheckAction(int i) {
		this.$id$ = i;
	}

	@Override
	public final Object invoke() {
		switch ($id$) {
			case 0: {
				Context context = this.context;
				MutableState statsState = state;
				CoroutineScope coroutineScope = scope;
				String currentVersion = (String) json;
				Object arrayList = AboutPageKt.getHeroStars();
				UpdateCheckState updateCheckState = (UpdateCheckState) statsState.getValue();
				if (updateCheckState instanceof UpdateCheckState.Available) {
					String pageUrl = ((UpdateCheckState.Available) updateCheckState).pageUrl;
					// An empty page address falls back to a fixed default address.
					if (pageUrl.length() == 0) {
						pageUrl = "https://repo.example/sidebar";
					}
					AboutPageKt.openUrl(context, pageUrl);
				} else if (!((UpdateCheckState) statsState.getValue() instanceof UpdateCheckState.Checking)) {
					// Checking is set before the launch, so a repeat call during the job does
					// nothing.
					statsState.setValue(UpdateCheckState.Checking.INSTANCE);
					LaunchUtilsKt.launch(coroutineScope, null, AboutPageKt.checkForUpdateJob(currentVersion, statsState), 3);
				}
				return UnitValue.INSTANCE;
			}
			default: {
				CoroutineScope coroutineScope = scope;
				MutableState statsState = state;
				Context context = this.context;
				JSONObject jsonStats = (JSONObject) json;
				if (!(Boolean) statsState.getValue()) {
					statsState.setValue(Boolean.TRUE);
					LaunchUtilsKt.launch(coroutineScope, null, new StatsPageKt$StatsPage$2$1$2$1$1(context, jsonStats, statsState, null), 3);
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
