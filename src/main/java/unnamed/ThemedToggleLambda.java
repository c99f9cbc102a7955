/*
 * Composable content for one option that is tied to a shared state source. It reads the source's
 * current value, compares it with this option's target value, and animates a float between 0 and
 * 1. That float drives a layer block on a layout node that uses a box measure policy, and the slot
 * content is then rendered for the target. Several values are cached in composer slots so they
 * persist across recompositions: the current value, two derived states and the layer block. Each
 * is rebuilt only when the composer reports a change for its key or the slot still holds the empty
 * marker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;

public final class ThemedToggleLambda extends ComposeLambdaBase implements Function2 {
    public final StateSource stateSource;
    public final ModifierChain modifierChain;
    public final Object targetValue;
    public final SlotContent slotContent;

    public ThemedToggleLambda(StateSource stateSource, ModifierChain modifierChain, Object targetValue, SlotContent slotContent) {
        super(2);
        this.stateSource = stateSource;
        this.modifierChain = modifierChain;
        this.targetValue = targetValue;
        this.slotContent = slotContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        Integer zero = 0;
        // flags comes in as a Number. Its low bit and whether its low two bits differ from 2 are
        // passed to the composer. When that call returns false, the else branch at the end runs
        // and nothing is emitted.
        if (composer.Q(flags & 1, (flags & 3) != 2)) {
            LocalsHolder locals = CurrentLocals.current;
            StateSource stateSource = this.stateSource;
            // While seeking, the current value is read directly on every pass. Otherwise it is
            // cached in a slot and read again only when composer.f reports a change for
            // stateSource or the slot still holds the empty marker.
            boolean seeking = stateSource.isSeeking();
            ColorMath empty = EmptyCompositionKey.EMPTY;
            Object current;
            if (!seeking) {
                composer.Z(1666573488);
                boolean changed = composer.f(stateSource);
                current = composer.L();
                if (changed || current == empty) {
                    // Read the current value without recording the read
                    SnapshotHandle snapshot = FailureFactory.currentSnapshot();
                    ContinuationFunction observer;
                    if (snapshot != null) {
                        observer = snapshot.observer();
                    } else {
                        observer = null;
                    }
                    // The previous snapshot is restored in finally, even if currentValue throws,
                    // so the outer observer comes back.
                    SnapshotHandle previous = FailureFactory.enterSnapshot(snapshot);
                    try {
                        current = stateSource.currentValue();
                    } finally {
                        FailureFactory.restoreSnapshot(snapshot, previous, observer);
                    }
                    composer.i0(current);
                }
                composer.q(false);
            } else {
                composer.Z(1666827533);
                composer.q(false);
                current = stateSource.currentValue();
            }
            composer.Z(1378811975);
            Object target = this.targetValue;
            // Example: current "B" with target "B" gives an initial value of 1.0, and any other
            // current value gives 0.0.
            boolean selected = ObjectUtils.areEqual(current, target);
            float none = 0.0F;
            float initial = selected ? 1.0F : 0.0F;
            composer.q(false);
            Float initialValue = initial;
            boolean targetChanged = composer.f(stateSource);
            Object targetState = composer.L();
            if (targetChanged || targetState == empty) {
                SourceLambda targetLambda = new SourceLambda(12);
                targetLambda.source = stateSource;
                VarHandle.storeStoreFence();
                // Derived state from SourceLambda variant 12, cached under stateSource like the
                // current value.
                targetState = ComposeResources.derivedState(targetLambda);
                composer.i0(targetState);
            }
            Object target2 = ((ValueState) targetState).getValue();
            composer.Z(1378811975);
            // The derived value is compared with this option's target. A match gives 1.0 as the
            // animation target and anything else gives 0.0.
            float targetFraction = ObjectUtils.areEqual(target2, target) ? 1.0F : none;
            composer.q(false);
            Float targetFractionValue = targetFraction;
            boolean segmentChanged = composer.f(stateSource);
            Object segmentState = composer.L();
            if (segmentChanged || segmentState == empty) {
                SourceLambda segmentLambda = new SourceLambda(13);
                segmentLambda.source = stateSource;
                VarHandle.storeStoreFence();
                segmentState = ComposeResources.derivedState(segmentLambda);
                composer.i0(segmentState);
            }
            StateSegment segment = (StateSegment) ((ValueState) segmentState).getValue();
            composer.Z(955869654);
            composer.q(false);
            // Animates from the initial value toward targetFractionValue. For example, it goes
            // from 0.0 to 1.0 when the derived value becomes this option's target.
            AnimatedValue animated = FloatUtils.animateValue(stateSource, initialValue, targetFractionValue, this.modifierChain, locals, composer, 0);
            boolean animatedChanged = composer.f(animated);
            Object block = composer.L();
            // The layer block is rebuilt only when the animated value object changes or the slot
            // is empty, so the same block is reused otherwise.
            if (animatedChanged || block == empty) {
                block = new AnimatedLayerBlock(3, animated);
                composer.i0(block);
            }
            ContinuationFunction layerBlock = (ContinuationFunction) block;
            ModifierValue modifier = IdentityUtils.withLayer(ModifierRoot.INSTANCE, layerBlock);
            BoxPolicy policy = BoxLayouts.measurePolicy(LayoutDefaults.alignment, false);
            int keyHash = Long.hashCode(composer.T);
            LocalMap localMap = composer.l();
            ModifierValue materialized = ModifierUtils.materialize(composer, modifier);
            NodeFactory.companion.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            // The measure policy, the locals and the modifier are applied to the emitted node. The
            // key hash is written only on the branch where composer.S is true.
            FailureFactory.applySetter(LayoutDefaults.setMeasurePolicy, composer, policy);
            FailureFactory.applySetter(LayoutDefaults.setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeProperty keySetter = LayoutDefaults.setKeyHash;
            if (composer.S) {
                composer.b(keySetter, keyHashValue);
            }
            FailureFactory.updateNode(composer);
            FailureFactory.applySetter(LayoutDefaults.setModifier, composer, materialized);
            // The slot content receives the target value and a flags value of 0.
            this.slotContent.render(target, composer, zero);
            composer.q(true);
        } else {
            composer.T();
        }
        return UnitValue.INSTANCE;
    }
}
