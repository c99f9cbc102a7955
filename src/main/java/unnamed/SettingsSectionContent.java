/*
 * Draws settings UI for preference groups as a Compose lambda whose invoke branches on caseId.
 * Cases 0, 1 and 2 are wrappers: each builds a new instance for case 3, the default branch or case
 * 4, copies repository and prefs into it, and hands it to LaunchUtilsKt.launch as a composable
 * lambda. Case 3, case 4 and the default branch emit one node. Inside it, each preference
 * remembers a MutableState loaded from the repository's SharedPreferences, then remembers a change
 * handler bound to that state and to the repository, and draws a switch, dropdown or slider.
 * repository must be set before invoke runs, because every content branch reads its version and
 * prefs.
 */
package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.prefs.LayoutDefaults;
import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.ui.settings.OverlayDropdownMenuKt;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

// Composable content for the fan and freeform settings sections; caseId selects which one is drawn.
public final class SettingsSectionContent implements Function3 {
    /**
     * Supplies the preference values, the pending values map and the version counter whose change
     * forces every remembered state to reload.
     */
    public SettingsRepository repository;
    /**
     * Used only as a change key: a different instance makes the remembered states rebuild. The
     * values themselves are always read from repository.prefs.
     */
    public SharedPreferences prefs;
    /**
     * Chooses the branch in invoke. 0 to 2 are wrappers, 3 and 4 draw content, and every other
     * value, including the 5 built by case 1, falls to the default branch.
     */
    public final int caseId;

