package unnamed;

/*
 * Cases of the merged group MultiActionFunction whose bodies copy library code
 * (Compose animation-core: Animatable bounds clamping, infinite transition frame loop;
 * Compose foundation: legacy text input session start, fling/scroll animation deltas, lazy layout
 * prefetch item sizes, animateScrollBy; a disposable-effect session registration; the default body:
 * a backdrop library's rounded-corner shader draw in bands; as far as can be told).
 * They stay out of the build, the served library holds the real code. Kept here verbatim.
 */
final class MultiActionFunction$Library {
    Object invoke(int kind, Object obj) {
        switch (kind) {
            case 0:
                DensityHolder densityHolder = (DensityHolder) captured1;
                TargetHolder targetHolder = (TargetHolder) captured2;
                ContinuationFunction continuationFunction = (ContinuationFunction) captured3;
                LaunchOptions launchOptions = (LaunchOptions) captured4;
                SliderDragEvent valueOverride = (SliderDragEvent) obj;
                // State is updated from the event before coercing, so the coerced value is checked
                // against the latest value.
                AnimUtils.updateState(valueOverride, densityHolder.state);
                Object coerceIn = densityHolder.coerce(valueOverride.value.getValue());
                // When coercion changed the value, the clamped value is pushed to both state and
                // target and the drag is cancelled; the callback runs in either branch.
                if (!ObjectUtils.areEqual(coerceIn, valueOverride.value.getValue())) {
                    densityHolder.state.valueState.setValue(coerceIn);
                    targetHolder.target.setValue(coerceIn);
                    if (continuationFunction != null) {
                        continuationFunction.invoke(densityHolder);
                    }
                    valueOverride.cancel();
                    launchOptions.changed = true;
                } else if (continuationFunction != null) {
                    continuationFunction.invoke(densityHolder);
                }
                return unitValue;
            case 2:
                ShortcutPanelState shortcutPanelState = (ShortcutPanelState) captured1;
                InputConnectionHost connectionHost = (InputConnectionHost) captured2;
                i22 textFieldValue = (i22) captured3;
                InputOptions inputOptions = (InputOptions) captured4;
                EffectScope effectScope = (EffectScope) obj;
                if (shortcutPanelState.isVisible()) {
                    AppGraph appGraph = shortcutPanelState.appGraph;
                    StateCallback animatorA = shortcutPanelState.animatorA;
                    StateCallback animatorB = shortcutPanelState.animatorB;
                    // The dispatcher holds tmpRef before the connection exists; tmpRef.value is
                    // filled in after the connection is created.
                    RegexMatcher tmpRef = new RegexMatcher();
                    ActionDispatcher spawnRef = new ActionDispatcher(19);
                    spawnRef.action = appGraph;
                    spawnRef.state = animatorA;
                    spawnRef.callbackState = tmpRef;
                    // Publishes the dispatcher's fields before it is handed to onDraw.
                    VarHandle.storeStoreFence();
                    TransitionListener transitionListener = connectionHost.listener;
                    transitionListener.onDraw(textFieldValue, inputOptions, spawnRef, animatorB);
                    TextInputConnection textInputConnection = new TextInputConnection(connectionHost, transitionListener);
                    connectionHost.activeConnection.set(textInputConnection);
                    tmpRef.value = textInputConnection;
                    shortcutPanelState.scrollState = textInputConnection;
                }
                // A dispose action is returned whether or not the panel was visible.
                return new DisposeAction(1);
            case 3:
                rh1 floatRef = (rh1) captured1;
                LoadRequest loadRequest = (LoadRequest) captured2;
                rh1 floatRef2 = (rh1) captured3;
                ScopeContext scopeContext = (ScopeContext) captured4;
                SliderDragEvent sliderDragEvent = (SliderDragEvent) obj;
                // Delta since the last frame; for example a value of 10 after 4 gives 6.
                float floatValue = ((Number) sliderDragEvent.value.getValue()).floatValue() - floatRef.value;
                float consumed = loadRequest.dispatch(floatValue);
                // The last value advances even when dispatch consumed less than the delta.
                floatRef.value = ((Number) sliderDragEvent.value.getValue()).floatValue();
                floatRef2.value = ((Number) sliderDragEvent.animation.converter.invoke(sliderDragEvent.velocity)).floatValue();
                // Cancels when more than half a unit went unconsumed; delta 6 with 5 consumed
                // leaves 1, which cancels.
                if (Math.abs(floatValue - consumed) > 0.5f) {
                    sliderDragEvent.cancel();
                }
                scopeContext.getClass();
                return unitValue;
            case 4:
                MutableStateValue mutableStateValue3 = (MutableStateValue) captured1;
                LoopingAnimationGroup animationGroup = (LoopingAnimationGroup) captured2;
                rh1 floatRef3 = (rh1) captured3;
                StateHolder3 stateHolder3 = (StateHolder3) captured4;
                long longValue = ((Long) obj).longValue();
                ValueProvider valueProvider = (ValueProvider) mutableStateValue3.getValue();
                // an overridden play time replaces the frame time only for the elapsed-time calculation
                long playTime = valueProvider != null ? ((Number) valueProvider.getValue()).longValue() : longValue;
                ItemVector animations = animationGroup.animations;
                // Restarts the whole group when no start time is recorded yet or the duration
                // scale changed since last frame.
                if (animationGroup.startTimeNanos == Long.MIN_VALUE || floatRef3.value != AnimUtils.durationScale(stateHolder3.getState())) {
                    animationGroup.startTimeNanos = longValue;
                    Object[] restartItems = animations.items;
                    int restartCount = animations.size;
                    for (int i = 0; i < restartCount; i++) {
                        ((LoopingAnimation) restartItems[i]).needsRestart = true;
                    }
                    floatRef3.value = AnimUtils.durationScale(stateHolder3.getState());
                }
                float f = floatRef3.value;
                // With a zero scale every animation jumps to its target and stays flagged for
                // restart, so it starts over once the scale is nonzero.
                if (f == 0.0f) {
                    Object[] snapItems = animations.items;
                    int snapCount = animations.size;
                    for (int i = 0; i < snapCount; i++) {
                        LoopingAnimation snapped = (LoopingAnimation) snapItems[i];
                        snapped.valueState.setValue(snapped.animation.targetValue);
                        snapped.needsRestart = true;
                    }
                } else {
                    // Elapsed time stretched by the scale; 300 ms after start at scale 2 gives 150
                    // ms. The start uses frame time while playTime may be overridden.
                    long j = (long) ((playTime - animationGroup.startTimeNanos) / f);
                    Object[] runItems = animations.items;
                    int runCount = animations.size;
                    boolean allFinished = true;
                    for (int i = 0; i < runCount; i++) {
                        LoopingAnimation running = (LoopingAnimation) runItems[i];
                        if (!running.finished) {
                            running.parent.refreshPending.setValue(Boolean.FALSE);
                            if (running.needsRestart) {
                                running.needsRestart = false;
                                // A restarted animation records the current time as its offset, so
                                // its elapsed time begins at zero.
                                running.startOffsetNanos = j;
                            }
                            long elapsed = j - running.startOffsetNanos;
                            running.valueState.setValue(running.animation.valueAtNanos(elapsed));
                            running.finished = running.animation.isFinishedAtNanos(elapsed);
                        }
                        if (!running.finished) {
                            allFinished = false;
                        }
                    }
                    // An empty group counts as all finished, leaving running false.
                    animationGroup.running.setValue(!allFinished);
                }
                return unitValue;
            case 5:
                List list = (ArrayList) captured1;
                MonitorCounter monitorCounter = (MonitorCounter) captured2;
                List list2 = (List) captured3;
                ListLayoutNode layoutNode = (ListLayoutNode) captured4;
                LayoutResultHolder layoutResult = (LayoutResultHolder) obj;
                PackedSizeList sizeList = layoutResult.result;
                // A missing result counts as zero items, giving a total of 0.
                int itemCount = sizeList != null ? sizeList.count() : 0;
                int totalSize = 0;
                for (int i = 0; i < itemCount; i++) {
                    PackedSizeList sizes = layoutResult.result;
                    long packed = sizes != null ? sizes.sizeAt(i) : 0L;
                    // Each size packs width in the high 32 bits and height in the low 32; vertical
                    // lists sum heights, others widths.
                    totalSize += LayoutAxis.Vertical == layoutNode.orientation ? (int) (packed & 4294967295L) : (int) (packed >> 32);
                }
                if (list != null) {
                    list.add(Integer.valueOf(totalSize));
                }
                // The counter advances once per call and stops once it equals list2's size.
                if (monitorCounter.count != list2.size()) {
                    monitorCounter.count++;
                }
                return unitValue;
            case 6:
                SessionOwner sessionOwner = (SessionOwner) captured1;
                SessionSource sessionSource = (SessionSource) captured2;
                SessionTarget sessionTarget = (SessionTarget) captured3;
                SessionOptions sessionOptions = (SessionOptions) captured4;
                EffectScope effectScope2 = (EffectScope) obj;
                SessionConfig sessionConfig = new SessionConfig();
                sessionConfig.source = sessionSource;
                sessionConfig.target = sessionTarget;
                sessionConfig.options = sessionOptions;
                sessionConfig.active = true;
                // Publishes the config's fields before it becomes visible through sessionOwner.
                VarHandle.storeStoreFence();
                sessionOwner.session = sessionConfig;
                DisposeCallback disposeCallback = new DisposeCallback(7);
                disposeCallback.owner = sessionOwner;
                // Publishes the owner reference before the callback is returned.
                VarHandle.storeStoreFence();
                return disposeCallback;
            case 8:
                rh1 floatRef4 = (rh1) captured1;
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) captured2;
                ScrollAnimationState scrollAnimationState = (ScrollAnimationState) captured3;
                StopCondition stopCondition = (StopCondition) captured4;
                SliderDragEvent sliderDragEvent2 = (SliderDragEvent) obj;
                float floatValue2 = ((Number) sliderDragEvent2.value.getValue()).floatValue() - floatRef4.value;
                if (!NavUtils.isZero(floatValue2)) {
                    // When the scroll did not take the whole delta, the drag is cancelled without
                    // advancing the accumulated value or checking the stop condition.
                    if (!NavUtils.isZero(floatValue2 - scrollDispatcher.scrollBy(scrollAnimationState, floatValue2))) {
                        sliderDragEvent2.cancel();
                        return unitValue;
                    }
                    floatRef4.value += floatValue2;
                }
                // The stop condition sees the running total, including this frame's delta.
                if (((Boolean) stopCondition.invoke(floatRef4.value)).booleanValue()) {
                    sliderDragEvent2.cancel();
                }
                return unitValue;
            default:
                RoundedCornerShader roundedCornerShader = (RoundedCornerShader) captured1;
                ColorValue colorValue = (ColorValue) captured2;
                ScopeBinding scopeBinding = (ScopeBinding) captured3;
                ScrollPosition scrollPosition = (ScrollPosition) captured4;
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                scopeHolder.getClass();
                ScopeEntry entry = scopeHolder.entry;
                // Size packs width as float bits in the high half and height in the low half; up
                // to 2048 on both sides is drawn directly.
                if (Math.max(Float.intBitsToFloat((int) (entry.size() >> 32)), Float.intBitsToFloat((int) (entry.size() & 4294967295L))) <= 2048.0f) {
                    if (colorValue != null) {
                        DrawScopeExt.drawLineDefaults2(scopeHolder, colorValue.color, 0L, 0.0f, 126);
                    }
                    scopeHolder.beginDraw();
                    CornerPainter.drawAll(scopeHolder, roundedCornerShader, true, true);
                } else {
                    SwitchedLambda switchedLambda = new SwitchedLambda(13);
                    switchedLambda.captured = scopeHolder;
                    VarHandle.storeStoreFence();
                    scopeHolder.recordLayer(ComposeRememberHelper.toIntSize(entry.size()), switchedLambda, scopeBinding);
                    float intBitsToFloat = Float.intBitsToFloat((int) (entry.size() >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (entry.size() & 4294967295L));
                    CanvasHandle canvas = entry.provider.canvas();
                    long topSize = entry.size();
                    float max = Math.max(roundedCornerShader.cornerSize(topSize, 0), roundedCornerShader.cornerSize(topSize, 1));
                    long bottomSize = entry.size();
                    float max2 = Math.max(roundedCornerShader.cornerSize(bottomSize, 2), roundedCornerShader.cornerSize(bottomSize, 3));
                    // When the height is no more than both corner bands together, one band covers
                    // everything.
                    if (intBitsToFloat2 <= max + max2) {
                        CornerPainter.drawBand(canvas, intBitsToFloat, scrollPosition, colorValue, scopeHolder, scopeBinding, roundedCornerShader, 0.0f, intBitsToFloat2, true, true, false);
                    } else {
                        // Rounding outward makes each corner band cover its whole corner on
                        // whole-unit edges; height 3000 with corners 20.4 and 30 gives bands 0 to
                        // 21 and 2970 to 3000.
                        float ceil = (float) Math.ceil((double) max);
                        float height = (float) Math.floor((double) (intBitsToFloat2 - max2));
                        if (max > 0.0f) {
                            CornerPainter.drawBand(canvas, intBitsToFloat, scrollPosition, colorValue, scopeHolder, scopeBinding, roundedCornerShader, 0.0f, ceil, true, false, true);
                        }
                        float intBitsToFloat3 = Float.intBitsToFloat((int) (entry.size() >> 32));
                        ViewProvider viewProvider = entry.provider;
                        long k = viewProvider.currentSize();
                        viewProvider.canvas().save();
                        // The clip is undone in finally, so a failing draw does not leave the
                        // canvas clipped.
                        try {
                            ((ViewProvider) ((l92) viewProvider.transform).context).canvas().clipRect(0.0f, ceil, intBitsToFloat3, height, 1);
                            if (colorValue != null) {
                                DrawScopeExt.drawLineDefaults2(scopeHolder, colorValue.color, 0L, 0.0f, 126);
                            }
                            FlowUtils.drawLayer(scopeHolder, scopeBinding);
                        } finally {
                            LogUtils.restoreCanvas(viewProvider, k);
                        }
                        if (max2 > 0.0f) {
                            CornerPainter.drawBand(canvas, intBitsToFloat, scrollPosition, colorValue, scopeHolder, scopeBinding, roundedCornerShader, height, intBitsToFloat2, false, true, true);
                        }
                    }
                }
                return unitValue;
        }
    }
}
