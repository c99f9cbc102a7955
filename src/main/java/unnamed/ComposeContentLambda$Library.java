package unnamed;

/*
 * Cases of the merged group ComposeContentLambda whose bodies copy library code (kotlinx.coroutines
 * cancellation and Mutex completion handlers, Compose runtime movableContentOf, Compose foundation
 * text-field selection and its magnifier modifier, indication instance); they stay out of the build,
 * the served library holds the real code. Kept here verbatim.
 * Case 3 is compose-foundation's DragGestureDetectorKt.detectDragGestures$lambda$3 (the (Offset)
 * onDragStart overload handing on slopTriggerChange.position). Case 0 is an AnimatedVisibility
 * content that draws a touch-swallowing layer (a static pointer handler, drawBehind in a theme
 * colour with a state value): a library dim layer by its form, whose served class is not known;
 * nothing in the tree constructs it.
 */
final class ComposeContentLambda$Library {
    Object f(int kind) {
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
            case 14: {
                CompletionSignal signal = (CompletionSignal) captured;
                // Signals whatever the cause, null or not.
                Throwable cause = (Throwable) first;
                Unit unit = (Unit) second;
                ScrollConfig context = (ScrollConfig) third;
                signal.signal();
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