    /**
     * repository and prefs start null, and the creator assigns them afterwards, as the wrapper
     * branches do.
     */
    public SettingsSectionContent(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseId = this.caseId;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        // Every remember block below treats a rememberedValue identical to this object as an empty
        // slot, which is what happens on first composition.
        Object initDefaultExpr = ComposerDefaults.EMPTY;
        Object unit = UnitValue.INSTANCE;
        switch (caseId) {
            case 0: {
                // Wraps the fan dim / blur section (case 3)
                SettingsRepository settingsRepository = repository;
                SharedPreferences sharedPreferences = prefs;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                // The first argument is false only when bit 4 is set and bit 0 is clear; for
                // example $changed = 16 gives false, while 0 or 17 give true. When shouldExecute
                // refuses, the else branch keeps the previously emitted group.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    Modifier coroutineDispatcherIo = DispatcherProvider.IO;
                    // The content instance for case 3 gets both fields before the fence, so they
                    // are written before the lambda that holds it is passed on.
                    SettingsSectionContent content = new SettingsSectionContent(3);
                    content.repository = settingsRepository;
                    content.prefs = sharedPreferences;
                    VarHandle.storeStoreFence();
                    // Cases 1 and 2 repeat this branch exactly. They differ only in the key given
                    // to composableLambda and in the caseId of the content they build (5, reaching
                    // the default branch, and 4).
                    LaunchUtilsKt.launch(coroutineDispatcherIo, null, null,
                            CollectionUtils.composableLambda(-728824627, content, $composer), $composer, 24582, 14);
                } else {
                    // Skipping leaves the launched content as it was, with no new instance
                    // created.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Wraps the trigger dwell / persistent fan section (default case)
                SettingsRepository settingsRepository = repository;
                SharedPreferences sharedPreferences = prefs;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    Modifier coroutineDispatcherIo = DispatcherProvider.IO;
                    SettingsSectionContent content = new SettingsSectionContent(5);
                    content.repository = settingsRepository;
                    content.prefs = sharedPreferences;
                    VarHandle.storeStoreFence();
                    LaunchUtilsKt.launch(coroutineDispatcherIo, null, null,
                            CollectionUtils.composableLambda(-1046418415, content, $composer), $composer, 24582, 14);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Wraps the freeform blank-tap section (case 4)
                SettingsRepository settingsRepository = repository;
                SharedPreferences sharedPreferences = prefs;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    Modifier coroutineDispatcherIo = DispatcherProvider.IO;
                    SettingsSectionContent content = new SettingsSectionContent(4);
                    content.repository = settingsRepository;
                    content.prefs = sharedPreferences;
                    VarHandle.storeStoreFence();
                    LaunchUtilsKt.launch(coroutineDispatcherIo, null, null,
                            CollectionUtils.composableLambda(380987417, content, $composer), $composer, 24582, 14);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Fan dim toggle, blur source dropdown and fog intensity slider
                SettingsRepository settingsRepository = repository;
                SharedPreferences sharedPreferences = prefs;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // From here through the modifier set, the node setup is identical in case 3,
                    // case 4 and the default branch.
                    MeasurePolicy columnState = ProvidedValues.rememberState(LaunchUtilsKt.defaultScope, ContrastConstants.rememberKey, $composer, 0);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
                    Modifier rememberContent = ModifierMaterializer.materialize($composer, emptyModifier);
                    PluginList.instance.getClass();
                    // On first composition a node is created, otherwise the existing one is
                    // reused. Either way, the NodeUpdater calls that follow push the current
                    // values into it.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(PluginList.instance);
                    } else {
                        $composer.useNode();
                    }
                    // Measure policy, local map and key hash are set before syncNode and the
                    // modifier after it; all three content branches keep this order.
                    NodeUpdater.set(ContrastConstants.measurePolicyKey, $composer, columnState);
                    NodeUpdater.set(ContrastConstants.localScopeKey, $composer, localScope);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ContrastConstants.keyHashKey, $composer, keyHashValue);
                    NodeUpdater.syncNode($composer);
                    NodeUpdater.set(ContrastConstants.modifierKey, $composer, rememberContent);
                    // Both locals refer to the same version object. Reading its int during
                    // composition ties this content to it, so when the number changes, changed
                    // sees a new key and every state below reloads from disk.
                    MutableIntState viewModel = settingsRepository.version;
                    MutableIntState viewModelCopy = settingsRepository.version;
                    int viewModelHash = viewModel.getIntValue();
                    // Values come from the repository's own preferences, not from the prefs field,
                    // which serves only as a key.
                    SharedPreferences sharedPrefs = settingsRepository.prefs;
                    // Each changed or changedInstance call compares its argument with a value kept
                    // in the slot table and stores the new one. These calls therefore depend on
                    // order just as the remember pairs do, and their count within a group must not
                    // vary between passes.
                    boolean prefsChanged = $composer.changed(sharedPreferences);
                    // Remembered values are matched by call order, so every
                    // rememberedValue/updateRememberedValue pair below must keep its position.
                    // This state is rebuilt from SharedPreferences when the prefs field or the
                    // repository version changes. Otherwise the same MutableState survives
                    // recomposition.
                    boolean sharedPrefsChanged = $composer.changed(viewModelHash) | prefsChanged;
                    Object fanDimEnabledState = $composer.rememberedValue();
                    if (sharedPrefsChanged || fanDimEnabledState == initDefaultExpr) {
                        // A missing key reads as off.
                        fanDimEnabledState = ComposeResources.mutableStateOf(sharedPrefs.getBoolean("fanDimEnabled", false));
                        $composer.updateRememberedValue(fanDimEnabledState);
                    }
                    MutableState fanDimEnabledStateObj = (MutableState) fanDimEnabledState;
                    String fanDimEnabledLabel = ComposeResources.stringResource(2131296337, $composer);
                    boolean fanDimEnabled = ((Boolean) fanDimEnabledStateObj.getValue()).booleanValue();
                    // changedInstance compares by identity, so the handler is rebuilt when either
                    // the state object or the repository instance is replaced. Otherwise the
                    // remembered handler keeps the old references.
                    boolean fanDimChanged = $composer.changed(fanDimEnabledStateObj) | $composer.changedInstance(settingsRepository);
                    Object fanDimHandler = $composer.rememberedValue();
                    if (fanDimChanged || fanDimHandler == initDefaultExpr) {
                        // Each switch in this class uses a different constructor number: 0 here, 2
                        // and 3 in case 4, and 1 in the default branch.
                        SwitchChangeHandler switchChangeHandlerA = new SwitchChangeHandler(0);
                        fanDimHandler = switchChangeHandlerA;
                        switchChangeHandlerA.repository = settingsRepository;
                        switchChangeHandlerA.state = fanDimEnabledStateObj;
                        // The fence orders the field writes before the handler is stored in the
                        // slot table and handed to the switch.
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(fanDimHandler);
                    }
                    FlagUtils.switchPreference(fanDimEnabled, (Function1) fanDimHandler, fanDimEnabledLabel, null, null, $composer, 0, 16376);
                    List blurSourceOptions = LayoutDefaults.BLUR_SOURCES;
                    // The dropdown receives the labels list but the index computed from
                    // BLUR_SOURCES, so the three labels must stay in the same order as that
                    // options list.
                    List blurSourceLabels = CollectionUtils.asList(new String[]{ComposeResources.stringResource(2131296333, $composer), ComposeResources.stringResource(2131296336, $composer), ComposeResources.stringResource(2131296335, $composer)});
                    // The version is read again here, so this block gets its own change keys in
                    // its own slots, matching the pattern of the block above.
                    int viewModelHashCopy = viewModelCopy.getIntValue();
                    boolean sharedPrefsChangedCopy = $composer.changed(sharedPreferences);
                    boolean sharedPrefsViewModelChanged = $composer.changed(viewModelHashCopy) | sharedPrefsChangedCopy;
                    Object blurSourceState = $composer.rememberedValue();
                    if (sharedPrefsViewModelChanged || blurSourceState == initDefaultExpr) {
                        // Falls back to "acrylic" when the stored value is missing or not a known option
                        String blurSourceValidated = "acrylic";
                        String blurSourceStored = sharedPrefs.getString("fanBlurSource", "acrylic");
                        if (blurSourceStored != null) {
                            // For example, a stored value absent from BLUR_SOURCES is replaced by
                            // null and the state starts at acrylic, while a listed value passes
                            // through unchanged.
                            if (!blurSourceOptions.contains(blurSourceStored)) {
                                blurSourceStored = null;
                            }
                            if (blurSourceStored != null) {
                                blurSourceValidated = blurSourceStored;
                            }
                        }
                        blurSourceState = ComposeResources.mutableStateOf(blurSourceValidated);
                        $composer.updateRememberedValue(blurSourceState);
                    }
                    MutableState blurSourceStateObj = (MutableState) blurSourceState;
                    // indexOf returns -1 for a value not in the list. That case is clamped to 0,
                    // so the dropdown then shows the first option.
                    int blurSourceIndex = blurSourceOptions.indexOf((String) blurSourceStateObj.getValue());
                    int selectedIndex = blurSourceIndex < 0 ? 0 : blurSourceIndex;
                    String blurSourceLabel = ComposeResources.stringResource(2131296334, $composer);
                    // The handler is rebuilt when the options list, the state object or the
                    // repository instance changes identity.
                    boolean blurSourceChanged = $composer.changedInstance(blurSourceOptions) | $composer.changed(blurSourceStateObj) | $composer.changedInstance(settingsRepository);
                    Object blurSourceHandler = $composer.rememberedValue();
                    if (blurSourceChanged || blurSourceHandler == initDefaultExpr) {
                        DropdownChangeHandler dropdownChangeHandlerA = new DropdownChangeHandler(0);
                        blurSourceHandler = dropdownChangeHandlerA;
                        // Unlike the switch handlers, this one also gets the options list, along
                        // with the state and the repository.
                        dropdownChangeHandlerA.options = blurSourceOptions;
                        dropdownChangeHandlerA.repository = settingsRepository;
                        dropdownChangeHandlerA.state = blurSourceStateObj;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(blurSourceHandler);
                    }
                    OverlayDropdownMenuKt.OverlayDropdownMenu(blurSourceLabel, blurSourceLabels, selectedIndex, (Function1) blurSourceHandler, null, $composer, 0, 48);
                    // The two branches open replace groups with different keys. Toggling to or
                    // from transparent therefore inserts or drops the fog slider's slots as one
                    // unit, instead of misaligning the slots that follow.
                    if (!ObjectUtils.isEqual((String) blurSourceStateObj.getValue(), "transparent")) {
                        $composer.startReplaceGroup(-418141126);
                        int viewModelHashCopy2 = viewModelCopy.getIntValue();
                        boolean viewModelChanged2 = $composer.changed(sharedPreferences) | $composer.changed(viewModelHashCopy2);
                        Object fanFogIntensityState = $composer.rememberedValue();
                        if (viewModelChanged2 || fanFogIntensityState == initDefaultExpr) {
                            // A missing key starts the fog intensity at 0.55.
                            fanFogIntensityState = ComposeResources.mutableStateOf(sharedPrefs.getFloat("fanFogIntensity", 0.55f));
                            $composer.updateRememberedValue(fanFogIntensityState);
                        }
                        MutableState fanFogIntensityStateObj = (MutableState) fanFogIntensityState;
                        String fanFogLabel = ComposeResources.stringResource(2131296338, $composer);
                        // The label shows the value as a rounded percentage: 0.55 times 100 is
                        // 55.000004, which gives "55%".
                        String fogPercent = Padding.roundToInt(((Number) fanFogIntensityStateObj.getValue()).floatValue() * 100.0f) + "%";
                        float sliderValueFog = ((Number) fanFogIntensityStateObj.getValue()).floatValue();
                        ClosedFloatingPointRange fogRange = FloatUtils.toRange(0.0f, 0.7f);
                        // The step count passed to the slider is one less than the rounded 14.
                        int steps14 = Padding.roundToInt(14.0f) - 1;
                        boolean fogIntensityChanged = $composer.changed(fanFogIntensityStateObj);
                        Object fogSliderHandler = $composer.rememberedValue();
                        if (fogIntensityChanged || fogSliderHandler == initDefaultExpr) {
                            // This first handler gets only the state, and slider receives it as
                            // the Function1 callback. The second handler also gets the repository
                            // and is passed as the Function0 argument.
                            SliderStepHandler fogStepA = new SliderStepHandler(12);
                            fogSliderHandler = fogStepA;
                            fogStepA.state = fanFogIntensityStateObj;
                            VarHandle.storeStoreFence();
                            $composer.updateRememberedValue(fogSliderHandler);
                        }
                        Function1 fogOnChangeHandler = (Function1) fogSliderHandler;
                        boolean fogChangedCheck = $composer.changedInstance(settingsRepository) | $composer.changed(fanFogIntensityStateObj);
                        Object fogStepHandler = $composer.rememberedValue();
                        if (fogChangedCheck || fogStepHandler == initDefaultExpr) {
                            SliderChangeHandler fogStepHandlerA = new SliderChangeHandler(0);
                            fogStepHandler = fogStepHandlerA;
                            fogStepHandlerA.repository = settingsRepository;
                            fogStepHandlerA.state = fanFogIntensityStateObj;
                            VarHandle.storeStoreFence();
                            $composer.updateRememberedValue(fogStepHandler);
                        }
                        // The slider gets the current value, the percent text, the 0 to 0.7 range,
                        // the step count and both handlers.
                        OffsetUtils.slider(sliderValueFog, fogOnChangeHandler, fanFogLabel, null, fogPercent, false, fogRange, steps14, (Function0) fogStepHandler, $composer, 0, 33439476);
                        $composer.endReplaceGroup();
                    } else {
                        // The empty group under its own key keeps the group structure consistent
                        // when the fog slider is hidden.
                        $composer.startReplaceGroup(-417079221);
                        $composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode or createNode above.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Freeform blank-tap toggle with take-over switch and mode dropdown
                SettingsRepository settingsRepository = repository;
                SharedPreferences sharedPreferences = prefs;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Same node setup as case 3, followed by the same pattern of state, handler
                    // and widget for each preference.
                    MeasurePolicy columnState = ProvidedValues.rememberState(LaunchUtilsKt.defaultScope, ContrastConstants.rememberKey, $composer, 0);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
                    Modifier rememberContent = ModifierMaterializer.materialize($composer, emptyModifier);
                    PluginList.instance.getClass();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(PluginList.instance);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(ContrastConstants.measurePolicyKey, $composer, columnState);
                    NodeUpdater.set(ContrastConstants.localScopeKey, $composer, localScope);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ContrastConstants.keyHashKey, $composer, keyHashValue);
                    NodeUpdater.syncNode($composer);
                    NodeUpdater.set(ContrastConstants.modifierKey, $composer, rememberContent);
                    MutableIntState viewModel = settingsRepository.version;
                    MutableIntState viewModelCopy = settingsRepository.version;
                    int viewModelHash = viewModel.getIntValue();
                    SharedPreferences sharedPrefs = settingsRepository.prefs;
                    boolean prefsChanged = $composer.changed(sharedPreferences);
                    // Same reload rule as in case 3: a new prefs instance or a new version number
                    // rebuilds the state.
                    boolean sharedPrefsChanged = $composer.changed(viewModelHash) | prefsChanged;
                    Object blankTapEnabledState = $composer.rememberedValue();
                    if (sharedPrefsChanged || blankTapEnabledState == initDefaultExpr) {
                        // A missing key reads as off.
                        blankTapEnabledState = ComposeResources.mutableStateOf(sharedPrefs.getBoolean("freeformBlankTapEnabled", false));
                        $composer.updateRememberedValue(blankTapEnabledState);
                    }
                    MutableState blankTapEnabledStateObj = (MutableState) blankTapEnabledState;
                    String blankTapLabel = ComposeResources.stringResource(2131296346, $composer);
                    String blankTapSummary = ComposeResources.stringResource(2131296345, $composer);
                    boolean blankTapEnabled = ((Boolean) blankTapEnabledStateObj.getValue()).booleanValue();
                    boolean blankTapChanged = $composer.changed(blankTapEnabledStateObj) | $composer.changedInstance(settingsRepository);
                    Object blankTapHandler = $composer.rememberedValue();
                    if (blankTapChanged || blankTapHandler == initDefaultExpr) {
                        // The handler number here is 2; the take-over switch below uses 3.
                        SwitchChangeHandler switchChangeHandlerA = new SwitchChangeHandler(2);
                        blankTapHandler = switchChangeHandlerA;
                        switchChangeHandlerA.repository = settingsRepository;
                        switchChangeHandlerA.state = blankTapEnabledStateObj;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(blankTapHandler);
                    }
                    FlagUtils.switchPreference(blankTapEnabled, (Function1) blankTapHandler, blankTapLabel, null, blankTapSummary, $composer, 0, 16344);
                    // Take-over and mode are composed only while blank tap is on. The two
                    // replace-group keys differ, so switching blank tap inserts or removes their
                    // slots as one unit.
                    if ((Boolean) blankTapEnabledStateObj.getValue()) {
                        $composer.startReplaceGroup(803871065);
                        int viewModelHashCopy = viewModelCopy.getIntValue();
                        boolean sharedPrefsChangedCopy = $composer.changed(sharedPreferences);
                        boolean takeoverChanged = $composer.changed(viewModelHashCopy) | sharedPrefsChangedCopy;
                        Object takeoverState = $composer.rememberedValue();
                        if (takeoverChanged || takeoverState == initDefaultExpr) {
                            // An unsaved value in the repository takes precedence over the stored preference
                            Object pendingTakeover = settingsRepository.values.get("freeformBlankTapTakeover");
                            if (pendingTakeover == null) {
                                pendingTakeover = null;
                            }
                            // The pending entry is cast to Boolean, so the values map must hold a
                            // Boolean under this key. With neither a pending entry nor a stored
                            // key, the switch starts on.
                            takeoverState = ComposeResources.mutableStateOf((Boolean) (pendingTakeover == null
                                    ? Boolean.valueOf(sharedPrefs.getBoolean("freeformBlankTapTakeover", true)) : pendingTakeover));
                            $composer.updateRememberedValue(takeoverState);
                        }
                        MutableState takeoverStateObj = (MutableState) takeoverState;
                        String takeoverLabel = ComposeResources.stringResource(2131296352, $composer);
                        // The same padded modifier is built again for the mode dropdown, so both
                        // controls below the blank-tap switch get identical padding.
                        Modifier takeoverModifier = Padding.padding(emptyModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                        boolean takeoverEnabled = ((Boolean) takeoverStateObj.getValue()).booleanValue();
                        boolean takeoverSwitchChanged = $composer.changed(takeoverStateObj) | $composer.changedInstance(settingsRepository);
                        Object takeoverHandler = $composer.rememberedValue();
                        if (takeoverSwitchChanged || takeoverHandler == initDefaultExpr) {
                            SwitchChangeHandler switchChangeHandlerB = new SwitchChangeHandler(3);
                            takeoverHandler = switchChangeHandlerB;
                            switchChangeHandlerB.repository = settingsRepository;
                            switchChangeHandlerB.state = takeoverStateObj;
                            VarHandle.storeStoreFence();
                            $composer.updateRememberedValue(takeoverHandler);
                        }
                        FlagUtils.switchPreference(takeoverEnabled, (Function1) takeoverHandler, takeoverLabel, takeoverModifier, null, $composer, 3072, 16368);
                        List blankTapModeOptions = LayoutDefaults.BLANK_TAP_MODES;
                        // As with the blur sources, these labels are matched by position to
                        // BLANK_TAP_MODES, so their order must follow that list.
                        List blankTapModeLabels = CollectionUtils.asList(new String[]{ComposeResources.stringResource(2131296348, $composer), ComposeResources.stringResource(2131296349, $composer),
                                ComposeResources.stringResource(2131296347, $composer)});
                        int viewModelHashCopy2 = viewModelCopy.getIntValue();
                        boolean modeChanged = $composer.changed(sharedPreferences) | $composer.changed(viewModelHashCopy2);
                        Object blankTapModeState = $composer.rememberedValue();
                        if (modeChanged || blankTapModeState == initDefaultExpr) {
                            // Falls back to "mini" when the stored value is missing or not a known option
                            String blankTapModeValidated = "mini";
                            String blankTapModeStored = sharedPrefs.getString("freeformBlankTapMode", "mini");
                            if (blankTapModeStored != null) {
                                // For example, a stored mode missing from BLANK_TAP_MODES is
                                // nulled and the state starts at mini, while a listed mode is
                                // kept.
                                if (!blankTapModeOptions.contains(blankTapModeStored)) {
                                    blankTapModeStored = null;
                                }
                                if (blankTapModeStored != null) {
                                    blankTapModeValidated = blankTapModeStored;
                                }
                            }
                            blankTapModeState = ComposeResources.mutableStateOf(blankTapModeValidated);
                            $composer.updateRememberedValue(blankTapModeState);
                        }
                        MutableState blankTapModeStateObj = (MutableState) blankTapModeState;
                        // An unknown mode clamps from -1 to index 0.
                        int blankTapModeIndex = blankTapModeOptions.indexOf((String) blankTapModeStateObj.getValue());
                        int selectedIndex = blankTapModeIndex < 0 ? 0 : blankTapModeIndex;
                        String blankTapModeLabel = ComposeResources.stringResource(2131296350, $composer);
                        Modifier blankTapModeModifier = Padding.padding(emptyModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                        boolean blankTapModeChanged = $composer.changedInstance(blankTapModeOptions) | $composer.changed(blankTapModeStateObj) | $composer.changedInstance(settingsRepository);
                        Object blankTapModeHandler = $composer.rememberedValue();
                        if (blankTapModeChanged || blankTapModeHandler == initDefaultExpr) {
                            // Dropdown handler number 1 here, 0 for the blur source in case 3.
                            DropdownChangeHandler dropdownChangeHandlerB = new DropdownChangeHandler(1);
                            blankTapModeHandler = dropdownChangeHandlerB;
                            dropdownChangeHandlerB.options = blankTapModeOptions;
                            dropdownChangeHandlerB.repository = settingsRepository;
                            dropdownChangeHandlerB.state = blankTapModeStateObj;
                            VarHandle.storeStoreFence();
                            $composer.updateRememberedValue(blankTapModeHandler);
                        }
                        OverlayDropdownMenuKt.OverlayDropdownMenu(blankTapModeLabel, blankTapModeLabels, selectedIndex, (Function1) blankTapModeHandler, blankTapModeModifier, $composer, 24576, 32);
                        $composer.endReplaceGroup();
                    } else {
                        // Empty group that stands in for the two sub-options while blank tap is
                        // off.
                        $composer.startReplaceGroup(806060223);
                        $composer.endReplaceGroup();
                    }
                    // Closes the node opened at the start of this branch.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Trigger dwell slider and persistent-on-release toggle
                SettingsRepository settingsRepository = repository;
                SharedPreferences sharedPreferences = prefs;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    MeasurePolicy columnState = ProvidedValues.rememberState(LaunchUtilsKt.defaultScope, ContrastConstants.rememberKey, $composer, 0);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
                    Modifier rememberContent = ModifierMaterializer.materialize($composer, emptyModifier);
                    PluginList.instance.getClass();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(PluginList.instance);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(ContrastConstants.measurePolicyKey, $composer, columnState);
                    NodeUpdater.set(ContrastConstants.localScopeKey, $composer, localScope);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ContrastConstants.keyHashKey, $composer, keyHashValue);
                    NodeUpdater.syncNode($composer);
                    NodeUpdater.set(ContrastConstants.modifierKey, $composer, rememberContent);
                    MutableIntState viewModel = settingsRepository.version;
                    // The version is read before the prefs reference here, but it serves the same
                    // purpose as in the other branches.
                    SharedPreferences sharedPrefs = settingsRepository.prefs;
                    int viewModelHash = viewModel.getIntValue();
                    boolean prefsChanged = $composer.changed(sharedPreferences);
                    boolean sharedPrefsChanged = $composer.changed(viewModelHash) | prefsChanged;
                    Object dwellState = $composer.rememberedValue();
                    if (sharedPrefsChanged || dwellState == initDefaultExpr) {
                        // The stored value is clamped to 150..350: 400 becomes 350, 100 becomes
                        // 150, and a missing key gives 250.
                        dwellState = ComposeResources.mutableStateOf(FloatUtils.coerceIn(sharedPrefs.getInt("triggerDwellMs", 250), 150, 350));
                        $composer.updateRememberedValue(dwellState);
                    }
                    MutableState dwellStateObj = (MutableState) dwellState;
                    String dwellLabel = ComposeResources.stringResource(2131296565, $composer);
                    // For example, a state of 250 shows as "250 ms". The same int is then widened
                    // to float for the slider.
                    String dwellText = ((Number) dwellStateObj.getValue()).intValue() + " ms";
                    float sliderValueDwell = ((Number) dwellStateObj.getValue()).intValue();
                    ClosedFloatingPointRange dwellRange = FloatUtils.toRange(150.0f, 350.0f);
                    // The step count passed to the slider is one less than the rounded 4, over a
                    // 150 to 350 range.
                    int steps4 = Padding.roundToInt(4.0f) - 1;
                    boolean dwellStateChanged = $composer.changed(dwellStateObj);
                    // The float constants never change, so in practice only a new state object
                    // rebuilds this handler. They still occupy slots and must stay in this order.
                    boolean dwellChanged = $composer.changed(150.0f) | dwellStateChanged | $composer.changed(350.0f) | $composer.changed(50.0f);
                    Object dwellSliderHandler = $composer.rememberedValue();
                    if (dwellChanged || dwellSliderHandler == initDefaultExpr) {
                        // As with the fog slider, the step handler gets only the state. The change
                        // handler below also gets the repository and is passed to the slider as
                        // the Function0 argument.
                        SliderStepHandler dwellStepA = new SliderStepHandler(16);
                        dwellSliderHandler = dwellStepA;
                        dwellStepA.state = dwellStateObj;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(dwellSliderHandler);
                    }
                    Function1 dwellOnChangeHandler = (Function1) dwellSliderHandler;
                    boolean dwellChangedCheck = $composer.changedInstance(settingsRepository) | $composer.changed(dwellStateObj);
                    Object dwellStepHandler = $composer.rememberedValue();
                    if (dwellChangedCheck || dwellStepHandler == initDefaultExpr) {
                        SliderChangeHandler dwellStepHandlerA = new SliderChangeHandler(1);
                        dwellStepHandler = dwellStepHandlerA;
                        dwellStepHandlerA.repository = settingsRepository;
                        dwellStepHandlerA.state = dwellStateObj;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(dwellStepHandler);
                    }
                    OffsetUtils.slider(sliderValueDwell, dwellOnChangeHandler, dwellLabel, null, dwellText, false, dwellRange, steps4, (Function0) dwellStepHandler, $composer, 0, 33439476);
                    // The version is read again for the second preference's keys, just as the
                    // copies do in the other branches.
                    int viewModelHashCopy = settingsRepository.version.getIntValue();
                    boolean persistentChanged = $composer.changed(sharedPreferences) | $composer.changed(viewModelHashCopy);
                    Object persistentState = $composer.rememberedValue();
                    if (persistentChanged || persistentState == initDefaultExpr) {
                        // A missing key reads as off.
                        persistentState = ComposeResources.mutableStateOf(sharedPrefs.getBoolean("fanPersistentOnRelease", false));
                        $composer.updateRememberedValue(persistentState);
                    }
                    MutableState persistentStateObj = (MutableState) persistentState;
                    String persistentLabel = ComposeResources.stringResource(2131296340, $composer);
                    boolean persistentEnabled = ((Boolean) persistentStateObj.getValue()).booleanValue();
                    boolean persistentSwitchChanged = $composer.changed(persistentStateObj) | $composer.changedInstance(settingsRepository);
                    Object persistentHandler = $composer.rememberedValue();
                    if (persistentSwitchChanged || persistentHandler == initDefaultExpr) {
                        // The handler number is 1 for this switch.
                        SwitchChangeHandler switchChangeHandlerA = new SwitchChangeHandler(1);
                        persistentHandler = switchChangeHandlerA;
                        switchChangeHandlerA.repository = settingsRepository;
                        switchChangeHandlerA.state = persistentStateObj;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(persistentHandler);
                    }
                    FlagUtils.switchPreference(persistentEnabled, (Function1) persistentHandler, persistentLabel, null, null, $composer, 0, 16376);
                    // Closes the node opened at the start of the default branch.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
