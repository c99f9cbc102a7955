/*
 * Dispatches on kind to one of several UI actions, reading dialog flags, settings stores,
 * launchers and selection state from three untyped captured slots. Each branch casts capturedE,
 * capturedF and capturedG to its own types, so what a slot holds depends entirely on kind, and a
 * wrong pairing fails with ClassCastException. Branches close dialogs, open a document picker,
 * write or reset preferences, or rebuild a set of selected shortcut ids. Every handled branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt;
import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;
import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.ShortcutAction;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Runs one of several actions chosen by kind. capturedE, capturedF and capturedG must be set to
 * the types the chosen branch casts them to before invoke() is called. Kinds 4 to 12 copied library
 * code and stand aside in MultiStateTask$Library; any kind outside 0 to 3, 13 and 14 throws.
 */
public final class MultiStateTask implements ActionFunction {
    /**
     * Fixed at construction; decides which branch of invoke runs on every call.
     */
    public final int kind;
    /**
     * Holds a different type per kind; each case below shows the cast it expects.
     */
    public Object capturedE;
    public Object capturedF;
    public Object capturedG;

    public MultiStateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                MutableState dlgToggle = (MutableState) capturedE;
                MutableState showDialog = (MutableState) capturedF;
                ActionFunction onToggle = (ActionFunction) capturedG;
                // Unboxing throws NullPointerException if the state holds null; the dialog is
                // hidden and onToggle runs only when the state is false.
                boolean isEnabled = (Boolean) dlgToggle.getValue();
                if (!isEnabled) {
                    showDialog.setValue(false);
                    onToggle.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 1:
            {
                MutableState gate = (MutableState) capturedE;
                MutableState dialogVisible = (MutableState) capturedF;
                ManagedActivityResultLauncher picker = (ManagedActivityResultLauncher) capturedG;
                boolean isEnabled = (Boolean) gate.getValue();
                if (!isEnabled) {
                    dialogVisible.setValue(false);
                    String[] mimeTypes = {"*/*"};
                    picker.launch(mimeTypes);
                }
                return UnitValue.INSTANCE;
            }
            case 2:
            {
                SharedPreferences prefs = (SharedPreferences) capturedG;
                MutableState flag = (MutableState) capturedE;
                MutableState dlgToggle = (MutableState) capturedF;
                List stars = AboutPageKt.getHeroStars();
                // The in-memory flag is set first, then debugRelayBlackhole is persisted as true,
                // and finally the dialog state is cleared.
                flag.setValue(true);
                SettingsRepositoryKt.writePreference(prefs, "debugRelayBlackhole", true);
                dlgToggle.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 3:
            {
                SettingsRepository prefs = (SettingsRepository) capturedG;
                Context ctx2 = (Context) capturedF;
                MutableState showResetDialog = (MutableState) capturedE;
                List stars = AboutPageKt.getHeroStars();
                // All defaults go into one editor and are committed together by apply, which
                // updates the in-memory preferences at once and writes to disk in the background;
                // the five removed keys are left with no stored value.
                SharedPreferences.Editor editor = prefs.prefs.edit();
                // Values are cast to float so they are stored with putFloat; reading one of these
                // keys with getInt would throw ClassCastException.
                editor.putFloat("iconSize", (float) 32);
                editor.putFloat("innerRadius", (float) 110);
                editor.putFloat("outerRadiusMax", (float) 160);
                editor.putInt("maxAppsOuter", 9);
                editor.putInt("maxAppsInner", 6);
                editor.putFloat("landscapeIconSize", (float) 32);
                editor.putInt("landscapeMaxAppsOuter", 6);
                editor.putInt("landscapeMaxAppsInner", 5);
                editor.putFloat("landscapeInnerRadius", (float) 130);
                editor.putFloat("landscapeOuterRadius", (float) 180);
                editor.putFloat("cornerIconSize", (float) 32);
                editor.putFloat("cornerInnerRadius", (float) 216);
                editor.putFloat("cornerOuterRadius", (float) 270);
                editor.putInt("cornerMaxAppsOuter", 8);
                editor.putInt("cornerMaxAppsInner", 5);
                editor.putFloat("deadZone", (float) 12);
                editor.putInt("triggerDwellMs", 250);
                editor.putBoolean("cornerSwipeEnabled", false);
                editor.putBoolean("cornerSpyFallback", false);
                editor.putBoolean("fanPersistentOnRelease", false);
                editor.putBoolean("freeformBlankTapEnabled", false);
                editor.putString("freeformBlankTapMode", "mini");
                editor.putFloat("fanFogIntensity", 0.55f);
                editor.putBoolean("fanDimEnabled", false);
                editor.putBoolean("cornerSuppressEnabled", true);
                editor.putBoolean("freeformBlankTapTakeover", true);
                editor.putString("fanBlurSource", "acrylic");
                editor.remove("cornerWidthRatio");
                editor.remove("cornerHotPercent");
                editor.remove("cornerMinAngleDeg");
                editor.remove("cornerMaxAngleDeg");
                editor.remove("triggerMinDistance");
                editor.apply();
                ConfigSync sync = ConfigSync.INSTANCE;
                // Listeners are notified after editor.apply, so reads through the same
                // SharedPreferences already see the restored values.
                ConfigSync.notifyChanged("(restoreAllDefaults)");
                showResetDialog.setValue(false);
                // Confirms with a short toast, using the captured Context both to resolve the
                // string and to show it.
                Toast.makeText(ctx2, ctx2.getString(R.string.config_defaults_restored), Toast.LENGTH_SHORT).show();
                return UnitValue.INSTANCE;
            }
            case 13:
            {
                MutableState sheetVisible = (MutableState) capturedE;
                MutableState editingIndex = (MutableState) capturedF;
                MutableState pendingIcon = (MutableState) capturedG;
                // Closes the sheet, resets the editing index to 0 and clears the pending icon.
                sheetVisible.setValue(false);
                editingIndex.setValue(0);
                pendingIcon.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 14:
            {
                ShortcutSelectionBar bar = (ShortcutSelectionBar) capturedG;
                State selectedIds = (MutableState) capturedE;
                MutableState selection = (MutableState) capturedF;
                Set ids;
                // When allSelected is true the result is ShortcutSet.EMPTY; otherwise the ids of
                // the actions in selectedIds are collected.
                if ((Boolean) bar.allSelected.getValue()) {
                    ids = ShortcutSet.EMPTY;
                } else {
                    Iterable actions = (List) selectedIds.getValue();
                    // The initial capacity comes from SizeUtils.sizeOrDefault, with 10 passed as
                    // the default.
                    ArrayList destination = new ArrayList(SizeUtils.sizeOrDefault(actions, 10));
                    for (ShortcutAction action : (Iterable<ShortcutAction>) actions) {
                        destination.add(action.id);
                    }
                    // Converting to a Set collapses any duplicate ids.
                    ids = JoinUtils.toSetOf(destination);
                }
                selection.setValue(ids);
                return UnitValue.INSTANCE;
            }
            default:
                // The message carries the unhandled kind value.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
