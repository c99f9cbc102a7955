/*
 * Emits the body of one of several settings screens through Compose's Composer, branching on
 * selectedKeys and reading its inputs from five untyped fields whose meaning changes per branch.
 * Each branch checks the change flags, builds or reuses its callbacks through the composer's
 * remembered slots, and then either lays out row, column and box nodes itself or hands off to a
 * page composable such as DiagnosticsPage, GroupEditPage or ShortcutEditPage. The fields must be
 * filled before invoke runs, since every branch casts them straight to the types it needs. The
 * order of rememberedValue reads within a branch must not change, because the composer matches
 * slots by position.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.DiagnosticsPageKt;
import com.galrivex.hypersidebar.ui.settings.GroupEditBar;
import com.galrivex.hypersidebar.ui.settings.GroupEditPageKt;
import com.galrivex.hypersidebar.ui.settings.HostRestarter;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.SettingsModelsKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditPageKt;
import com.galrivex.hypersidebar.ui.settings.SplitResult;
import com.galrivex.hypersidebar.util.ShortcutAction;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextStyle;
import com.galrivex.hypersidebar.ui.settings.SettingsBackupAction;
import io.github.libxposed.service.XposedService;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.ColorsKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

// Composable content of the settings pages; selectedKeys picks which page body is emitted.
public final class SettingsPageLambda implements BinaryFunction {
    /**
     * Captured inputs whose type depends on the branch. For example, context is a CoroutineScope
     * in case 0, an XposedService in case 1, SharedPreferences in case 2 and the default, a
     * ShortcutEdit in case 3 and a Modifier in case 5.
     */
    public Object context;
    public Object enabled;
    public Object groups;
    public Object page;
    public Object kind;
    public final int selectedKeys;

    /**
     * The value set here fixes the branch for the object's lifetime. Any value other than 0, 1, 2,
     * 3 or 5 reaches the default branch.
     */
    public SettingsPageLambda(int i) {
        this.selectedKeys = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int selectedKeys = this.selectedKeys;
        // EMPTY is what rememberedValue returns for a slot that was never written, so each
        // comparison with it detects the first composition of that slot.
        Object empty = EmptyCompositionKey.EMPTY;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Always false, so the default branch's skip test reduces to the same (changed & 3) != 2
        // check used by the other branches.
        boolean fallback = false;
        switch (selectedKeys) {
            case 0:
                {
                    // Case 0 lists every entry of HostRestarter.hosts as a checkable row, then
                    // ends with an action row whose label and enabled state follow the restarting
                    // state.
                    CoroutineScope scope = (CoroutineScope) context;
                    Context appContext = (Context) enabled;
                    MutableState selectedHosts = (MutableState) groups;
                    State restarting = (MutableState) page;
                    MutableState result = (MutableState) kind;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flagsObject;
                    List stars = AboutPageKt.getHeroStars();
                    // When the low two bits of changed equal 2, the caller reports the inputs as
                    // unchanged, so shouldExecute may let the composer skip the whole body through
                    // skipToGroupEnd.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        FlagUtils.text(ComposeResources.stringResource(2131296319, composer), null,
                                ((Colors) composer.consume(ColorsKt.getLocalColors())).getOnSurfaceVariantSummary(), 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0,
                                ((TextStyles) composer.consume(EngineDefaults.INSTANCE)).getBody2(), composer, 0, 0,
                                131066);
                        Modifier modifier = ComposeUnit.INSTANCE;
                        // Spacers of 10 and 14 separate the header text, the host rows and the
                        // action row.
                        FailureFactory.spacer(composer, UtilsKt.height(modifier, 10.0F));
                        // The replace group wraps the loop, so a different number of hosts between
                        // compositions only affects slots inside this group, not the remembered
                        // callbacks that follow it.
                        composer.startReplaceGroup(2013816653);
                        for (HostRestarter.Host host : (List<HostRestarter.Host>) HostRestarter.hosts) {
                            // Selection is looked up by label, so two hosts sharing a label are
                            // always checked or unchecked together.
                            boolean contains = ((Set) selectedHosts.getValue()).contains(host.label);
                            // The toggle is rebuilt when either the checked state or the host
                            // instance changes. After a tap flips the selection, the next
                            // composition therefore builds a toggle carrying the opposite enabled
                            // value.
                            boolean hostChanged = composer.changed(contains) | composer.changedInstance(host);
                            Object remembered = composer.rememberedValue();
                            if (hostChanged || remembered == empty) {
                                SettingsAction toggle = new SettingsAction(0);
                                remembered = toggle;
                                // SettingsAction adds the host when enabled: a tap turns an unchecked host on.
                                toggle.enabled = !contains;
                                toggle.primary = host;
                                toggle.source = restarting;
                                toggle.secondary = selectedHosts;
                                // The fence orders the captured-field writes before the callback
                                // is stored, so any reader of the stored object sees its fields
                                // filled in; the same pattern repeats for every callback below.
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(remembered);
                            }
                            SizeProvider onToggle = (SizeProvider) remembered;
                            // One toggle serves both the row click and the checkbox. Clicking is
                            // disabled while restarting holds true.
                            Modifier rowModifier = Paddings.padding(SettingsModelsKt.rowClickable(UtilsKt.fullWidth, onToggle,
                                    !(Boolean) restarting.getValue(), composer, 0, 0), 0.0F, 8.0F, 1);
                            Alignment.Vertical centerVertically = ComposeKeys.alignCenterVertically;
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(LaunchUtilsKt.arrangeStart, centerVertically,
                                    composer, 48);
                            // The compound key hash, current composition locals and materialized
                            // modifier are read before the node opens, because they describe the
                            // position where the node is emitted.
                            int hashCode = composer.getCompoundKeyHash();
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = GestureUtils.materializeModifier(composer, rowModifier);
                            ComposeNodes.companion.getClass();
                            // A fresh ComposeUiNode is created only while the composer is
                            // inserting; otherwise the existing node is reused. The updateNode
                            // calls then refresh its measure policy, composition locals, key hash
                            // and modifier.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            Function2 policySetter = ComposeKeys.setMeasurePolicy;
                            FailureFactory.updateNode(policySetter, composer, rowPolicy);
                            Function2 localsSetter = ComposeKeys.setLocalMap;
                            FailureFactory.updateNode(localsSetter, composer, locals);
                            Integer integer = hashCode;
                            Function2 hashSetter = ComposeKeys.setKeyHash;
                            FailureFactory.updateNode(hashSetter, composer, integer);
                            FailureFactory.applyKeyHash(composer);
                            Function2 modifierSetter = ComposeKeys.setModifier;
                            FailureFactory.updateNode(modifierSetter, composer, materialized);
                            // Weight 1 with fill makes the column take all the width the checkbox
                            // leaves, pushing the checkbox to the row's end.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LaunchUtilsKt.arrangeTop,
                                    ComposeKeys.alignStart, composer, 0);
                            int columnHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = GestureUtils.materializeModifier(composer, weight);
                            // The column node opens inside the row node and must be closed by the
                            // first endNode below, before the checkbox is emitted.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            FailureFactory.updateNode(policySetter, composer, columnPolicy);
                            FailureFactory.updateNode(localsSetter, composer, columnLocals);
                            LogUtils.setKeyHash(columnHash, composer, hashSetter, composer);
                            FailureFactory.updateNode(modifierSetter, composer, columnModifier);
                            String title = host.label;
                            ProvidableCompositionLocal typography = EngineDefaults.INSTANCE;
                            FlagUtils.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TextStyles) composer.consume(typography)).getTitle4(), composer, 0, 0, 131070);
                            String summary = host.summary;
                            TextStyle summaryStyle = ((TextStyles) composer.consume(typography)).getBody2();
                            FlagUtils.text(summary, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).getOnSurfaceVariantSummary(),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                            // Closes the column so the checkbox becomes the row's second child;
                            // the following endNode closes the row itself.
                            composer.endNode();
                            // The checkbox shows On when the host's label is in the selected set
                            // and Off otherwise.
                            Toggles.checkbox(contains ? ToggleableState.On : ToggleableState.Off, onToggle, null, null, false, composer, 0);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        FailureFactory.spacer(composer, UtilsKt.height(modifier, 14.0F));
                        // The label resource is chosen by the restarting state, so the action text
                        // switches while it holds true.
                        String label = ComposeResources.stringResource(
                                ((Boolean) restarting.getValue()).booleanValue() ? 2131296318 : 2131296317, composer);
                        // Rebuilt only when the scope or context instance changes. The
                        // selected-hosts, restarting and result values are captured as state
                        // holders, so later value changes reach the callback without rebuilding
                        // it.
                        boolean restartChanged = composer.changedInstance(scope) | composer.changedInstance(appContext);
                        Object restartAction = composer.rememberedValue();
                        if (restartChanged || restartAction == empty) {
                            SettingsBackupAction callback = new SettingsBackupAction(1);
                            restartAction = callback;
                            callback.scope = scope;
                            callback.busyState = selectedHosts;
                            callback.prefs = restarting;
                            callback.context = appContext;
                            callback.path = result;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(restartAction);
                        }
                        ActionFunction onRestart = (ActionFunction) restartAction;
                        Object clearAction = composer.rememberedValue();
                        // Remembered once with no keys, because it captures only the
                        // selected-hosts and result state holders.
                        if (clearAction == empty) {
                            ClearSelectionCallback clear = new ClearSelectionCallback(3);
                            clearAction = clear;
                            clear.selectedHosts = selectedHosts;
                            clear.result = result;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(clearAction);
                        }
                        // The first flag is true only when restarting is false and at least one
                        // host is selected: one selected host with restarting false gives true, an
                        // empty set gives false. The second flag is simply the negated restarting
                        // value.
                        SettingsModelsKt.actionRow(label, onRestart, (ActionFunction) clearAction,
                                !(Boolean) restarting.getValue() && !((Collection) (Set) selectedHosts.getValue()).isEmpty(),
                                !(Boolean) restarting.getValue(), true, false, composer, 196992, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 never checks the change flags and always delegates to DiagnosticsPage
                    // with the five captured values. The incoming flags are read but replaced by
                    // FlagUtils.updateChangedFlags(3457).
                    XposedService controller = (XposedService) context;
                    SharedPreferences prefs = (SharedPreferences) enabled;
                    ActionFunction primaryAction = (ActionFunction) groups;
                    ActionFunction secondaryAction = (ActionFunction) page;
                    Modifier modifier = (Modifier) kind;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    DiagnosticsPageKt.DiagnosticsPage(controller, prefs, primaryAction, secondaryAction, modifier, composer,
                            FlagUtils.updateChangedFlags(3457), 0);
                    return unit;
                }
            case 2:
                {
                    // Case 2 passes the group-edit entry's action and selected flag, plus the
                    // current index, to GroupEditPage, along with two callbacks that both work on
                    // the editor list.
                    SharedPreferences prefs = (SharedPreferences) context;
                    SettingsKey.GroupEdit groupEdit = (SettingsKey.GroupEdit) enabled;
                    GroupEditBar bar = (GroupEditBar) page;
                    State indexState = (MutableState) groups;
                    SnapshotStateList editor = (SnapshotStateList) kind;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flagsObject;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ShortcutAction action = groupEdit.action;
                        boolean selected = groupEdit.selected;
                        // The index is read from its state during composition, so a change to that
                        // state recomposes this branch with the new value.
                        int index = ((Number) indexState.getValue()).intValue();
                        Object onEdit = composer.rememberedValue();
                        // Both callbacks are remembered once with no keys, so they keep the editor
                        // list and index state seen in the first composition.
                        if (onEdit == empty) {
                            ShortcutEditAdder callback = new ShortcutEditAdder(0);
                            onEdit = callback;
                            callback.list = editor;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onEdit);
                        }
                        ka0 editCallback = (ka0) onEdit;
                        Object onIndex = composer.rememberedValue();
                        if (onIndex == empty) {
                            MultiStepTask indexCallback = new MultiStepTask(26);
                            onIndex = indexCallback;
                            indexCallback.primary = editor;
                            indexCallback.secondary = indexState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onIndex);
                        }
                        GroupEditPageKt.GroupEditPage(prefs, action, selected, index, bar, editCallback, (ActionFunction) onIndex,
                                null, composer, 1802240);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 builds the shortcut editor: a package and activity pair, save and
                    // delete callbacks tied to the edit entry and prefs, and three editor-list
                    // callbacks, all handed to ShortcutEditPage.
                    SettingsKey.ShortcutEdit shortcutEdit = (SettingsKey.ShortcutEdit) context;
                    SharedPreferences prefs = (SharedPreferences) enabled;
                    ShortcutEditBar bar = (ShortcutEditBar) page;
                    SnapshotStateList editor = (SnapshotStateList) kind;
                    MutableState state = (MutableState) groups;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flagsObject;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ShortcutAction action = shortcutEdit.action;
                        String packageName;
                        String activityName;
                        // Null package or class names become empty strings. For example, an action
                        // with a package set and a null className gives a SplitResult of that
                        // package and "".
                        SplitResult split = new SplitResult(
                                packageName = (packageName = action.packageName) == null ? "" : packageName,
                                (activityName = action.className) == null ? "" : activityName);
                        // Save is rebuilt when the edit entry or prefs instance changes, because
                        // it captures both alongside the editor list and the state.
                        boolean saveChanged = composer.changedInstance(shortcutEdit) | composer.changedInstance(prefs);
                        Object save = composer.rememberedValue();
                        if (saveChanged || save == empty) {
                            MultiActionFunction saveCallback = new MultiActionFunction(7);
                            save = saveCallback;
                            saveCallback.captured1 = shortcutEdit;
                            saveCallback.captured2 = prefs;
                            saveCallback.captured3 = editor;
                            saveCallback.captured4 = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(save);
                        }
                        ContinuationFunction onSave = (ContinuationFunction) save;
                        // The delete callback sits in its own replace group, which keeps its slot
                        // apart from the callbacks read before and after it.
                        composer.startReplaceGroup(-224732211);
                        boolean deleteChanged = composer.changedInstance(prefs) | composer.changedInstance(shortcutEdit);
                        Object delete = composer.rememberedValue();
                        if (deleteChanged || delete == empty) {
                            ShortcutDeleteCallback deleteCallback = new ShortcutDeleteCallback(4);
                            delete = deleteCallback;
                            deleteCallback.prefs = prefs;
                            deleteCallback.edit = shortcutEdit;
                            deleteCallback.editor = editor;
                            deleteCallback.state = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(delete);
                        }
                        ActionFunction onDelete = (ActionFunction) delete;
                        composer.endReplaceGroup();
                        // The EditorCallback variants 1, 2 and 3 each capture only the editor list
                        // and are remembered once. Their read order must stay fixed, since each
                        // rememberedValue call takes the next slot.
                        Object primary = composer.rememberedValue();
                        if (primary == empty) {
                            EditorCallback callback = new EditorCallback(1);
                            primary = callback;
                            callback.editor = editor;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(primary);
                        }
                        ActionFunction primaryEditorAction = (ActionFunction) primary;
                        Object secondary = composer.rememberedValue();
                        if (secondary == empty) {
                            EditorCallback callback = new EditorCallback(2);
                            secondary = callback;
                            callback.editor = editor;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondary);
                        }
                        ActionFunction secondaryEditorAction = (ActionFunction) secondary;
                        Object tertiary = composer.rememberedValue();
                        if (tertiary == empty) {
                            EditorCallback callback = new EditorCallback(3);
                            tertiary = callback;
                            callback.editor = editor;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(tertiary);
                        }
                        ShortcutEditPageKt.ShortcutEditPage(action, false, prefs, bar, split, onSave, onDelete,
                                primaryEditorAction, secondaryEditorAction, (ActionFunction) tertiary, false, composer,
                                918556672, 0, 1024);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 emits one box node centred on its content, built from the caller's
                    // modifier plus a size observer. It then renders the picker and the supplied
                    // slot inside that box.
                    Modifier modifier = (Modifier) context;
                    MutableState sizeState = (MutableState) groups;
                    PickerState picker = (PickerState) enabled;
                    ComposableLambda slot = (ComposableLambda) page;
                    ActionFunction contentAction = (ActionFunction) kind;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flagsObject;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object sizeCallback = composer.rememberedValue();
                        // Remembered once because the callback captures only sizeState.
                        if (sizeCallback == empty) {
                            SizeChangeCallback callback = new SizeChangeCallback(23);
                            sizeCallback = callback;
                            callback.sizeState = sizeState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(sizeCallback);
                        }
                        Modifier boxModifier = LaunchUtilsKt.observeLayout(modifier, (UnaryFunction) sizeCallback);
                        MeasurePolicy boxPolicy = DefaultCanvasScope.boxPolicy(ComposeKeys.alignCenter, true);
                        int hashCode = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = GestureUtils.materializeModifier(composer, boxModifier);
                        ComposeNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        FailureFactory.updateNode(ComposeKeys.setMeasurePolicy, composer, boxPolicy);
                        FailureFactory.updateNode(ComposeKeys.setLocalMap, composer, locals);
                        Integer integer = hashCode;
                        FailureFactory.updateNode(ComposeKeys.setKeyHash, composer, integer);
                        FailureFactory.applyKeyHash(composer);
                        FailureFactory.updateNode(ComposeKeys.setModifier, composer, materialized);
                        // The picker is emitted first and the slot second, both into the same box
                        // node, which endNode then closes.
                        picker.render(composer, 0);
                        slot.invoke(contentAction, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch emits an action row with a reset callback and a dismiss
                    // callback. Its two leading flags are fixed at false, unlike case 0, where
                    // they follow the restarting and selection states.
                    MutableState groupState = (MutableState) groups;
                    SharedPreferences prefs = (SharedPreferences) context;
                    MutableState dialogState = (MutableState) page;
                    MutableState listState = (MutableState) kind;
                    MutableState selectionState = (MutableState) enabled;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flagsObject;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        String label = ComposeResources.stringResource(2131296472, composer);
                        // Reset is rebuilt when groupState differs from the last remembered value
                        // or prefs is a new instance. It captures the dialog, list, group and
                        // selection states plus prefs.
                        boolean resetChanged = composer.changed(groupState) | composer.changedInstance(prefs);
                        Object reset = composer.rememberedValue();
                        if (resetChanged || reset == empty) {
                            SettingsResetCallback callback = new SettingsResetCallback(4);
                            reset = callback;
                            callback.dialogState = dialogState;
                            callback.prefs = prefs;
                            callback.listState = listState;
                            callback.groupState = groupState;
                            callback.selectionState = selectionState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(reset);
                        }
                        ActionFunction onReset = (ActionFunction) reset;
                        Object dismiss = composer.rememberedValue();
                        // Dismiss captures only dialogState, so it is remembered once.
                        if (dismiss == empty) {
                            DismissCallback dismissCallback = new DismissCallback(8);
                            dismiss = dismissCallback;
                            dismissCallback.dialogState = dialogState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(dismiss);
                        }
                        SettingsModelsKt.actionRow(label, onReset, (ActionFunction) dismiss, false, false, true, false, composer,
                                196992, 88);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
