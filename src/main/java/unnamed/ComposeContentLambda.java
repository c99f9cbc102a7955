package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.galrivex.hypersidebar.hook.Os4Marker;
import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.QsTileAppInfo;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.StatsPageKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One three-argument function whose behaviour is chosen by kind. captured must hold the type that
 * case casts it to, or invoke throws ClassCastException. Any kind above 15 takes the default
 * branch.
 */
public final class ComposeContentLambda implements ComposeFunction3 {
    public final int kind;
    public Object captured;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Composable cases receive a scope or item, the Composer, and an int of change flags. The
        // flags' low bit and the 0x11 mask decide whether the body runs.
        switch (kind) {
            case 0: {
                SettingsHolder holder = (SettingsHolder) captured;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // When the body does not run, skipToGroupEnd is still called, so the composer's
                // group structure matches that of a full run.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    long color = ((ColorScheme) composer.consume(LocalContentColor.key)).highlightColor();
                    MutableSettingState value = (MutableSettingState) holder.currentState.getValue();
                    CoroutineContextElement element = DispatcherProvider.defaultElement;
                    // Remembered with no key, so one pointer handler serves this slot for its
                    // whole lifetime.
                    Object handler = composer.rememberedValue();
                    EmptyCompositionKey emptyKey = StateHolderDefaults.EMPTY;
                    if (handler == emptyKey) {
                        handler = PointerHandlers.defaultHandler;
                        composer.updateRememberedValue(handler);
                    }
                    Modifier2 pointerModifier = PointerInputModifiers.pointerInput(element, Unit.INSTANCE, (PointerInputEventHandler) handler);
                    // The plain | makes both comparisons run and record their new values, even
                    // when the first one already reports a change.
                    boolean invalid = composer.changed(value) | composer.changedLong(color);
                    Object drawLambda = composer.rememberedValue();
                    if (invalid || drawLambda == emptyKey) {
                        DrawStateLambda lambda = new DrawStateLambda(4);
                        drawLambda = lambda;
                        lambda.second = value;
                        lambda.first = color;
                        // The fence makes the lambda's field writes visible before the lambda is
                        // stored in the composer and becomes reachable.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(drawLambda);
                    }
                    ModifierBox.render(ClosedMarker.drawWith(pointerModifier, (Function1) drawLambda), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScrollParams params = (ScrollParams) captured;
                Throwable cause = (Throwable) first;
                ScrollConfig context = (ScrollConfig) third;
                params.cancel(cause);
                return Unit.INSTANCE;
            }
            case 2: {
                ShortcutSettingsNode node = (ShortcutSettingsNode) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean booleanValue = (Boolean) third;
                // Both positions are validated only when the flag is false.
                if (!booleanValue) {
                    node.positionValidator.check(start);
                }
                if (!booleanValue) {
                    node.positionValidator.check(end);
                }
                if (node.enabled) {
                    // The selection is packed with start in the high 32 bits and end in the low
                    // 32, so start 3, end 7 is (3L << 32) | 7.
                    long selection = node.textValue.selection;
                    int emptyRange = TextRangeUtils.emptyRange;
                    // Requesting the selection that is already set changes nothing and reports
                    // false.
                    if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                        return false;
                    }
                    // An out-of-range request leaves the text untouched but still hides the
                    // toolbar and the handles.
                    if (Math.min(start, end) < 0 || Math.max(start, end) > node.textValue.annotatedString.text.length()) {
                        SelectionController controller = node.selectionController;
                        controller.setToolbarVisible(false);
                        controller.setHandleMode(SelectionMode.None);
                        return false;
                    } else {
                        // A collapsed range, or any request with the flag set, places a cursor
                        // without selection UI. A non-empty range opens selection mode.
                        if (booleanValue || start == end) {
                            SelectionController controller = node.selectionController;
                            controller.setToolbarVisible(false);
                            controller.setHandleMode(SelectionMode.None);
                        } else {
                            node.selectionController.enterSelectionMode(true);
                        }
                        // The new value keeps the same text and replaces only the selection.
                        node.textDelegate.onValueChange.invoke(new TextFieldValue(node.textValue.annotatedString, ComposeResources.packRange(start, end), null));
                        return true;
                    }
                }
                // A disabled node changes nothing and reports false.
                return false;
            }
            case 3: {
                Function1 callback = (Function1) captured;
                DragEvent previous = (DragEvent) first;
                DragEvent current = (DragEvent) second;
                PackedOffset delta = (PackedOffset) third;
                // Only the current event's position reaches the callback, boxed as PackedOffset.
                callback.invoke(PackedOffset.box(current.position));
                return Unit.INSTANCE;
            }
            case 4: {
                IndicationSource source = (IndicationSource) captured;
                Modifier2 modifier = (Modifier2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Two replace groups are opened here, and both must be closed before returning.
                composer.startReplaceGroup(-353972293);
                source.getClass();
                composer.startReplaceGroup(1257603829);
                ComposeKeys key = ComposeKeys.DEFAULT;
                composer.endGroup(false);
                boolean changed = composer.changed(key);
                Object remembered = composer.rememberedValue();
                EmptyCompositionKey emptyKey = StateHolderDefaults.EMPTY;
                // The key is a constant, so one IndicationInstance is created for this slot and
                // then reused.
                if (changed || remembered == emptyKey) {
                    remembered = new IndicationInstance();
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                IndicationInstance instance = (IndicationInstance) remembered;
                composer.endGroup(false);
                return instance;
            }
            case 5: {
                SettingsRepository repository = (SettingsRepository) captured;
                BoxScope scope = (BoxScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // A value held in memory wins over SharedPreferences. With neither present,
                    // the switch reads false.
                    Object stored = repository.values.get("cornerSwipeEnabled");
                    boolean booleanValue = (Boolean) (stored != null ? stored : repository.prefs.getBoolean("cornerSwipeEnabled", false));
                    String title = ComposeResources.stringResource(2131296314, composer);
                    boolean changed = composer.changedInstance(repository);
                    Object toggle = composer.rememberedValue();
                    EmptyCompositionKey emptyKey = StateHolderDefaults.EMPTY;
                    if (changed || toggle == emptyKey) {
                        SettingLambda lambda = new SettingLambda(3);
                        toggle = lambda;
                        lambda.first = repository;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(toggle);
                    }
                    SwitchPreference.switchPreference(booleanValue, (Function1) toggle, title, null, null, composer, 0, 16376);
                    // The fallback switch appears only while corner swipe is on and Os4Marker is
                    // not active.
                    if (booleanValue && !Os4Marker.isActive()) {
                        composer.startReplaceGroup(-1194581672);
                        String fallbackTitle = ComposeResources.stringResource(2131296313, composer);
                        boolean fallbackEnabled = repository.isCornerSpyFallback();
                        boolean fallbackChanged = composer.changedInstance(repository);
                        Object fallbackToggle = composer.rememberedValue();
                        if (fallbackChanged || fallbackToggle == emptyKey) {
                            SettingLambda lambda = new SettingLambda(4);
                            fallbackToggle = lambda;
                            lambda.first = repository;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(fallbackToggle);
                        }
                        SwitchPreference.switchPreference(fallbackEnabled, (Function1) fallbackToggle, fallbackTitle, null, null, composer, 0, 16376);
                        composer.endGroup(false);
                    } else {
                        // This branch opens an empty group under its own key. Both branches
                        // therefore occupy one group, and switching between them does not shift
                        // later slots.
                        composer.startReplaceGroup(-1194290892);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PickerState pickerState = (PickerState) captured;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(pickerState);
                    Object onClick = composer.rememberedValue();
                    EmptyCompositionKey emptyKey = StateHolderDefaults.EMPTY;
                    if (changed || onClick == emptyKey) {
                        PickerLambda lambda = new PickerLambda(0);
                        onClick = lambda;
                        lambda.first = pickerState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.button((SizeProvider) onClick, null, false, false, 0L, 0.0f, 0.0f, 0.0f, ComposableSingletons$MainScreenKt.b, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PrefsValue prefsValue = (PrefsValue) captured;
                SettingsKey.TechInfo info = (SettingsKey.TechInfo) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                info.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Built anew on each run rather than remembered, so the section always
                    // captures the current prefsValue.
                    TechInfoLambda lambda = new TechInfoLambda(0);
                    lambda.first = prefsValue;
                    VarHandle.storeStoreFence();
                    MainScreenKt.ScreenBackground(CollectionUtils.composableLambda(1523281671, lambda, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MovableContent content = (MovableContent) captured;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // When bits 1 and 2 are both clear, the caller gave no change state, so it is
                // computed here: 4 for changed, 2 for unchanged. Bit 8 selects instance comparison
                // over equality.
                if ((intValue & 6) == 0) {
                    intValue |= !((intValue & 8) != 0 ? composer.changedInstance(first) : composer.changed(first)) ? 2 : 4;
                }
                // The body is skipped only when the argument is known unchanged and bit 16 is set.
                // Flags 16 with an unchanged argument give 18 and may skip; flags 0 give 2 and
                // always run.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    composer.invokeMovableContent(content, composer.currentLocalMap(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SimpleMutex mutex = (SimpleMutex) captured;
                Throwable cause = (Throwable) first;
                Unit unit = (Unit) second;
                ScrollConfig context = (ScrollConfig) third;
                // Whatever the cause, the recorded owner is cleared and the mutex released, on
                // every completion path.
                SimpleMutex.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableLambda content = (ComposableLambda) captured;
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The content always receives an empty modifier and flags 6.
                    content.invoke(EmptyModifier.INSTANCE, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                DpState dpState = (DpState) captured;
                LayoutMeasureScope measureScope = (LayoutMeasureScope) first;
                MeasurableItem measurable = (MeasurableItem) second;
                ConstraintsBox constraints = (ConstraintsBox) third;
                measureScope.getClass();
                measurable.getClass();
                // The dp value is converted at the current density, so 8 dp at density 2 gives 16
                // px.
                int offsetPx = measureScope.roundToPx(((ConfigHolder) dpState.getValue()).value);
                // The child is measured with offsetPx less height, and the layout adds it back. A
                // 100 px child with a 16 px offset yields a 116 px tall layout of the child's
                // width.
                MeasuredItem measured = measurable.measure(ConstraintsUtils.offset(constraints.value, 0, -offsetPx));
                int width = measured.width;
                int height = measured.height + offsetPx;
                PlaceLambda placeLambda = new PlaceLambda(3);
                placeLambda.second = measured;
                placeLambda.first = offsetPx;
                VarHandle.storeStoreFence();
                return measureScope.layout(width, height, AlignmentLines.NONE, placeLambda);
            }
            case 12: {
                ArrayList list = (ArrayList) captured;
                LazyItemScope itemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The label shows the number of list entries through a formatted string
                    // resource.
                    String text = ComposeResources.formattedStringResource(2131296439, new Object[]{list.size()}, composer);
                    long color = ((ColorScheme) composer.consume(LocalContentColor.key)).textColor();
                    TextStyle style = ((Typography) composer.consume(EngineDefaults.local)).smallStyle();
                    SwitchPreference.label(text, DimensionConverter.padding(EmptyModifier.INSTANCE, 0, 4, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                QsTileAppInfo info = (QsTileAppInfo) captured;
                LazyItemScope itemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String label = info.appLabel;
                    long color = ((ColorScheme) composer.consume(LocalContentColor.key)).textColor();
                    TextStyle style = ((Typography) composer.consume(EngineDefaults.local)).smallStyle();
                    SwitchPreference.label(label, DimensionConverter.padding(EmptyModifier.INSTANCE, 0, 4, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CompletionSignal signal = (CompletionSignal) captured;
                // Signals whatever the cause, null or not.
                Throwable cause = (Throwable) first;
                Unit unit = (Unit) second;
                ScrollConfig context = (ScrollConfig) third;
                signal.signal();
                return Unit.INSTANCE;
            }
            case 15: {
                LinkedHashMap map = (LinkedHashMap) captured;
                BoxScope scope = (BoxScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // A missing key passes null to StatRow.
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296535, composer), map.get("shows"), false, null, composer, 0, 12);
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296541, composer), map.get("opens"), false, null, composer, 0, 12);
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296524, composer), map.get("allApps"), false, null, composer, 0, 12);
                    String title = ComposeResources.stringResource(2131296525, composer);
                    Integer opensValue = (Integer) map.get("opens");
                    Integer allAppsValue = (Integer) map.get("allApps");
                    // Missing counts are treated as 0.
                    int opens = opensValue != null ? opensValue : 0;
                    int allApps = allAppsValue != null ? allAppsValue : 0;
                    // An integer percentage rounded down: 3 of 8 opens gives 37. No value is shown
                    // when opens is 0, which also avoids dividing by zero. allApps * 100 is int
                    // arithmetic and wraps above 21474836.
                    StatsPageKt.StatRow(title, opens != 0 ? String.valueOf(allApps * 100 / opens) : null, true, null, composer, 384, 8);
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296544, composer), StatsPageKt.formatLaunchRate((Integer) map.get("launchOk"), (Integer) map.get("launchFail")), true, null, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SelectionController controller = (SelectionController) captured;
                Modifier2 modifier = (Modifier2) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // The replace group opened here is closed just before returning.
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(CompositionLocals.density);
                Object offsetHolder = composer.rememberedValue();
                EmptyCompositionKey emptyKey = StateHolderDefaults.EMPTY;
                // Created once per slot, starting at a zero offset. Both lambdas below share this
                // same state.
                if (offsetHolder == emptyKey) {
                    offsetHolder = ComposeResources.mutableStateOf(PackedFloatOffset.wrap(0L));
                    composer.updateRememberedValue(offsetHolder);
                }
                MutableSettingState offsetState = (MutableSettingState) offsetHolder;
                boolean controllerChanged = composer.changedInstance(controller);
                Object selectionHolder = composer.rememberedValue();
                // Rebuilt when the controller instance changes, compared by identity.
                if (controllerChanged || selectionHolder == emptyKey) {
                    SelectionLambda lambda = new SelectionLambda(8);
                    selectionHolder = lambda;
                    lambda.first = controller;
                    lambda.second = offsetState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(selectionHolder);
                }
                SizeProvider sizeProvider = (SizeProvider) selectionHolder;
                boolean densityChanged = composer.changed(density);
                Object densityHolder = composer.rememberedValue();
                // Rebuilt when density changes, so conversions always use the current density.
                if (densityChanged || densityHolder == emptyKey) {
                    DensityLambda densityLambda = new DensityLambda(0);
                    densityHolder = densityLambda;
                    densityLambda.first = density;
                    densityLambda.second = offsetState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(densityHolder);
                }
                Function1 callback = (Function1) densityHolder;
                Vec2 converter = ConverterDefaults.vectorConverter;
                // Not remembered, so a new modifier factory is built on every run.
                ModifierLambda modifierLambda = new ModifierLambda(5);
                modifierLambda.first = sizeProvider;
                modifierLambda.second = callback;
                VarHandle.storeStoreFence();
                Modifier2 result = ModifierFactory.composed(modifier, modifierLambda);
                composer.endGroup(false);
                return result;
            }
        }
    }
}
