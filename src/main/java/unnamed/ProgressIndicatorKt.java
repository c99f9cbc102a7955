/*
 * Composes a drag-driven refresh indicator. animatedRingContent remembers one AnimationValue sized
 * from the window container, starts effects keyed on its status, attaches a drag pointer handler
 * and a remembered measure policy, and then provides the state to an IndicatorContent lambda.
 * drawLabeledIndicator emits a column holding drawSpinnerRing and a text label whose offsets, text
 * and alpha come from derived state. drawSpinnerRing draws a canvas ring that spins only while the
 * status is RefreshingStatus. Each composable computes per-argument change flags, runs or skips,
 * reads remembered slots in a fixed order, and finally registers a restart block holding its
 * arguments.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class ProgressIndicatorKt {
    /**
     * Composition-local key; animatedRingContent provides the remembered AnimationValue through it
     * so content composed inside can read the same state.
     */
    public static final ValueHolder emptyHolder;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(22);
        emptyHolder = new ValueHolder(defaultValueProvider);
    }

    /**
     * Each argument owns a 3-bit slot in changed, with enabled at bits 1-3, onRefresh at 4-6,
     * modifier at 7-9 and later arguments in higher slots. The returned restart block re-invokes
     * this function with the resolved arguments and the original changed value.
     */
    public static final void animatedRingContent(boolean enabled, ActionFunction onRefresh, ComposeContentFn modifier,
            AnimationValue state, PaddingValues padding, IndicatorColors colors, long color, float indicatorSize,
            List labels, TextStyle textStyle, ProgressConfig config, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; everything in between
        // must run in the same group order on every pass.
        composer.startRestartGroup(-138118293);
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        // If the caller left the enabled slot empty, the composer is asked: 4 marks it changed and
        // 2 unchanged, while a caller-filled slot is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The state and padding slots are filled with fixed values instead of composer queries, so
        // only the queried arguments can mark this call as changed.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(colors) ? 131072 : 65536;
        }
        // The higher slots are filled with constants too; bits 25-26 of changed only pick between
        // 0x2d80000 and 0xd80000.
        int dirty3 = 0x30000000 | ((0x6000000 & changed) == 0 ? 0x2d80000 | dirty2 : 0xd80000 | dirty2);
        AnimationValue currentState;
        List currentLabels;
        TextStyle currentTextStyle;
        PaddingValues currentPadding;
        // The mask takes bit 0 plus the low bit of every slot; it equals 0x12492492 only when bit
        // 0 is clear and every slot reads as unchanged, which is the one case where the composer
        // may skip the body.
        if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            composer.startDefaults();
            EmptyValue empty = ComposerConstants.EMPTY;
            int dirty4;
            // With bit 0 set and valid defaults, the arguments computed on an earlier pass are
            // kept and the default-computing block is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentState = state;
                currentPadding = padding;
                currentTextStyle = textStyle;
                // Clears the slot bits under mask 0x0e001c00, because those arguments may have
                // been replaced by defaults and their caller-reported flags no longer apply.
                dirty4 = dirty3 & 0xf1ffe3ff;
                currentLabels = labels;
            } else {
                // Each rememberedValue call reads the next remembered slot, so the number and
                // order of these remember blocks must match on every composition in this branch.
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = AnimationFactory.createScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // Built only the first time the slot is empty; afterwards the same
                    // AnimationValue instance is reused across recompositions.
                    AnimationValue newState = new AnimationValue();
                    rememberedState = newState;
                    newState.dragOffset = new FloatStateHolder(0.0F);
                    newState.statusState = ComposeResources.mutableStateOf(IdleStatus.INSTANCE);
                    StateLambda statusLambda = new StateLambda(3);
                    statusLambda.state = newState;
                    // The fence orders the lambda's field writes before the lambda is handed on,
                    // so a reader on another thread never sees it half-filled.
                    VarHandle.storeStoreFence();
                    ComposeResources.derivedStateOf(statusLambda);
                    StateLambda progressLambda = new StateLambda(4);
                    progressLambda.state = newState;
                    VarHandle.storeStoreFence();
                    newState.progressState = ComposeResources.derivedStateOf(progressLambda);
                    StateLambda offsetLambda = new StateLambda(5);
                    offsetLambda.state = newState;
                    VarHandle.storeStoreFence();
                    newState.offsetProgressState = ComposeResources.derivedStateOf(offsetLambda);
                    newState.releaseOffset = new FloatStateHolder(0.0F);
                    Boolean initialFlag = Boolean.FALSE;
                    newState.draggingState = ComposeResources.mutableStateOf(initialFlag);
                    newState.releasedState = ComposeResources.mutableStateOf(initialFlag);
                    newState.finishedState = ComposeResources.mutableStateOf(initialFlag);
                    newState.scale = new FloatStateHolder(1.0F);
                    newState.mutex = new MutationLock();
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedState);
                }
                currentState = (AnimationValue) rememberedState;
                WindowInfoImpl windowInfo = (WindowInfoImpl) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO);
                // The low 32 bits of the packed container size become the stored container height
                // and the base for all three distances below.
                float height = currentState.containerHeight = (int) (windowInfo.getContainerSize() & 0xffffffffL);
                // The fraction is clamped from the constant 1.0, so it is always 1.0 and curveTerm
                // is 1 - 1 = 0, leaving maxDistance = (1/3 + 0) * height.
                double fraction = Math.max(0.0F, Math.min(1.0F, 1.0F));
                double curveTerm = fraction - Math.pow(fraction, 2.0);
                currentState.maxDistance = (float) ((Math.pow(fraction, 3.0) / 3.0 + curveTerm) * height);
                // Threshold is 0.25 of maxDistance, that is height / 12; a height of 1200 gives
                // maxDistance 400 and threshold 100.
                currentState.thresholdDistance = RangeUtils.coerceIn(0.25F, 0.0F, 1.0F) * currentState.maxDistance;
                // height * (1/6) * 0.25 = height / 24, so a height of 1200 gives a spinner offset
                // of 50.
                currentState.spinnerOffset = (int) (windowInfo.getContainerSize() & 0xffffffffL) * 0.16666667F * 0.25F;
                boolean stateChanged = composer.changedInstance(currentState);
                Object rememberedEffect = composer.rememberedValue();
                // The effect lambda is rebuilt when a different AnimationValue instance arrives or
                // the slot is new, so it always captures the current state.
                if (stateChanged || rememberedEffect == empty) {
                    StateLambda effect = new StateLambda(0);
                    rememberedEffect = effect;
                    effect.state = currentState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedEffect);
                }
                AnimationFactory.sideEffect((ActionFunction) rememberedEffect, composer);
                FixedPadding zeroPadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
                // On this path the caller's color and indicatorSize are replaced by the defaults,
                // and labels, text style and a zero padding are chosen too.
                color = ProgressDefaults.color;
                indicatorSize = ProgressDefaults.indicatorSize;
                currentLabels = ProgressDefaults.labels;
                currentTextStyle = ProgressDefaults.textStyle;
                dirty4 = dirty3 & 0xf1ffe3ff;
                currentPadding = zeroPadding;
            }
            // From here on the code runs on both the skip-defaults and compute-defaults paths with
            // the resolved current values.
            composer.endDefaults();
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = AnimationFactory.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            ScrollController scrollController = (ScrollController) composer.consume(LocalScrollState.INSTANCE);
            // Wrapping onRefresh in updated state lets the long-lived drag handler call the newest
            // callback without being rebuilt.
            StateValue onRefreshState = ComposeResources.rememberUpdatedState(onRefresh, composer);
            Boolean enabledValue = enabled;
            int enabledBits = dirty4 & 0xe;
            StateValue enabledState = ComposeResources.rememberUpdatedState(enabledValue, composer);
            Object rememberedRelease = composer.rememberedValue();
            // Built once; it reads enabled through enabledState, so it follows later changes of
            // enabled without being replaced.
            if (rememberedRelease == empty) {
                UpdatedValueLambda releaseLambda = new UpdatedValueLambda(2);
                rememberedRelease = releaseLambda;
                releaseLambda.state = enabledState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedRelease);
            }
            ActionFunction onRelease = (ActionFunction) rememberedRelease;
            StateValue nullState = ComposeResources.rememberUpdatedState(null, composer);
            boolean effectKeysChanged = composer.changedInstance(currentState) | composer.changed(nullState);
            Object rememberedEffect = composer.rememberedValue();
            // Rebuilt when the state instance or nullState changes, and launched keyed on
            // currentState so the effect restarts for a new state.
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = new StateEffectBlock(currentState, nullState, null, 21);
                composer.updateRememberedValue(rememberedEffect);
            }
            AnimationFactory.launchedEffect((TwoArgFunction) rememberedEffect, composer, currentState);
            Boolean enabledKey = enabled;
            IndicatorStatus status = currentState.getStatus();
            // enabledBits == 4 means the enabled slot reported a change, which together with a new
            // state or scope forces a fresh status effect.
            boolean statusKeysChanged = enabledBits == 4 | composer.changedInstance(currentState) | composer.changedInstance(scope);
            Object rememberedStatusEffect = composer.rememberedValue();
            if (statusKeysChanged || rememberedStatusEffect == empty) {
                StatusEffectBlock statusEffect = new StatusEffectBlock(enabled, currentState, scope, onRelease, null);
                composer.updateRememberedValue(statusEffect);
                rememberedStatusEffect = statusEffect;
            }
            // Keys are enabled and the current status, so the effect is cancelled and relaunched
            // whenever either of them changes.
            AnimationFactory.launchedEffectTwoKeys(enabledKey, status, (TwoArgFunction) rememberedStatusEffect, composer);
            // A value of 131072 in the colors slot means colors changed, which forces a new
            // measure policy just as a new state or scroll controller does.
            boolean policyKeysChanged = composer.changed(currentState) | (dirty4 & 0x70000) == 131072 | composer.changed(scrollController);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyKeysChanged || rememberedPolicy == empty) {
                // The cached layout result is dropped whenever a new policy is built, so the new
                // policy starts without a prior result.
                currentState.layoutResult = null;
                IndicatorMeasurePolicy policy = new IndicatorMeasurePolicy();
                rememberedPolicy = policy;
                policy.state = currentState;
                policy.colors = colors;
                policy.scrollController = scrollController;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            boolean gestureKeyChanged = composer.changed(currentState);
            Object rememberedGesture = composer.rememberedValue();
            if (gestureKeyChanged || rememberedGesture == empty) {
                // consumed is reset whenever the drag handler is rebuilt, so the new handler
                // starts from a clean state.
                currentState.consumed = false;
                DragHandler dragHandler = new DragHandler(1);
                dragHandler.state = currentState;
                dragHandler.scope = scope;
                dragHandler.onRelease = onRelease;
                dragHandler.onRefresh = onRefreshState;
                VarHandle.storeStoreFence();
                // The pointer input is keyed on currentState, so gesture handling restarts only
                // when the state instance changes.
                rememberedGesture = PointerInput.pointerInput(EmptyModifier.INSTANCE, currentState, dragHandler);
                composer.updateRememberedValue(rememberedGesture);
            }
            ComposeContentFn gestureModifier = (ComposeContentFn) rememberedGesture;
            ProvidedValue provided = ProgressIndicatorKt.emptyHolder.provides(currentState);
            // Carries the resolved values, defaults included, into the composable lambda, so the
            // content sees exactly what this pass used.
            IndicatorContent content = new IndicatorContent();
            content.modifier = modifier;
            content.measurePolicy = measurePolicy;
            content.gestureModifier = gestureModifier;
            content.state = currentState;
            content.indicatorSize = indicatorSize;
            content.color = color;
            content.labels = currentLabels;
            content.textStyle = currentTextStyle;
            content.padding = currentPadding;
            content.config = config;
            VarHandle.storeStoreFence();
            // The content runs inside the provided scope, so reads of emptyHolder within it return
            // currentState.
            ComposableSupport.provide(provided, ComposableSupport.composableLambda(1722126379, content, composer), composer, 48);
        } else {
            // Skip path: the body is not run and the caller's arguments are kept as they are for
            // the restart block.
            composer.skipToGroupEnd();
            currentState = state;
            currentPadding = padding;
            currentLabels = labels;
            currentTextStyle = textStyle;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A non-null scope means this group can recompose alone; the restart captures the
            // resolved values but the original changed flags.
            AnimatedRingContentRestart restart = new AnimatedRingContentRestart();
            restart.enabled = enabled;
            restart.onRefresh = onRefresh;
            restart.modifier = modifier;
            restart.state = currentState;
            restart.padding = currentPadding;
            restart.colors = colors;
            restart.color = color;
            restart.indicatorSize = indicatorSize;
            restart.labels = currentLabels;
            restart.textStyle = currentTextStyle;
            restart.config = config;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Every argument is queried from the composer at once, so slots are 4, 32, 256, 2048, 16384
     * and 131072 when changed and half that when not. The body emits a column with the spinner box
     * on top and the status label below it.
     */
    public static final void drawLabeledIndicator(AnimationValue state, float indicatorSize, long color, List labels,
            TextStyle textStyle, ComposeContentFn modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2091921864);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(indicatorSize) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128) | (composer.changed(labels) ? 2048 : 1024)
                | (composer.changed(textStyle) ? 16384 : 8192);
        int dirty2 = (composer.changed(modifier) ? 131072 : 65536) | dirty;
        // Mask 0x12493 covers bit 0 and the six argument slots; it equals 74898 only when all six
        // read unchanged, letting the body be skipped.
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocals.LOCAL_HAPTIC_FEEDBACK);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            IndicatorStatus status = state.getStatus();
            boolean hapticKeysChanged = composer.changedInstance(state) | composer.changedInstance(haptics);
            Object rememberedHaptic = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // Keyed on the status, so a new haptic effect is launched each time the status
            // changes.
            if (hapticKeysChanged || rememberedHaptic == empty) {
                rememberedHaptic = new HapticEffectBlock(state, haptics, null, 2);
                composer.updateRememberedValue(rememberedHaptic);
            }
            AnimationFactory.launchedEffect((TwoArgFunction) rememberedHaptic, composer, status);
            // A value of 2048 in the labels slot means labels changed, which rebuilds the derived
            // label text.
            boolean labelKeysChanged = composer.changed(state) | (dirty2 & 0x1c00) == 2048;
            Object rememberedLabel = composer.rememberedValue();
            if (labelKeysChanged || rememberedLabel == empty) {
                DualCaptureLambda labelLambda = new DualCaptureLambda(28);
                labelLambda.first = state;
                labelLambda.second = labels;
                VarHandle.storeStoreFence();
                rememberedLabel = ComposeResources.derivedStateOf(labelLambda);
                composer.updateRememberedValue(rememberedLabel);
            }
            DerivedValue labelState = (DerivedValue) rememberedLabel;
            boolean alphaKeyChanged = composer.changed(state);
            Object rememberedAlpha = composer.rememberedValue();
            if (alphaKeyChanged || rememberedAlpha == empty) {
                StateLambda alphaLambda = new StateLambda(1);
                alphaLambda.state = state;
                VarHandle.storeStoreFence();
                rememberedAlpha = ComposeResources.derivedStateOf(alphaLambda);
                composer.updateRememberedValue(rememberedAlpha);
            }
            DerivedValue alphaState = (DerivedValue) rememberedAlpha;
            boolean heightKeysChanged = composer.changed(state) | composer.changed(density);
            Object rememberedHeight = composer.rememberedValue();
            // Height state depends on density and state; the spinner and column offset lambdas
            // both read it.
            if (heightKeysChanged || rememberedHeight == empty) {
                DualCaptureLambda heightLambda = new DualCaptureLambda(29);
                heightLambda.first = density;
                heightLambda.second = state;
                VarHandle.storeStoreFence();
                rememberedHeight = ComposeResources.derivedStateOf(heightLambda);
                composer.updateRememberedValue(rememberedHeight);
            }
            DerivedValue heightState = (DerivedValue) rememberedHeight;
            boolean stateChanged = composer.changed(state);
            int sizeBits = dirty2 & 0x70;
            // sizeBits == 32 means indicatorSize changed, which rebuilds the offset because the
            // lambda captures that size.
            boolean spinnerKeysChanged = sizeBits == 32 | stateChanged | composer.changed(density);
            Object rememberedSpinnerOffset = composer.rememberedValue();
            if (spinnerKeysChanged || rememberedSpinnerOffset == empty) {
                OffsetLambda spinnerLambda = new OffsetLambda(0);
                spinnerLambda.state = state;
                spinnerLambda.indicatorSize = indicatorSize;
                spinnerLambda.heightState = heightState;
                VarHandle.storeStoreFence();
                rememberedSpinnerOffset = ComposeResources.derivedStateOf(spinnerLambda);
                composer.updateRememberedValue(rememberedSpinnerOffset);
            }
            DerivedValue spinnerOffsetState = (DerivedValue) rememberedSpinnerOffset;
            boolean columnKeysChanged = composer.changed(state) | sizeBits == 32 | composer.changed(density);
            Object rememberedColumnOffset = composer.rememberedValue();
            if (columnKeysChanged || rememberedColumnOffset == empty) {
                OffsetLambda columnLambda = new OffsetLambda(1);
                columnLambda.state = state;
                columnLambda.indicatorSize = indicatorSize;
                columnLambda.heightState = heightState;
                VarHandle.storeStoreFence();
                rememberedColumnOffset = ComposeResources.derivedStateOf(columnLambda);
                composer.updateRememberedValue(rememberedColumnOffset);
            }
            DerivedValue columnOffsetState = (DerivedValue) rememberedColumnOffset;
            // The column fills the width and takes its height from the column offset, read here so
            // this composition tracks that derived value.
            ComposeContentFn columnModifier = SizeModifiers.height(modifier.then(SizeModifiers.FILL_WIDTH),
                    ((DpValue) columnOffsetState.getValue()).value);
            HorizontalAlignment alignment = UiConstants.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, alignment, composer, 54);
            // Emit the column layout node
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getCurrentLocalMap();
            ComposeContentFn materialized = Composables.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            float spinnerOffset = ((DpValue) spinnerOffsetState.getValue()).value;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeContentFn spinnerModifier = SizeModifiers.height(emptyModifier, spinnerOffset);
            // Keeps the color slot in place, matching color as the third argument of basicText.
            int colorBits = dirty2 & 0x380;
            // dirty2 & 0x3fe forwards the first three slots, which line up with drawSpinnerRing's
            // state, size and color arguments.
            drawSpinnerRing(state, indicatorSize, color, spinnerModifier, composer, dirty2 & 0x3fe);
            String label = (String) labelState.getValue();
            ComposeContentFn labelPadding = PaddingModifiers.padding(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            boolean alphaChanged = composer.changed(alphaState);
            Object rememberedLayer = composer.rememberedValue();
            // The layer lambda reads alphaState when drawing, so alpha changes redraw the label
            // without recomposing it.
            if (alphaChanged || rememberedLayer == empty) {
                LayerLambda layerLambda = new LayerLambda(1);
                rememberedLayer = layerLambda;
                layerLambda.state = alphaState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedLayer);
            }
            // The textStyle slot (bits 13-15 of dirty2) is shifted up by 9 bits into the position
            // the callee's second flag word expects.
            TextComposables.basicText(label, DrawModifiers.drawLayer(labelPadding, (ContinuationFunction) rememberedLayer),
                    color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, colorBits,
                    dirty2 << 9 & 0x1c00000, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LabeledIndicatorRestart restart = new LabeledIndicatorRestart();
            restart.state = state;
            restart.indicatorSize = indicatorSize;
            restart.color = color;
            restart.labels = labels;
            restart.textStyle = textStyle;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a ring in a full-size box. While the status is RefreshingStatus the ring is rotated by
     * an infinite animation; otherwise rotation is null.
     */
    public static final void drawSpinnerRing(AnimationValue state, float indicatorSize, long color,
            ComposeContentFn modifier, Composer composer, int changed) {
        composer.startRestartGroup(1303082580);
        int dirty;
        // Uses the same slot scheme as the other functions, querying the composer only for slots
        // the caller left empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(indicatorSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
        // Mask 0x493 covers bit 0 and the first three slots; a value of 1170 means all three are
        // unchanged and the modifier slot is ignored for skipping.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            ComposeContentFn boxModifier = modifier.then(SizeModifiers.FILL_SIZE);
            BoxPolicy boxPolicy = LayoutHelper.measurePolicy(UiConstants.TOP_START, false);
            // Emit the box layout node
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getCurrentLocalMap();
            ComposeContentFn materialized = Composables.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            boolean refreshing = Intrinsics.areEqual(state.getStatus(), RefreshingStatus.INSTANCE);
            EmptyValue empty = ComposerConstants.EMPTY;
            AnimatedFloat rotation;
            if (refreshing) {
                // The two branches use different replace-group keys, so switching between
                // refreshing and idle swaps the whole remembered structure instead of misreading
                // slots.
                composer.startReplaceGroup(-2057559477);
                InfiniteTransitionState transition = Composables.rememberInfiniteTransition(composer);
                Object rememberedStart = composer.rememberedValue();
                // The start angle is drawn once from 0 to 360 and remembered, so each spinner
                // keeps its own random phase across recompositions.
                if (rememberedStart == empty) {
                    IntProgressionRange degrees = new IntProgressionRange(0, 360, 1);
                    RandomSource random = RandomDefaults.DEFAULT;
                    int startDegree;
                    try {
                        startDegree = RandomRanges.randomIn(degrees);
                    } catch (IllegalArgumentException exception) {
                        Errors.report(exception.getMessage());
                        // If the random pick throws, the message is reported and drawing stops for
                        // this pass.
                        return;
                    }
                    rememberedStart = (float) startDegree;
                    composer.updateRememberedValue(rememberedStart);
                }
                float startAngle = ((Number) rememberedStart).floatValue();
                // Animates from startAngle to startAngle + 360 with a linear tween of 800 repeated
                // with Restart, so each cycle is one full turn.
                rotation = Composables.animateFloat(transition, startAngle, 360.0F + startAngle,
                        AnimationFactory.infiniteRepeatable(AnimationFactory.tween(800, Easings.LINEAR, 2), RepeatBehavior.Restart),
                        composer, 4536);
                composer.end(false);
            } else {
                // An empty group keeps the slot layout balanced when the ring is not spinning.
                composer.startReplaceGroup(-2057513256);
                composer.end(false);
                rotation = null;
            }
            ComposeContentFn canvasModifier = SizeModifiers.size(EmptyModifier.INSTANCE, indicatorSize);
            boolean sizeChanged = (dirty2 & 0x70) == 32;
            // The draw lambda is rebuilt when the state instance, size, color or rotation object
            // changes; 256 in the color slot means color changed.
            boolean drawKeysChanged = composer.changedInstance(state) | sizeChanged | (dirty2 & 0x380) == 256 | composer.changed(rotation);
            Object rememberedDraw = composer.rememberedValue();
            if (drawKeysChanged || rememberedDraw == empty) {
                SpinnerDrawLambda drawLambda = new SpinnerDrawLambda();
                rememberedDraw = drawLambda;
                drawLambda.size = indicatorSize;
                drawLambda.state = state;
                drawLambda.color = color;
                drawLambda.rotation = rotation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedDraw);
            }
            DrawModifiers.canvas(canvasModifier, (ContinuationFunction) rememberedDraw, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SpinnerRingRestart restart = new SpinnerRingRestart();
            restart.state = state;
            restart.indicatorSize = indicatorSize;
            restart.color = color;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a capsule: an upper half circle around the center, a lower half circle pushed down by
     * stretch, and two vertical lines at x - radius and x + radius joining them. For center (50,
     * 100), radius 10, value 30, min 10 and max 40, stretch is min(20, 30) = 20, the boxes start
     * at (40, 90) and (40, 110) with size 20 by 20, and the lines run from y 100 to 120. A value
     * at or below minValue gives stretch 0 and a plain circle.
     */
    public static final void drawTwoFacedArcs(DrawScope drawScope, long center, float radius, float strokeWidth,
            long color, float value, float minValue, float maxValue) {
        // Offsets are packed as x in the high 32 bits and y in the low 32 bits
        float stretch = RangeUtils.coerceIn(value - minValue, 0.0F, maxValue - minValue);
        int yBits = (int) (center & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat(yBits) + stretch;
        int xBits = (int) (center >> 32);
        long upperTopLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - radius) << 32
                | Float.floatToRawIntBits(top - radius) & 0xffffffffL;
        float diameter = 2.0F * radius;
        drawScope.drawArc(color, 180.0F, 180.0F, upperTopLeft,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                new StrokeStyle(strokeWidth, 0.0F, 1, 0, 26));
        long leftBits = Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - radius);
        drawScope.drawArc(color, 0.0F, 180.0F, Float.floatToRawIntBits(bottom - radius) & 0xffffffffL | leftBits << 32,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                new StrokeStyle(strokeWidth, 0.0F, 1, 0, 26));
        DrawScope.drawLineDefaults(drawScope, color,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - radius) << 32
                | Float.floatToRawIntBits(top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) - radius) << 32
                | Float.floatToRawIntBits(bottom) & 0xffffffffL, strokeWidth, 480);
        DrawScope.drawLineDefaults(drawScope, color,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) + radius) << 32
                | Float.floatToRawIntBits(top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits) + radius) << 32
                | Float.floatToRawIntBits(bottom) & 0xffffffffL, strokeWidth, 480);
    }
}
