/*
 * Composable content with three behaviors chosen by kind, sharing seven untyped fields whose
 * meaning depends on kind. Kind 0 is a lazy-list item that copies its fields into a new kind 1
 * instance and hands it, wrapped as a composable lambda, to CoroutineLauncher.launch. Kind 1 draws
 * three preference rows inside a column, and the last row is bound to a remembered backup action.
 * Any other kind reads the same fields as tab page state, texts, an icon and a state list, and
 * lays out MainTabsLayout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import io.github.libxposed.service.XposedService;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.SettingsBackupAction;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;

import java.lang.invoke.VarHandle;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

public final class SettingsScreenContent implements ComposeFunction3 {

	public Object groupA;
	public Object groupB;
	public Object shortcut;
	public Object context;
	public Object state;
	public SharedPreferences prefs;
	public MutableState showHint;
	/**
	 * kind selects the branch in invoke. The fields must hold the types that branch casts to, or
	 * invoke throws ClassCastException.
	 */
	public final int kind;

	public SettingsScreenContent(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
		int kind = this.kind;
		Object empty = ComposerDefaults.EMPTY;
		Unit unit = Unit.INSTANCE;
		switch(kind) {
			case 0: {
				SizeProvider groupA = (SizeProvider) this.groupA;
				SizeProvider groupB = (SizeProvider) this.groupB;
				CoroutineScope shortcut = (CoroutineScope) this.shortcut;
				Context context = (Context) this.context;
				XposedService sharedState = (XposedService) this.state;
				SharedPreferences prefs = this.prefs;
				MutableState showHint = this.showHint;
				LazyItemScope scope = (LazyItemScope) scopeObj;
				Composer composer = (Composer) composerObj;
				int flags = (Integer) flagsObj;
				scope.getClass();
				if(composer.shouldExecute((flags & 17) != 16, flags & 1)) {
					Modifier dispatcher = DispatcherProvider.DISPATCHER;
					// Kind 0 renders nothing itself. All seven fields are forwarded unchanged, so
					// the kind 1 body sees the same objects.
					SettingsScreenContent content1 = new SettingsScreenContent(1);
					content1.groupA = groupA;
					content1.groupB = groupB;
					content1.shortcut = shortcut;
					content1.context = context;
					content1.state = sharedState;
					content1.prefs = prefs;
					content1.showHint = showHint;
					// The fence orders these field writes before content1 is handed on.
					VarHandle.storeStoreFence();
					CoroutineLauncher.launch(dispatcher, null, null, ComposableLambdas.composableLambda(1632802865, content1, composer), composer, 24582, 14);
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				SizeProvider groupA1 = (SizeProvider) this.groupA;
				SizeProvider groupB1 = (SizeProvider) this.groupB;
				CoroutineScope shortcut1 = (CoroutineScope) this.shortcut;
				Context context1 = (Context) this.context;
				XposedService sharedState1 = (XposedService) this.state;
				SharedPreferences prefs1 = this.prefs;
				MutableState showHint1 = this.showHint;
				ColumnScope scope1 = (ColumnScope) scopeObj;
				Composer composer1 = (Composer) composerObj;
				int flags1 = (Integer) flagsObj;
				scope1.getClass();
				if(composer1.shouldExecute((flags1 & 17) != 16, 1 & flags1)) {
					String label = ComposeResources.stringResource(R.string.recent_lockcard, composer1);
					CharMatchers.preferenceItem(label, null, null, groupA1, false, composer1, 0, 3582);
					// groupA and groupB go in the same argument position that the third row fills
					// with the remembered backup action.
					String label1 = ComposeResources.stringResource(R.string.tab_settings_before_unlock, composer1);
					CharMatchers.preferenceItem(label1, null, null, groupB1, false, composer1, 0, 3582);
					String label2 = ComposeResources.stringResource(R.string.storage_location, composer1);
					String support;
					// The note appears only while showHint is true. Otherwise an empty group with
					// its own key stands in its place, so the group layout stays consistent
					// between the two states.
					if((Boolean) showHint1.getValue()) {
						support = LogUtils.stringInGroup(composer1, -1968902763, R.string.backup_storage_note, composer1, false);
					}
					else {
						composer1.startReplaceGroup(-1968806787);
						composer1.endReplaceGroup();
						support = null;
					}
					// The non-short-circuit | makes all four changedInstance checks run on every
					// pass, and the action is rebuilt if any one of them reports a change.
					boolean changed = composer1.changedInstance(shortcut1) | composer1.changedInstance(context1) |
							composer1.changedInstance(sharedState1) | composer1.changedInstance(prefs1);
					Object value = composer1.rememberedValue();
					if(changed || (value == empty)) {
						SettingsBackupAction backupAction = new SettingsBackupAction(2);
						value = backupAction;
						backupAction.scope = shortcut1;
						// showHint goes into the action's busyState field, which ties the action
						// to the same state that shows the note above.
						backupAction.busyState = showHint1;
						backupAction.context = context1;
						backupAction.path = sharedState1;
						backupAction.prefs = prefs1;
						VarHandle.storeStoreFence();
						composer1.updateRememberedValue(value);
					}
					CharMatchers.preferenceItem(label2, support, null, (SizeProvider) value, false, composer1, 0, 3574);
				}
				else {
					composer1.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				// In this kind, groupA holds the page index state, groupB the title, shortcut the
				// icon function, context the subtitle and state the state list.
				MutableIntState config = (MutableIntState) this.groupA;
				SharedPreferences sharedPrefs = this.prefs;
				String title = (String) this.groupB;
				Function1 icon = (Function1) this.shortcut;
				String subtitle = (String) this.context;
				MutableState value = this.showHint;
				SnapshotStateList currentState = (SnapshotStateList) this.state;
				SettingsKey.TabSettings tabSettings = (SettingsKey.TabSettings) scopeObj;
				Composer composer2 = (Composer) composerObj;
				int flags2 = (Integer) flagsObj;
				tabSettings.getClass();
				if(composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
					int page = config.getIntValue();
					// Unlike kind 1, this uses changed, which compares the state object by
					// equality rather than by identity.
					boolean changed = composer2.changed(config);
					Object remembered = composer2.rememberedValue();
					if(changed || (remembered == empty)) {
						ConfigLambda configLambda = new ConfigLambda(2);
						remembered = configLambda;
						configLambda.config = config;
						VarHandle.storeStoreFence();
						composer2.updateRememberedValue(remembered);
					}
					ka0 onPageChange = (ka0) remembered;
					// The tab content lambda is built anew on every pass, unlike onPageChange,
					// which is remembered.
					TabContentLambda tabContent = new TabContentLambda(1);
					tabContent.prefs = sharedPrefs;
					tabContent.title = title;
					tabContent.icon = icon;
					tabContent.subtitle = subtitle;
					tabContent.value = value;
					tabContent.currentState = currentState;
					VarHandle.storeStoreFence();
					MainScreenKt.MainTabsLayout(page, onPageChange, ComposableLambdas.composableLambda(-1631624961, tabContent, composer2), composer2, 384);
				}
				else {
					composer2.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
