/*
 * Runs one of two behaviours, chosen by the id fixed at construction, over four untyped capture
 * fields and a MutableState whose meaning changes with that id. With id 0 it takes a config backup
 * snapshot, clears the pending snapshot state, sets the writing flag to true and launches a
 * coroutine that receives the context, preferences, snapshot and writing state. Any other id fills
 * a lazy list with three fixed rows (selected app, loading state, component count) and then one
 * row per element of the captured list. Callers must set the fields that match the chosen id
 * before invoking, because each branch casts them directly and a wrong type fails with a
 * ClassCastException.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ConfigBackup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import unnamed.ActionFunction;
import unnamed.ComposableBlock;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ContentLambda;
import unnamed.ContinuationFunction;
import unnamed.ConverterTable;
import unnamed.LaunchUtilsKt;
import unnamed.ListItemScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UnitValue;
import unnamed.qa0;

public final class ActivityListBuilder implements ContinuationFunction {
	/**
	 * Picks the branch in invoke: 0 for the snapshot path, any other value for the list builder.
	 */
	public final int $id$;
	/**
	 * The four Object fields are shared by both branches under different types: in branch 0 they
	 * hold the Context, CoroutineScope, SharedPreferences and writing state, and otherwise the
	 * selection callback, item list, empty-content lambda and selected AppInfo.
	 */
	public Object contextOrSelected;
	public Object scopeOrItems;
	public Object prefsOrScope;
	public Object appOrContext;
	/**
	 * Branch 0 clears it as the pending snapshot, while the list branch hands it to the loading
	 * row.
	 */
	public MutableState loadingState;

	public ActivityListBuilder(int i) {
		this.$id$ = i;
	}

	@Override
	public final Object invoke(Object object) {
		switch ($id$) {
			case 0: {
				ConfigBackup.Snapshot snapshot = (ConfigBackup.Snapshot) object;
				CoroutineScope coroutineScope = (CoroutineScope) scopeOrItems;
				MutableState pendingSnapshot = loadingState;
				MutableState writing = (MutableState) appOrContext;
				Context context = (Context) contextOrSelected;
				SharedPreferences prefs = (SharedPreferences) prefsOrScope;
				java.util.List arrayList = AboutPageKt.getHeroStars();
				// A null snapshot throws a NullPointerException here, before either state is
				// touched.
				snapshot.getClass();
				// Both state changes are made before the launch, so they are already visible when
				// the coroutine starts.
				pendingSnapshot.setValue(null);
				writing.setValue(Boolean.TRUE);
				LaunchUtilsKt.launch(coroutineScope, null, new AboutPageKt$AboutPage$12$1$1(context, prefs, snapshot, writing, null), 3);
				return UnitValue.INSTANCE;
			}
			default: {
				LazyListScope scope = (LazyListScope) object;
				ArrayList items = (ArrayList) scopeOrItems;
				AppInfo selectedApp = (AppInfo) appOrContext;
				ActionFunction onSelect = (ActionFunction) contextOrSelected;
				MutableState loading = loadingState;
				qa0 emptyContent = (qa0) prefsOrScope;
				// A null scope fails here, before any rows are added.
				scope.getClass();
				// The first fixed row is built from the selected app and the selection callback.
				SettingsContentBlock settingsContentBlock = new SettingsContentBlock(0);
				settingsContentBlock.payload = selectedApp;
				settingsContentBlock.extra = onSelect;
				// Orders the field writes above before the lambda object is handed to Compose; the
				// same fence follows each captured object below.
				VarHandle.storeStoreFence();
				ListItemScope.addItem(scope, ComposableLambdaKt.composableLambdaInstance(-96696389, true, settingsContentBlock));
				ContentLambda l0Lambda = new ContentLambda(2);
				l0Lambda.state = loading;
				VarHandle.storeStoreFence();
				ListItemScope.addItem(scope, ComposableLambdaKt.composableLambdaInstance(831865010, true, l0Lambda));
				ComponentCountText componentCountText = new ComponentCountText();
				componentCountText.appInfo = selectedApp;
				VarHandle.storeStoreFence();
				ListItemScope.addItem(scope, ComposableLambdaKt.composableLambdaInstance(-1990823693, true, componentCountText));
				// The three providers below all read the same items list: the first maps an index
				// to a key through this converter table, the second to a content type, and the
				// third renders the row with emptyContent.
				ConverterTable converterTable = new ConverterTable(11);
				int items$iv = items.size();
				ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$2 provider$iv$iv = new ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$2();
				provider$iv$iv.key = converterTable;
				provider$iv$iv.items = items;
				VarHandle.storeStoreFence();
				ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$3 provider$iv$iv2 = new ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$3();
				provider$iv$iv2.contentType = ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$1.INSTANCE;
				provider$iv$iv2.items = items;
				VarHandle.storeStoreFence();
				ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$4 provider$iv$iv3 = new ShortcutActivityPickerKt$ActivityList$lambda$7$0$0$$inlined$items$default$4();
				provider$iv$iv3.items = items;
				provider$iv$iv3.itemContent = emptyContent;
				VarHandle.storeStoreFence();
				// Registers items.size() rows after the three fixed ones, so an empty list shows
				// only the fixed rows.
				scope.items(items$iv, provider$iv$iv, provider$iv$iv2, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, provider$iv$iv3));
				return UnitValue.INSTANCE;
			}
		}
	}
}
