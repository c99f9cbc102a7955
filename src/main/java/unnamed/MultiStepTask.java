/*
 * One action object whose behaviour is chosen by stage, with primary and secondary holding that
 * stage's two inputs; both must be set, with the types the chosen stage casts to, before invoke
 * runs. Stages forward a backup snapshot or an orientation to a callback, pick a key from a grid
 * scroll position, assemble a fan menu controller around a gesture hook and synced preferences,
 * commit drafted settings, or update a picker list and counter. An unknown stage throws
 * IllegalArgumentException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.galrivex.hypersidebar.hook.BroadcastLaunchStrategy;
import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.ui.settings.LayoutOrientation;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.util.ConfigBackup;
import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Ref;

public final class MultiStepTask implements ActionFunction {
    public final int stage;
    public Object primary;
    public Object secondary;

    public MultiStepTask(int stage) {
        this.stage = stage;
    }

    @Override
    public final Object invoke() {
        // Only stages 0, 1, 14, 15, 20, 25 and 26 are handled.
        switch (this.stage) {
            case 0:
                ConfigBackup.Snapshot snapshot = (ConfigBackup.Snapshot) this.primary;
                ContinuationFunction callback = (ContinuationFunction) this.secondary;
                // A null snapshot skips the callback but still returns Unit.
                if (snapshot != null) {
                    callback.invoke(snapshot);
                }
                return UnitValue.INSTANCE;
            case 1:
                LazyGridState listState = (LazyGridState) this.primary;
                Map<String, Integer> map = (Map) this.secondary;
                // Returns the key whose value is the largest not above the first visible index:
                // with {a=0, b=5, c=9} and index 7, b wins; ties keep the first entry in iteration
                // order, and an empty map or all values above the index give null.
                int currentIndex = listState.getFirstVisibleItemIndex();
                Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
                int maxDepth = -1;

                Object maxKey = null;

                while (it.hasNext()) {
                    Map.Entry<String, Integer> entry = it.next();
                    CharSequence next = (String) entry.getKey();
                    int value = ((Number) entry.getValue()).intValue();

                    if (value <= currentIndex) {
                        if (value > maxDepth) {
                            maxDepth = value;
                            maxKey = next;
                        }
                    }
                }
                return maxKey;
            case 14:
                SyncedPrefs syncedPrefs = (SyncedPrefs) this.primary;
                EdgeGestureHook edgeGestureHook = (EdgeGestureHook) this.secondary;

                // Each helper has its fields set before the fence, so those writes are ordered
                // ahead of handing the object on.
                RelayLogger nativeReceiverFactory = new RelayLogger(0);
                nativeReceiverFactory.target = edgeGestureHook;
                VarHandle.storeStoreFence();

                LocalDefaultProvider exportedFlagProvider = new LocalDefaultProvider(17);
                VarHandle.storeStoreFence();

                DeferredAction stateErrorDispatcher = new DeferredAction(12);
                stateErrorDispatcher.target = syncedPrefs;
                VarHandle.storeStoreFence();

                // The launch strategy is configured with the fan launch action and the relay
                // logger, default provider and deferred action built above.
                BroadcastLaunchStrategy safeLauncher = new BroadcastLaunchStrategy();
                safeLauncher.action = "com.galrivex.hypersidebar.ACTION_FAN_LAUNCH";
                safeLauncher.relayLogger = nativeReceiverFactory;
                safeLauncher.defaults = exportedFlagProvider;
                safeLauncher.relayToken = stateErrorDispatcher;
                VarHandle.storeStoreFence();

                // A second RelayLogger, variant 1, wraps the same hook and goes to the controller
                // separately from the one inside the launcher.
                RelayLogger safeCallbackRegistrar = new RelayLogger(1);
                safeCallbackRegistrar.target = edgeGestureHook;
                VarHandle.storeStoreFence();

                return new FanMenuController(syncedPrefs, safeLauncher, safeCallbackRegistrar);
            case 15:
                LayoutOrientation orientation = (LayoutOrientation) this.primary;
                ContinuationFunction onSelect = (ContinuationFunction) this.secondary;
                onSelect.invoke(orientation);
                return UnitValue.INSTANCE;
            case 20:
                SettingsRepository settingsRepository = (SettingsRepository) this.primary;
                ActionFunction run = (ActionFunction) this.secondary;
                LinkedHashMap pendingValues = settingsRepository.values;
                // Nothing is written or broadcast when no drafts are pending, but run still
                // executes below.
                if (!pendingValues.isEmpty()) {
                    SharedPreferences.Editor editor = settingsRepository.prefs.edit();
                    for (Map.Entry entry2 : (Set<Map.Entry>) pendingValues.entrySet()) {
                        String key = (String) entry2.getKey();
                        Object value2 = entry2.getValue();
                        // Values of any type other than Boolean, Float, Integer, String or Set are
                        // skipped without being written.
                        if (value2 instanceof Boolean) {
                            editor.putBoolean(key, ((Boolean) value2).booleanValue());
                        } else if (value2 instanceof Float) {
                            editor.putFloat(key, ((Number) value2).floatValue());
                        } else if (value2 instanceof Integer) {
                            editor.putInt(key, ((Number) value2).intValue());
                        } else if (value2 instanceof String) {
                            editor.putString(key, (String) value2);
                        } else if (value2 instanceof Set) {
                            editor.putStringSet(key, (Set) value2);
                        }
                    }
                    // apply() updates the preferences in memory and writes to disk in the
                    // background; the draft map is cleared only after every entry has been put.
                    editor.apply();
                    pendingValues.clear();
                    ConfigSync configSync = ConfigSync.INSTANCE;
                    ConfigSync.broadcastChange("(commitDraft)");
                }
                // run is invoked in every case, after any commit.
                run.invoke();
                return UnitValue.INSTANCE;
            case 25:
                List pickerState = (List) this.primary;
                String str = (String) this.secondary;
                str.getClass();
                SettingsKey.AppSelection appSelection = new SettingsKey.AppSelection();
                // The appended entry always uses key customApps with the given string as its
                // value; a null string throws before the list changes.
                appSelection.key = "customApps";
                appSelection.value = str;
                VarHandle.storeStoreFence();
                pickerState.add(appSelection);
                return UnitValue.INSTANCE;
            case 26:
                List pickerState2 = (List) this.primary;
                MutableState mutableStateValue2 = (MutableState) this.secondary;
                // The counter held in the state is incremented before the picker list's back stack
                // is popped.
                mutableStateValue2.setValue(Integer.valueOf(((Number) mutableStateValue2.getValue()).intValue() + 1));
                MainScreenKt.popBackStack(pickerState2);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("stage " + this.stage);
        }
    }
}
