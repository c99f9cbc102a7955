/*
 * Composable body for shortcut settings. It emits one column node whose size changes are animated,
 * then fills it according to `mode`. Mode 0 shows a padded header and an optional hint. Mode 1
 * shows, inside a full-size box, either the activity picker (page 0) or the tile picker. Any other
 * mode shows the edit page for `action` when it is non-null. All fields are read during `invoke`,
 * so they must be set beforehand. Each branch opens its own replace group with a distinct key, so
 * the branches keep separate slots.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.ui.settings.QsTilePickerKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutActivityPickerKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditPageKt;
import com.galrivex.hypersidebar.ui.settings.SplitResult;
import com.galrivex.hypersidebar.util.ShortcutAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.ColorsKt;
import top.yukonga.miuix.kmp.theme.TextStyles;
import java.lang.invoke.VarHandle;

public final class ShortcutSettingsContent implements Function2 {
    public ShortcutAction action;
    public float padding;
    public ShortcutEditBar editBar;
    public ContinuationFunction onBack;
    public ContinuationFunction onOpenPicker;
    public int page;
    public SharedPreferences prefs;
    public boolean showHint;
    public int mode;
    public Function2 onPickShortcut;
    public Function2 onPickTile;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3 = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer3.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
            Modifier composeUnit = ComposeUnit.INSTANCE;
            Modifier baseModifier;
            // Mode 0 uses the bare modifier, and every other mode shifts the column by `padding`.
            if (this.mode == 0) {
                baseModifier = composeUnit;
            } else {
                baseModifier = DispatcherProvider.offsetBy(composeUnit, this.padding);
            }
            // Size changes are animated with a 260 ms linear tween. The animation modifier comes
            // first and the base modifier is chained after it.
            Modifier scrollMarkerC = SizeAnimations.animateSize(AnimationFactory.tween(260, LinearEasing.INSTANCE, 2)).then(baseModifier);
            MeasurePolicy composeKeyValueA = ProvidedValues.columnPolicy(Layouts.TOP, ContrastConstants.START, composer3, 0);
            int iHashCode = composer3.getCompoundKeyHash();
            CompositionLocalMap slotTableL = composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeRememberHelper.materialize(composer3, scrollMarkerC);
            Defaults3.DEFAULT_VALUE.getClass();
            // On first insertion a new node is created; otherwise the existing node is reused.
            // This must be balanced by the final `endNode`.
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            Function2 setMeasurePolicy = ContrastConstants.SET_MEASURE_POLICY;
            // The node's measure policy, composition locals, key hash and modifier are applied in
            // that order.
            FailureFactory.update(setMeasurePolicy, composer3, composeKeyValueA);
            Function2 setLocals = ContrastConstants.SET_LOCALS;
            FailureFactory.update(setLocals, composer3, slotTableL);
            Integer keyHash = iHashCode;
            Function2 setKeyHash = ContrastConstants.SET_KEY_HASH;
            FailureFactory.update(setKeyHash, composer3, keyHash);
            FailureFactory.markUpdated(composer3);
            Function2 setModifier = ContrastConstants.SET_MODIFIER;
            FailureFactory.update(setModifier, composer3, materializedModifier);
            if (this.mode == 0) {
                composer3.startReplaceGroup(-1351241379);
                // Full-width padded header area for the mode-0 layout.
                Modifier scrollMarkerE = Padding.padding(DispatcherProvider.FILL_WIDTH, 12.0f, 8.0f, 12.0f, 0.0f, 8);
                // The header lambda receives the callback that opens the picker and the flag that
                // controls the hint.
                HintHeader hintHeader = new HintHeader(2);
                hintHeader.callback = this.onOpenPicker;
                hintHeader.flag = this.showHint;
                VarHandle.storeStoreFence();
                Layouts.column(scrollMarkerE, null, null, CollectionUtils.composableLambda(-1948060265, hintHeader, composer3), composer3, 24576, 14);
                if (this.showHint) {
                    composer3.startReplaceGroup(-1349951996);
                    // Hint text comes from a string resource formatted with the argument 25.
                    String strG = ComposeResources.stringResource(2131296518, new Object[]{25}, composer3);
                    long jJ = ((Colors) composer3.consume(ColorsKt.getLocalColors())).getOnSurfaceVariantSummary();
                    TextStyle textStyle = ((TextStyles) composer3.consume(EngineDefaults.local)).getBody2();
                    FlagUtils.drawText(strG, Padding.paddingAxes(composeUnit, 16.0f, 8.0f), jJ, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0,
                            131064);
                    composer3.endReplaceGroup();
                } else {
                    // An empty group when the hint is hidden keeps the group structure the same in
                    // both cases.
                    composer3.startReplaceGroup(-1349327625);
                    composer3.endReplaceGroup();
                }
                composer3.endReplaceGroup();
            } else {
                // This marker means the slot has nothing remembered yet.
                Object emptyMarker = EmptyCompositionKey.EMPTY;
                if (this.mode == 1) {
                    composer3.startReplaceGroup(-1349261285);
                    Modifier fillSize = DispatcherProvider.FILL_SIZE;
                    // Inner box with top-start alignment that fills the available size. Its node
                    // is closed by the `endNode` inside this branch.
                    MeasurePolicy measurePolicyD = BoxPolicies.forAlignment(ContrastConstants.TOP_START, false);
                    int iHashCode2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap slotTableL2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposeRememberHelper.materialize(composer3, fillSize);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    FailureFactory.update(setMeasurePolicy, composer3, measurePolicyD);
                    FailureFactory.update(setLocals, composer3, slotTableL2);
                    LogUtils.setCompositeKeyHash(iHashCode2, composer3, setKeyHash, composer3);
                    FailureFactory.update(setModifier, composer3, materializedModifier2);
                    if (this.page == 0) {
                        composer3.startReplaceGroup(1171681310);
                        // The wrapper callback is rebuilt only when `onPickShortcut` changes or
                        // nothing has been remembered yet. Otherwise the same instance is reused
                        // across recompositions.
                        boolean zF = composer3.changed(this.onPickShortcut);
                        Object objL = composer3.rememberedValue();
                        if (zF || objL == emptyMarker) {
                            RelayCallback relayCallback = new RelayCallback(4);
                            objL = relayCallback;
                            relayCallback.target = this.onPickShortcut;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(objL);
                        }
                        ShortcutActivityPickerKt.shortcutActivityPicker((QuadCallback) objL, null, false, null, false, composer3, 24960, 10);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1171693941);
                        // Same remembering rule as above, keyed on `onPickTile`.
                        boolean zF2 = composer3.changed(this.onPickTile);
                        Object objL2 = composer3.rememberedValue();
                        if (zF2 || objL2 == emptyMarker) {
                            ForwardingCallback forwardingCallback = new ForwardingCallback(10);
                            objL2 = forwardingCallback;
                            forwardingCallback.target = this.onPickTile;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(objL2);
                        }
                        QsTilePickerKt.QsTilePickerPane((Function2) objL2, null, false, null, false, composer3, 24960, 10);
                        composer3.endReplaceGroup();
                    }
                    composer3.endNode();
                    composer3.endReplaceGroup();
                } else {
                    // A null action produces an empty group and no edit page.
                    ShortcutAction shortcutAction = this.action;
                    if (shortcutAction != null) {
                        composer3.startReplaceGroup(-1348355558);
                        String str = shortcutAction.packageName;
                        // A null package or class name becomes an empty string before the split
                        // result is built.
                        if (str == null) {
                            str = "";
                        }
                        String str2 = shortcutAction.className;
                        if (str2 == null) {
                            str2 = "";
                        }
                        SplitResult splitResult = new SplitResult(str, str2);
                        // Three separate remembered slots, each created once as
                        // `SimpleAction(17)`. Each `rememberedValue` call reads the next slot, so
                        // these three calls must stay in this order.
                        Object objL3 = composer3.rememberedValue();
                        if (objL3 == emptyMarker) {
                            objL3 = new SimpleAction(17);
                            composer3.updateRememberedValue(objL3);
                        }
                        ActionFunction actionFunction = (ActionFunction) objL3;
                        Object objL4 = composer3.rememberedValue();
                        if (objL4 == emptyMarker) {
                            objL4 = new SimpleAction(17);
                            composer3.updateRememberedValue(objL4);
                        }
                        ActionFunction actionFunction2 = (ActionFunction) objL4;
                        Object objL5 = composer3.rememberedValue();
                        if (objL5 == emptyMarker) {
                            objL5 = new SimpleAction(17);
                            composer3.updateRememberedValue(objL5);
                        }
                        ShortcutEditPageKt.ShortcutEditPage(shortcutAction, true, this.prefs, this.editBar, splitResult, this.onBack, null, actionFunction, actionFunction2, (ActionFunction) objL5, false, composer3, 920129584, 6, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1347620393);
                        composer3.endReplaceGroup();
                    }
                }
            }
            // Closes the column node opened before the mode branches, for every mode.
            composer3.endNode();
        } else {
            composer3.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
