/*
 * Composables and helpers for the shortcut settings page. ShortcutListPage remembers the shortcut
 * list (loaded from ShortcutStore and reloaded for a new reloadKey), selection mode, selected ids,
 * a delete-dialog flag, and the editor's visibility, step, tab and draft. It then lays out the
 * reorderable list, a bottom selection bar while selecting, the delete dialog and
 * ShortcutEditPanel. Rows are drawn by ShortcutItemRow. toggleEnabled rewrites and saves the list,
 * toggleSelected edits the id set, and openEditor sets a draft and moves the editor to step 2.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.Toast;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import sh.calvin.reorderable.ReorderableLazyListState;
import top.yukonga.miuix.kmp.theme.Colors;
import unnamed.EmptyPathList;
import unnamed.ShortcutSet;
import unnamed.if0;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ActionDispatcher;
import unnamed.ContinuationFunction;
import unnamed.DpCalls;
import unnamed.ShortcutStateSyncJob;
import unnamed.SwitchedLambda;
import unnamed.UiStateAction;

import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutGroups;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutStore;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.bf;
import unnamed.cs1;
import unnamed.d72;
import unnamed.e70;
import unnamed.dx0;
import unnamed.ee0;
import unnamed.ef0;
import unnamed.em;
import unnamed.fb;
import unnamed.fs1;
import unnamed.g5;
import unnamed.gq;
import unnamed.gy1;
import unnamed.h5;
import unnamed.ho;
import unnamed.hs1;
import unnamed.i3;
import unnamed.i60;
import unnamed.is1;
import unnamed.it1;
import unnamed.j81;
import unnamed.jl;
import unnamed.js1;
import unnamed.jy;
import unnamed.ka0;
import unnamed.kc2;
import unnamed.mb;
import unnamed.ms1;
import unnamed.ns1;
import unnamed.oa0;
import unnamed.ok1;
import unnamed.p5;
import unnamed.pn0;
import unnamed.qa0;
import unnamed.qp1;
import unnamed.rc0;
import unnamed.rl;
import unnamed.rp;
import unnamed.rq1;
import unnamed.rv0;
import unnamed.sg1;
import unnamed.sl;
import unnamed.t3;
import unnamed.tf;
import unnamed.tg;
import unnamed.uc;
import unnamed.up0;
import unnamed.vi0;
import unnamed.w72;
import unnamed.wg1;
import unnamed.wi0;
import unnamed.wm;
import unnamed.wv1;
import unnamed.xg;
import unnamed.yl;
import unnamed.z90;

public abstract class ShortcutListPageKt {

    /**
     * Shows the editor sheet. The header, footer and body are wrapped as lambdas carrying step,
     * the callbacks, the draft and the limits, and are passed with visible, the title and a
     * remembered back handler to em.h. The caller owns all of this state: the function only reads
     * it and reports changes through callbacks such as onStepChange and onSave.
     */
    public static final void ShortcutEditPanel(boolean visible, Function0 onDismiss, int step, Function1 onStepChange, int tab, Function1 onTabChange, Function2 onPrimaryPick, Function2 onSecondaryPick, boolean atLimit, ShortcutAction draftAction, ShortcutEditBar editBar, SharedPreferences preferences, Function1 onSave, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1616117765);
        // Change bits are computed only for visible (4/2), step (256/128), tab (16384/8192),
        // atLimit and draftAction. The slots for onDismiss, onStepChange, onTabChange and the two
        // pick callbacks keep whatever the caller put in changed.
        int dirty = (composer.changed(visible) ? 4 : 2) | changed | (composer.changed(step) ? 256 : 128) | (composer.changed(tab) ? 16384 : 8192) | (composer.changed(atLimit) ? 67108864 : 33554432) | (composer.changed(draftAction) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Bit 8 of changed1 picks changedInstance (identity) over changed (equality) for
            // editBar. ShortcutListPage passes 8, so a different ShortcutEditBar object counts as
            // a change.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.changed(editBar) : composer.changedInstance(editBar)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(preferences) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onSave) ? 256 : 128;
        }
        // The body may be skipped only when both words report every compared slot unchanged. The
        // masks keep each slot's low bit plus bit 0, and 306783378 and 146 are those masks with
        // bit 0 cleared.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // Sheet takes three quarters of the screen height minus the header
            float sheetHeight = ((Configuration) composer.consume(h5.a)).screenHeightDp * 3 / 4 - 56;
            String title = mb.F(2131296465, composer);
            ho headerContent = new ho(8);
            headerContent.f = step;
            headerContent.e = onDismiss;
            headerContent.g = onStepChange;
            // storeStoreFence keeps the field stores above from moving past later stores, so the
            // holder's fields are written before sl.g0 can keep a reference to it. The same
            // pattern follows every holder filled field by field in this class.
            VarHandle.storeStoreFence();
            ComposableLambda header = sl.g0(309662065, headerContent, composer);
            p5 footerContent = new p5(4);
            footerContent.e = step;
            footerContent.f = editBar;
            VarHandle.storeStoreFence();
            ComposableLambda footer = sl.g0(-658298864, footerContent, composer);
            // True when the step slot of dirty equals 256, that is, when changed(step) reported a
            // new value and the caller set no bit in that slot. Example: step going from 1 to 2
            // with changed = 0 gives 256.
            boolean stepChanged = (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            // The back handler is rebuilt when step changes or the slot holds rp.a. A new
            // onDismiss or onStepChange on its own keeps the handler built with the earlier
            // instances.
            if (stepChanged || remembered == rp.a) {
                ee0 backHandler = new ee0(1);
                remembered = backHandler;
                backHandler.e = step;
                backHandler.f = onDismiss;
                backHandler.g = onStepChange;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            z90 onBack = (z90) remembered;
            // Not remembered: a new body holder is made each time this branch runs, so it carries
            // the current step, sheetHeight, draft, tab and callbacks.
            fs1 sheetContent = new fs1();
            sheetContent.d = step;
            sheetContent.e = sheetHeight;
            sheetContent.f = atLimit;
            sheetContent.g = draftAction;
            sheetContent.h = preferences;
            sheetContent.i = editBar;
            sheetContent.j = onSave;
            sheetContent.k = onTabChange;
            sheetContent.l = tab;
            sheetContent.m = onPrimaryPick;
            sheetContent.n = onSecondaryPick;
            VarHandle.storeStoreFence();
            em.h(visible, null, title, header, footer, 0L, false, 0.0F, 0.0F, onBack, null, 0L, 0L, false, 0L, false, false, false, sl.g0(-1141099883, sheetContent, composer), composer, dirty & 0xe | 0x6c00, 100663296, 261602);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be rerun on its own. The cs1 holder keeps every
        // argument plus changed1 so the rerun gets the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            cs1 restart = new cs1(1);
            restart.e = visible;
            restart.f = onDismiss;
            restart.g = step;
            restart.h = onStepChange;
            restart.i = tab;
            restart.o = onTabChange;
            restart.p = onPrimaryPick;
            restart.q = onSecondaryPick;
            restart.j = atLimit;
            restart.k = draftAction;
            restart.l = editBar;
            restart.m = preferences;
            restart.r = onSave;
            restart.n = changed1;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a 22 dp mark. When checked, it is filled with the theme primary and shows a 14 dp
     * check icon tinted onPrimary. When unchecked, it uses the yl.g fill and a 1.5 dp border in
     * the theme outline color. The icon vector is built on the first checked render and reused
     * afterwards through em.a.
     */
    public static final void ShortcutCheckmarkBox(boolean checked, Composer composer, int changed) {
        composer.startRestartGroup(-904792672);
        int dirty = changed | (composer.changed(checked) ? 4 : 2);
        // Example: with changed = 0 and checked unchanged, dirty = 2 and dirty & 3 == 2, so
        // shouldExecute gets false. A flip of checked gives 4 and passes true.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier sized = it1.f(modifier, 22.0F);
            long fillColor;
            if (checked) {
                // Each branch has its own replace-group key, so flipping checked swaps groups
                // instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1922358265);
                fillColor = ((Colors) composer.consume(wm.a)).getPrimary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1922357653);
                composer.endReplaceGroup();
                fillColor = yl.g;
            }
            Shape shape = ok1.a;
            Modifier filled = wi0.h(sized, fillColor, shape);
            long borderColor;
            if (checked) {
                composer.startReplaceGroup(-1922352821);
                composer.endReplaceGroup();
                borderColor = yl.g;
            } else {
                composer.startReplaceGroup(-1922351529);
                borderColor = ((Colors) composer.consume(wm.a)).getOutline();
                composer.endReplaceGroup();
            }
            Brush borderBrush = if0.solid(borderColor);
            Modifier border = DpCalls.border(Modifier.Companion, 1.5F, borderBrush, shape);
            VarHandle.storeStoreFence();
            Modifier bordered = filled.then(border);
            MeasurePolicy measurePolicy = tg.d(i3.i, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jl.H(composer, bordered);
            composer.startReusableNode();
            // The node is emitted by hand: getInserting is true on first composition, which
            // creates it. Later runs reuse it, and then the measure policy, locals, composite key
            // and modifier are paired with the i3 setters in that order.
            if (composer.getInserting()) {
                composer.createNode(i3.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            wg1.z(i3.z, composer, measurePolicy);
            wg1.z(i3.y, composer, locals);
            Integer keyValue = compositeKey;
            wg1.z(i3.A, composer, keyValue);
            wg1.u(composer);
            wg1.z(i3.x, composer, materialized);
            // While unchecked, an empty group stands in for the icon, so the group structure
            // matches in both states.
            if (checked) {
                composer.startReplaceGroup(-1742510476);
                ImageVector icon = em.a;
                if (icon == null) {
                    // Build the check mark vector once and cache it
                    ImageVector.Builder builder = if0.a("Ok.Regular", 24.0F, 24.0F, 1282.8F, 1282.8F, 0L, 0, false, 224);
                    int fillType = w72.a;
                    // scaleY = -1 together with translationY = 1282.8 flips the path vertically
                    // inside the group. A point at y = 201.4 lands at 1282.8 - 201.4 = 1081.4.
                    builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1282.8F, EmptyPathList.d);
                    if0.c(builder,
                            sl.Z(new PathNode[]{new PathNode.MoveTo(441.9F, 201.4F), new PathNode.LineTo(112.9F, 686.4F),
                            new PathNode.QuadTo(106.9F, 695.4F, 108.9F, 705.9F), new PathNode.QuadTo(110.9F, 716.4F, 119.9F, 722.4F),
                            new PathNode.LineTo(149.9F, 744.4F), new PathNode.QuadTo(158.9F, 750.4F, 169.9F, 748.4F),
                            new PathNode.QuadTo(180.9F, 746.4F, 186.9F, 737.4F), new PathNode.LineTo(474.9F, 307.4F),
                            new PathNode.QuadTo(477.9F, 303.4F, 482.9F, 302.9F), new PathNode.QuadTo(487.9F, 302.4F, 490.9F, 306.4F),
                            new PathNode.LineTo(1097.9F, 1092.4F), new PathNode.QuadTo(1104.9F, 1101.4F, 1115.9F, 1102.9F),
                            new PathNode.QuadTo(1126.9F, 1104.4F, 1135.9F, 1097.4F), new PathNode.LineTo(1163.9F, 1074.4F),
                            new PathNode.QuadTo(1172.9F, 1067.4F, 1174.4F, 1056.4F), new PathNode.QuadTo(1175.9F, 1045.4F, 1168.9F, 1036.4F),
                            new PathNode.LineTo(518.9F, 198.4F), new PathNode.QuadTo(508.9F, 186.4F, 494.4F, 182.4F),
                            new PathNode.QuadTo(479.9F, 178.4F, 465.4F, 183.4F), new PathNode.QuadTo(450.9F, 188.4F, 441.9F, 201.4F), PathNode.Close.INSTANCE}),
                            0, if0.solid(yl.b), 1.0F, null, 0.0F, 16356);
                    builder.clearGroup();
                    icon = builder.build();
                    em.a = icon;
                }
                long tint = ((Colors) composer.consume(wm.a)).getOnPrimary();
                ef0.a(icon, null, it1.f(modifier, 14.0F), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1742296824);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The bf holder keeps checked so a rerun of this scope draws the same state.
        if (scope != null) {
            bf restart = new bf(1);
            restart.e = checked;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Builds the page inside one box: the reorderable list and, while selection mode is on, a bar
     * at the bottom center. The delete dialog and ShortcutEditPanel follow outside the box.
     * preferences feeds loading, saving and the rows; onItemClick reaches the list content, and
     * onSelectionAction reaches the bar.
     */
    public static final void ShortcutListPage(SharedPreferences preferences, ShortcutSelectionBar selectionBar, int reloadKey, ka0 onItemClick, ka0 onSelectionAction, Modifier modifier, Composer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(-1227366731);
        // Only preferences, selectionBar and reloadKey are compared. 0x30000 fills the modifier
        // slot, and onItemClick and onSelectionAction keep the caller's bits. Skipping needs bit 0
        // clear and slots 0 to 5 reporting unchanged, which gives 74898.
        int dirty = changed | (composer.changedInstance(preferences) ? 4 : 2) | (composer.changedInstance(selectionBar) ? 32 : 16) | (composer.changed(reloadKey) ? 256 : 128) | 0x30000;
        Modifier restartModifier;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // A new reloadKey sets 256 in its slot, which loads the list from ShortcutStore into a
            // new state object and replaces whatever the old state held.
            boolean reloadChanged = (dirty & 0x380) == 256;
            Object cachedShortcuts = composer.rememberedValue();
            Object empty = rp.a;
            if (reloadChanged || cachedShortcuts == empty) {
                cachedShortcuts = mb.x(ShortcutStore.load(preferences));
                composer.updateRememberedValue(cachedShortcuts);
            }
            MutableState shortcuts = (MutableState) cachedShortcuts;
            // These states are created once per page and are not keyed on reloadKey, so a reload
            // keeps the selection, dialog flag and editor state. They start with selection off, no
            // ids, the dialog and editor hidden, step and tab 0, and no draft.
            Object cachedSelectionMode = composer.rememberedValue();
            if (cachedSelectionMode == empty) {
                cachedSelectionMode = mb.x(Boolean.FALSE);
                composer.updateRememberedValue(cachedSelectionMode);
            }
            MutableState selectionMode = (MutableState) cachedSelectionMode;
            Object cachedSelectedIds = composer.rememberedValue();
            if (cachedSelectedIds == empty) {
                cachedSelectedIds = mb.x(ShortcutSet.EMPTY);
                composer.updateRememberedValue(cachedSelectedIds);
            }
            MutableState selectedIds = (MutableState) cachedSelectedIds;
            Object cachedDeleteDialog = composer.rememberedValue();
            if (cachedDeleteDialog == empty) {
                cachedDeleteDialog = mb.x(Boolean.FALSE);
                composer.updateRememberedValue(cachedDeleteDialog);
            }
            MutableState showDeleteDialog = (MutableState) cachedDeleteDialog;
            Object cachedShowEditor = composer.rememberedValue();
            if (cachedShowEditor == empty) {
                cachedShowEditor = mb.x(Boolean.FALSE);
                composer.updateRememberedValue(cachedShowEditor);
            }
            MutableState showEditor = (MutableState) cachedShowEditor;
            Object cachedEditorStep = composer.rememberedValue();
            if (cachedEditorStep == empty) {
                cachedEditorStep = mb.x(zero);
                composer.updateRememberedValue(cachedEditorStep);
            }
            MutableState editorStep = (MutableState) cachedEditorStep;
            Object cachedEditorTab = composer.rememberedValue();
            if (cachedEditorTab == empty) {
                cachedEditorTab = mb.x(zero);
                composer.updateRememberedValue(cachedEditorTab);
            }
            MutableState editorTab = (MutableState) cachedEditorTab;
            Object cachedDraft = composer.rememberedValue();
            if (cachedDraft == empty) {
                cachedDraft = mb.x(null);
                composer.updateRememberedValue(cachedDraft);
            }
            MutableState draftAction = (MutableState) cachedDraft;
            Context context = (Context) composer.consume(h5.b);
            HapticFeedback haptics = (HapticFeedback) composer.consume(gq.l);
            // The dx0 holder carries selectionBar and the page states (selection, ids, list,
            // editor step, tab, draft, visibility). It is rebuilt for a new bar instance or a new
            // list state, such as the one a reloadKey change creates.
            boolean bindChanged = composer.changedInstance(selectionBar) | composer.changed(shortcuts);
            Object cachedBind = composer.rememberedValue();
            if (bindChanged || cachedBind == empty) {
                dx0 bindSelectionBar = new dx0(1);
                cachedBind = bindSelectionBar;
                bindSelectionBar.l = selectionBar;
                bindSelectionBar.e = selectionMode;
                bindSelectionBar.f = selectedIds;
                bindSelectionBar.g = shortcuts;
                bindSelectionBar.h = editorStep;
                bindSelectionBar.i = editorTab;
                bindSelectionBar.j = draftAction;
                bindSelectionBar.k = showEditor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedBind);
            }
            g5.p((z90) cachedBind, composer);
            // The qp1 holder keeps only selectionBar and is rebuilt when a different bar instance
            // arrives.
            boolean barChanged = composer.changedInstance(selectionBar);
            Object cachedDispose = composer.rememberedValue();
            if (barChanged || cachedDispose == empty) {
                qp1 disposeEffect = new qp1(6);
                cachedDispose = disposeEffect;
                disposeEffect.e = selectionBar;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedDispose);
            }
            ka0 onDisposeEffect = (ka0) cachedDispose;
            Unit unit = d72.a;
            g5.g(unit, onDisposeEffect, composer);
            boolean inSelection = isSelectionEnabled(selectionMode);
            Object cachedExitSelection = composer.rememberedValue();
            // Built once, because it captures only the remembered selectionMode and selectedIds
            // objects. It goes to wi0.a together with the current selection flag.
            if (cachedExitSelection == empty) {
                unnamed.e exitSelection = new unnamed.e(20);
                cachedExitSelection = exitSelection;
                exitSelection.e = selectionMode;
                exitSelection.f = selectedIds;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedExitSelection);
            }
            z90 onExitSelection = (z90) cachedExitSelection;
            State tabState = editorTab;
            wi0.a(inSelection, onExitSelection, composer, 48, 0);
            // Two filters split the list while keeping its order: [A on, B off, C on] gives
            // enabledList [A, C], disabledList [B] and enabledCount 2.
            Iterable allShortcuts = (List) shortcuts.getValue();
            ArrayList enabledList = new ArrayList<>();
            for (Object item : allShortcuts) {
                if (((ShortcutAction) item).enabled) {
                    enabledList.add(item);
                }
            }
            Iterable allShortcuts1 = (List) shortcuts.getValue();
            ArrayList disabledList = new ArrayList<>();
            for (Object item : allShortcuts1) {
                if (!((ShortcutAction) item).enabled) {
                    disabledList.add(item);
                }
            }
            int enabledCount = enabledList.size();
            LazyListState listState = up0.a(composer);
            PaddingValues contentInsets = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0), composer, 0);
            boolean listChanged = composer.changed(shortcuts);
            Object cachedReorder = composer.rememberedValue();
            // Rebuilt only for a new shortcuts state object. The callback captures the state
            // rather than the list, so ordinary list edits need no rebuild.
            if (listChanged || cachedReorder == empty) {
                cachedReorder = new ShortcutListPageKt$ShortcutListPage$reorderState$1$1(shortcuts, null);
                composer.updateRememberedValue(cachedReorder);
            }
            ReorderableLazyListState reorderState = sg1.B(listState, contentInsets, (qa0) cachedReorder, composer);
            // atLimit turns true when ShortcutGroups.totalCount reaches 25. tooManyEnabled needs 6
            // or more enabled items, a count that toggleEnabled refuses to reach from 5.
            boolean atLimit = ShortcutGroups.totalCount((List) shortcuts.getValue()) >= 25;
            boolean tooManyEnabled = enabledCount > 5;
            Modifier fillMax = it1.c;
            Alignment topStart = i3.e;
            MeasurePolicy boxPolicy = tg.d(topStart, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = jl.H(composer, fillMax);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i3.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = i3.z;
            wg1.z(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = i3.y;
            wg1.z(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = i3.A;
            wg1.z(setCompositeKey, composer, keyValue);
            wg1.u(composer);
            Function2 setModifier = i3.x;
            wg1.z(setModifier, composer, boxModifier);
            Modifier listModifier = SettingsModelsKt.pageModifier(composer, fillMax);
            // Leave room for the selection bar while it is shown
            float bottomPadding = ((Boolean) selectionMode.getValue()).booleanValue() ? 120.0F : 24.0F;
            PaddingValues contentPadding = DpCalls.padding(12.0F, 8.0F, 12.0F, bottomPadding);
            Arrangement.HorizontalOrVertical spacing = vi0.O(8.0F);
            // enabledList and disabledList are new objects on each run and are compared with
            // changedInstance, so the content holder is rebuilt whenever this branch runs.
            // onItemClick is captured but not compared.
            boolean contentChanged = composer.changed(shortcuts) | composer.changed(enabledCount) | composer.changed(tooManyEnabled) | composer.changedInstance(enabledList) | composer.changed(reorderState) | composer.changedInstance(preferences) | composer.changedInstance(haptics) | composer.changedInstance(context) | composer.changedInstance(disabledList) | composer.changed(atLimit);
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == empty) {
                ms1 listContent = new ms1();
                cachedContent = listContent;
                listContent.d = tooManyEnabled;
                listContent.e = enabledList;
                listContent.f = disabledList;
                listContent.g = atLimit;
                listContent.h = enabledCount;
                listContent.i = shortcuts;
                listContent.j = reorderState;
                listContent.k = preferences;
                listContent.l = haptics;
                listContent.m = onItemClick;
                listContent.n = context;
                listContent.o = selectionMode;
                listContent.p = selectedIds;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedContent);
            }
            jl.g(listModifier, listState, contentPadding, spacing, null, null, false, null, (ka0) cachedContent, composer, 24576, 488);
            boolean selecting = (Boolean) selectionMode.getValue();
            Modifier baseModifier = Modifier.Companion;
            State selectedIdsState;
            // The bar exists only in selection mode. Its color is onSurface when at least one id
            // is selected and the disabled variant otherwise.
            if (selecting) {
                composer.startReplaceGroup(1526082729);
                boolean noneSelected = ((Set) selectedIds.getValue()).isEmpty();
                boolean hasSelection = !noneSelected;
                long barColor;
                if (!noneSelected) {
                    composer.startReplaceGroup(1526254407);
                    barColor = ((Colors) composer.consume(wm.a)).getOnSurface();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1526324095);
                    barColor = ((Colors) composer.consume(wm.a)).getDisabledOnSurface();
                    composer.endReplaceGroup();
                }
                Alignment bottomCenter = i3.l;
                Modifier aligned = xg.a.align(baseModifier, bottomCenter);
                ns1 barContent = new ns1();
                barContent.d = shortcuts;
                barContent.e = onSelectionAction;
                barContent.f = context;
                barContent.g = hasSelection;
                barContent.h = selectedIds;
                barContent.i = selectionMode;
                barContent.j = showDeleteDialog;
                barContent.k = barColor;
                VarHandle.storeStoreFence();
                ComposableLambda selectionBarContent = sl.g0(-2082231366, barContent, composer);
                PaddingValues defaultPadding = e70.a;
                ProvidableCompositionLocal colorsLocal = wm.a;
                long surfaceColor = ((Colors) composer.consume(colorsLocal)).getSurfaceContainer();
                PaddingValues barPadding = e70.a;
                boolean radiusChanged = composer.changed(50.0F);
                Object cachedShape = composer.rememberedValue();
                // Keyed on the constant 50.0F, so the pill shape is built once per page.
                if (radiusChanged || cachedShape == empty) {
                    cachedShape = ok1.a(50.0F);
                    composer.updateRememberedValue(cachedShape);
                }
                Shape pillShape = (Shape) cachedShape;
                long shadowColorValue = ((Colors) composer.consume(colorsLocal)).getWindowDimming();
                selectedIdsState = selectedIds;
                long shadowColor = shadowColorValue;
                composer.startReplaceGroup(512450851);
                composer.endReplaceGroup();
                Modifier shadow;
                if (jy.b(4.0F, 0.0F) > 0) {
                    Modifier shadowModifier = DpCalls.shadow(Modifier.Companion, 4.0F, pillShape, yl.b, 0.1F);
                    shadow = shadowModifier;
                    VarHandle.storeStoreFence();
                } else {
                    shadow = baseModifier;
                }
                Modifier surface = wv1.f(rv0.A(aligned, barPadding).then(baseModifier).then(shadow), surfaceColor, 50.0F, composer, 0);
                Object cachedPointerHandler = composer.rememberedValue();
                if (cachedPointerHandler == empty) {
                    cachedPointerHandler = tf.g;
                    composer.updateRememberedValue(cachedPointerHandler);
                }
                Modifier barModifier = gy1.b(surface, unit, (PointerInputEventHandler) cachedPointerHandler);
                MeasurePolicy barPolicy = tg.d(topStart, false);
                int barCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                Modifier barMaterialized = jl.H(composer, barModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(i3.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                wg1.z(setMeasurePolicy, composer, barPolicy);
                wg1.z(setLocals, composer, barLocals);
                i60.r(barCompositeKey, composer, setCompositeKey, composer);
                wg1.z(setModifier, composer, barMaterialized);
                selectionBarContent.invoke(composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                selectedIdsState = selectedIds;
                composer.startReplaceGroup(1528479463);
                composer.endReplaceGroup();
            }
            // Closes the outer box, so the dialog and editor below are emitted at the same level
            // as the box, not inside it.
            composer.endNode();
            // Selected actions are taken from the current list in list order, so ids in
            // selectedIds that match no item are left out. Example: ids {A, X} with X gone gives
            // [A].
            Iterable currentShortcuts = (List) shortcuts.getValue();
            ArrayList selectedActions = new ArrayList<>();
            for (Object item : currentShortcuts) {
                ShortcutAction action = (ShortcutAction) item;
                if (((Set) selectedIdsState.getValue()).contains(action.id)) {
                    selectedActions.add(item);
                }
            }
            ArrayList selectedGroups = new ArrayList<>();
            for (Object item : selectedActions) {
                if (((ShortcutAction) item).kind == ShortcutKind.GROUP) {
                    selectedGroups.add(item);
                }
            }
            boolean deleteDialogVisible = (Boolean) showDeleteDialog.getValue();
            String dialogTitle = mb.F(2131296472, composer);
            String dialogMessage;
            // With groups, the message gets the selected count, the group count and the summed
            // children, and null children count as 0. Example: three items, two of them groups
            // with 4 children and null children, gives (3, 2, 4).
            if (!selectedGroups.isEmpty()) {
                composer.startReplaceGroup(-1411597043);
                Integer selectedCount = selectedActions.size();
                Integer groupCount = selectedGroups.size();
                int childCount = 0;
                for (ShortcutAction group : (ArrayList<ShortcutAction>) selectedGroups) {
                    List children = group.children;
                    childCount += children != null ? children.size() : 0;
                }
                dialogMessage = mb.G(2131296473, new Object[]{selectedCount, groupCount, childCount}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1411341913);
                dialogMessage = mb.G(2131296467, new Object[]{selectedActions.size()}, composer);
                composer.endReplaceGroup();
            }
            Object cachedDismissDelete = composer.rememberedValue();
            // Built once; it captures only showDeleteDialog.
            if (cachedDismissDelete == empty) {
                j81 dismissDelete = new j81(9);
                cachedDismissDelete = dismissDelete;
                dismissDelete.e = showDeleteDialog;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedDismissDelete);
            }
            z90 onDismissDelete = (z90) cachedDismissDelete;
            // Not remembered: it is made anew on each run with the list state, preferences, dialog
            // flag, selected ids and selectionMode.
            unnamed.f deleteButtons = new unnamed.f(6);
            deleteButtons.g = shortcuts;
            deleteButtons.e = preferences;
            deleteButtons.h = showDeleteDialog;
            deleteButtons.i = selectedIdsState;
            deleteButtons.f = selectionMode;
            VarHandle.storeStoreFence();
            mb.j(deleteDialogVisible, null, dialogTitle, 0L, dialogMessage, 0L, 0L, false, onDismissDelete, 0L, 0L, false, 0.0F, sl.g0(-638609225, deleteButtons, composer), composer,
                    100663296, 65258);
            Object cachedEditBar = composer.rememberedValue();
            // One ShortcutEditBar per page, kept across recompositions. ShortcutEditPanel compares
            // it by identity, so the same instance keeps it unchanged.
            if (cachedEditBar == empty) {
                cachedEditBar = new ShortcutEditBar();
                composer.updateRememberedValue(cachedEditBar);
            }
            ShortcutEditBar editBar = (ShortcutEditBar) cachedEditBar;
            boolean editorVisible = (Boolean) showEditor.getValue();
            int step = ((Number) editorStep.getValue()).intValue();
            int tab = ((Number) tabState.getValue()).intValue();
            ShortcutAction draft = (ShortcutAction) draftAction.getValue();
            Object cachedDismissEditor = composer.rememberedValue();
            // Built once, capturing showEditor, editorStep and draftAction.
            if (cachedDismissEditor == empty) {
                unnamed.l dismissEditor = new unnamed.l(13);
                cachedDismissEditor = dismissEditor;
                dismissEditor.e = showEditor;
                dismissEditor.f = editorStep;
                dismissEditor.g = draftAction;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedDismissEditor);
            }
            z90 onDismissEditor = (z90) cachedDismissEditor;
            // These four holders are built once, since they capture only remembered MutableState
            // objects. onStepChange sees step and draft, onTabChange also sees the tab, and the fb
            // holders made with 1 and 2 each see draft and step.
            Object cachedStepChange = composer.rememberedValue();
            if (cachedStepChange == empty) {
                rc0 stepChange = new rc0(3);
                cachedStepChange = stepChange;
                stepChange.e = editorStep;
                stepChange.f = draftAction;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedStepChange);
            }
            ka0 onStepChange = (ka0) cachedStepChange;
            Object cachedTabChange = composer.rememberedValue();
            if (cachedTabChange == empty) {
                uc tabChange = new uc(16);
                cachedTabChange = tabChange;
                tabChange.e = draftAction;
                tabChange.f = editorStep;
                tabChange.g = tabState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedTabChange);
            }
            ka0 onTabChange = (ka0) cachedTabChange;
            Object cachedPrimaryPick = composer.rememberedValue();
            if (cachedPrimaryPick == empty) {
                fb primaryPick = new fb(1);
                cachedPrimaryPick = primaryPick;
                primaryPick.e = draftAction;
                primaryPick.f = editorStep;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedPrimaryPick);
            }
            oa0 onPrimaryPick = (oa0) cachedPrimaryPick;
            Object cachedSecondaryPick = composer.rememberedValue();
            if (cachedSecondaryPick == empty) {
                fb secondaryPick = new fb(2);
                cachedSecondaryPick = secondaryPick;
                secondaryPick.e = draftAction;
                secondaryPick.f = editorStep;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedSecondaryPick);
            }
            oa0 onSecondaryPick = (oa0) cachedSecondaryPick;
            // enabledCount is copied into the save holder by value. Without this key, a save after
            // enabling an item would keep the old count.
            boolean saveChanged = composer.changed(enabledCount) | composer.changed(shortcuts) | composer.changedInstance(preferences) | composer.changedInstance(context);
            Object cachedSave = composer.rememberedValue();
            if (saveChanged || cachedSave == empty) {
                js1 save = new js1();
                cachedSave = save;
                save.d = enabledCount;
                save.e = preferences;
                save.f = context;
                save.g = shortcuts;
                save.h = draftAction;
                save.i = editorStep;
                save.j = showEditor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedSave);
            }
            // dirty << 3 & 0x70 moves the preferences bits from slot 0 into the panel's
            // preferences slot, and 8 makes the panel compare editBar by identity. Example:
            // unchanged preferences give 2 << 3 = 16, so changed1 = 24.
            ShortcutEditPanel(editorVisible, onDismissEditor, step, onStepChange, tab, onTabChange, onPrimaryPick, onSecondaryPick, atLimit, draft, editBar, preferences, (ka0) cachedSave, composer, 14355504,
                    dirty << 3 & 0x70 | 8);
            // The restart holder gets Modifier.Companion after a full run, or the given modifier
            // when the body was skipped.
            restartModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Keeps the six arguments so a rerun of this scope calls the page with the same inputs.
        if (scope != null) {
            unnamed.s restart = new unnamed.s(2);
            restart.g = preferences;
            restart.f = selectionBar;
            restart.e = reloadKey;
            restart.h = onItemClick;
            restart.i = onSelectionAction;
            restart.j = restartModifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * The cast unboxes the state's Boolean, so a null value would throw NullPointerException. The
     * page starts the state at FALSE, and the long-press callbacks set TRUE.
     */
    public static final boolean isSelectionEnabled(MutableState selectionMode) {
        return (Boolean) selectionMode.getValue();
    }

    /**
     * Logs the action's kind and label, then stores it as the draft and sets the step to 2.
     * showEditor and the tab are left as they are.
     */
    public static final void openEditor(MutableState draftAction, MutableState editorStep, ShortcutAction shortcutAction) {
        boolean logEnabled = HLog.enabled;
        ShortcutKind kind = shortcutAction.kind;
        String label = shortcutAction.label;
        HLog.log("AddShortcut", "toDraft kind=" + kind + " label='" + label + "'");
        draftAction.setValue(shortcutAction);
        editorStep.setValue(2);
    }

    /**
     * Draws one row as a draggable item of reorderState, keyed by shortcutAction.id. The subtitle,
     * selection flags and every callback go into a row holder, which sg1.a draws through a
     * wrapping lambda.
     */
    public static final void ShortcutItemRow(LazyItemScope itemScope, ShortcutAction shortcutAction, boolean enabledSection, ReorderableLazyListState reorderState, SharedPreferences preferences, HapticFeedback haptics, Function1 onClick, Function2 onToggleEnabled, Function1 onLongPress, List allShortcuts, boolean selected, boolean selectionMode, Function1 onToggleSelected, Composer composer, int changed) {
        composer.startRestartGroup(-699623411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks changedInstance (identity) over changed (equality) for the
            // action. haptics and allShortcuts use the bits 0x40000 and 0x40000000 the same way.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(shortcutAction) : composer.changedInstance(shortcutAction)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabledSection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(reorderState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(preferences) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(haptics) : composer.changedInstance(haptics)) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onToggleEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer.changed(allShortcuts) : composer.changedInstance(allShortcuts)) ? 536870912 : 268435456;
        }
        // dirty1 covers selected (4/2) and selectionMode (32/16). 0x180 fills the onToggleSelected
        // slot, so that callback is never compared.
        int dirty1 = 0x180 | (composer.changed(selected) ? 4 : 2) | (composer.changed(selectionMode) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            String customSubtitle = shortcutAction.customSubtitle;
            // A non-null custom subtitle wins. Otherwise the action's own subtitle is shown.
            String subtitle = customSubtitle == null ? shortcutAction.subtitle : customSubtitle;
            // Not remembered: a new holder is made whenever the body runs, carrying the current
            // selection flags and callbacks.
            hs1 rowContent = new hs1();
            rowContent.d = shortcutAction;
            rowContent.e = itemScope;
            rowContent.f = subtitle;
            rowContent.g = selected;
            rowContent.h = selectionMode;
            rowContent.i = onLongPress;
            rowContent.j = onToggleSelected;
            rowContent.k = onClick;
            rowContent.l = onToggleEnabled;
            rowContent.m = enabledSection;
            rowContent.n = haptics;
            rowContent.o = preferences;
            rowContent.p = allShortcuts;
            VarHandle.storeStoreFence();
            ComposableLambda row = sl.g0(971549466, rowContent, composer);
            // The same id that the reorder callback compares against LazyListItemInfo keys.
            String key = shortcutAction.id;
            Modifier animated = pn0.a(itemScope, Modifier.Companion);
            t3 draggableContent = new t3(5);
            draggableContent.e = row;
            VarHandle.storeStoreFence();
            // dirty >> 6 & 0x70 moves the reorderState bits from slot 3 to slot 1 for sg1.a: a
            // changed state's 2048 becomes 32, and an unchanged state's 1024 becomes 16.
            sg1.a(itemScope, reorderState, key, null, false, animated, sl.g0(1427475431, draggableContent, composer), composer, dirty >> 6 & 0x70 | (dirty & 0xe | 0x180000));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The is1 holder stores every argument and the original changed, so a rerun repeats this
        // call.
        if (scope != null) {
            is1 restart = new is1();
            restart.d = itemScope;
            restart.e = shortcutAction;
            restart.f = enabledSection;
            restart.g = reorderState;
            restart.h = preferences;
            restart.i = haptics;
            restart.j = onClick;
            restart.k = onToggleEnabled;
            restart.l = onLongPress;
            restart.m = allShortcuts;
            restart.n = selected;
            restart.o = selectionMode;
            restart.p = onToggleSelected;
            restart.q = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Rebuilds the list with the toggled action's new enabled flag, puts it in the state and saves
     * it with ShortcutStore. enabledCount is the caller's count, so a stale value would let the
     * limit check below pass or fail wrongly.
     */
    public static final void toggleEnabled(int enabledCount, Context context, SharedPreferences preferences, MutableState shortcuts, ShortcutAction shortcutAction, boolean enabled) {
        // Example: enabledCount 5 with enabled true shows a short toast with the limit 5, and
        // neither the state nor the store changes. Disabling skips this check.
        if (enabled && enabledCount >= 5) {
            Toast.makeText(context, context.getString(2131296478, Integer.valueOf(5)), 0).show();
            return;
        }
        // others holds the items whose id does not match the toggled one, in list order. Every
        // matching item, not just the first, is left out.
        Iterable current = (List) shortcuts.getValue();
        ArrayList others = new ArrayList<>();
        for (Object item : current) {
            if (!wi0.f(((ShortcutAction) item).id, shortcutAction.id)) {
                others.add(item);
            }
        }
        // updated is built by ShortcutAction.copy from the passed action, with enabled as the new
        // flag.
        ShortcutAction updated = ShortcutAction.copy(shortcutAction, null, null, enabled, null, null, null, null, null, null, null, null,
                0, null, 32751);
        ArrayList result;
        // Example: [A on, B off, C off] with C being enabled gives others [A, B], enabledOthers
        // [A] and disabledOthers [B]. The enabled block with updated is then joined with the
        // disabled block.
        if (enabled) {
            // Newly enabled items go to the end of the enabled block
            ArrayList enabledOthers = new ArrayList<>();
            for (Object item : others) {
                if (((ShortcutAction) item).enabled) {
                    enabledOthers.add(item);
                }
            }
            ArrayList enabledWithUpdated = rl.I0(enabledOthers, updated);
            ArrayList disabledOthers = new ArrayList<>();
            for (Object item : others) {
                if (!((ShortcutAction) item).enabled) {
                    disabledOthers.add(item);
                }
            }
            result = rl.H0(enabledWithUpdated, disabledOthers);
        } else {
            // Disabling passes the full others list and updated to rl.I0 without splitting it by
            // state.
            result = rl.I0(others, updated);
        }
        // The state is written first, and save reads the list back from it, so the stored list is
        // the one just set.
        shortcuts.setValue(result);
        ShortcutStore.save(preferences, (List) shortcuts.getValue());
    }

    public static final void toggleSelected(MutableState selectedIds, ShortcutAction shortcutAction) {
        Set set = (Set) selectedIds.getValue();
        String id = shortcutAction.id;
        // rq1.L is used when the id is already present and rq1.N otherwise. Selection mode is not
        // touched, so removing the last id leaves selection mode on.
        selectedIds.setValue(set.contains(id) ? rq1.L((Set) selectedIds.getValue(), id) : rq1.N((Set) selectedIds.getValue(), id));
    }
}
