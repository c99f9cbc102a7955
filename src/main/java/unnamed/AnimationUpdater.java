/*
 * Implements a one-argument function object whose integer kind picks one of four behaviours, each
 * reading the four captured Object fields as different types. Kind 0 packs the captures into a new
 * DismissAction. Kind 1 handles a press at a packed offset. Kind 2 sets a graphics layer's alpha,
 * scale and transform origin from a ToggleAnimationState. Any other kind resolves a transform
 * origin for an AnchorKind. Kind 2 stores the chosen origin in the state's frameTime, and the last
 * branch reads it back when no measured anchor exists, so that fallback reflects the most recent
 * layer pass.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AnimationUpdater extends LambdaBase implements ContinuationFunction {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 have their own branches, and every other
     * value, negatives included, reaches the origin-resolving default.
     */
    public final int kind;
    // Captured values; their meaning depends on kind.
    public final Object source;
    public final Object target;
    public final Object output;
    public final Object scope;

    /**
     * General constructor: the last argument becomes kind, and the superclass always receives
     * arity 1.
     */
    public AnimationUpdater(Object source, Object target, Object output, Object scope, int cls) {
        super(1);
        this.kind = cls;
        this.source = source;
        this.target = target;
        this.output = output;
        this.scope = scope;
    }

    /**
     * Constructor for the press branch: kind is fixed to 1, output receives the interaction state
     * and scope receives the coroutine scope, matching the casts made in that branch.
     */
    public AnimationUpdater(ContinuationFunction onPress, MutableSettingState pressed, StateHolder3 coroutineScope, MutableSettingState interaction) {
        super(1);
        this.kind = 1;
        this.source = onPress;
        this.target = pressed;
        this.scope = coroutineScope;
        this.output = interaction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Transaction) obj).getClass();
                // The argument is only checked to be a Transaction, so a wrong type throws
                // ClassCastException and null throws NullPointerException; the result depends on
                // the captures alone.
                ActionFunction dismissThreshold = (ActionFunction) this.source;
                MutableSettingState isVisible = (MutableSettingState) this.target;
                MutableSettingState currentItem = (MutableSettingState) this.output;
                StateHolder3 coroutineScope = (StateHolder3) this.scope;
                DismissAction spec = new DismissAction();
                spec.onDismiss = dismissThreshold;
                spec.visibleState = isVisible;
                spec.currentItem = currentItem;
                spec.scope = coroutineScope;
                // The fence orders the four field stores before the reference escapes, so a thread
                // that sees spec also sees its fields set.
                VarHandle.storeStoreFence();
                return spec;
            case 1:
                // The packed offset is read before any side effect. It is rewrapped for the
                // callback only after the pressed flag is set, the coroutine is launched and the
                // interaction is stored.
                long offset = ((PackedOffset) obj).packedValue;
                ((MutableSettingState) this.target).setValue(Boolean.TRUE);
                MutableSettingState value = (MutableSettingState) this.output;
                ValueItem interaction = new ValueItem();
                // Launches ItemUpdate for the new interaction in the captured scope. The
                // interaction is then published to the state, and the user callback runs last.
                LaunchUtilsKt.launch((StateHolder3) this.scope, null, new ItemUpdate(interaction, null, 1), 3);
                value.setValue(interaction);
                ((ContinuationFunction) this.source).invoke(PackedOffset.fromPackedValue(offset));
                return UnitValue.INSTANCE;
            case 2:
                LayerScope layer = (LayerScope) obj;
                ToggleAnimationState state = (ToggleAnimationState) this.source;
                ValueProvider provider = (ValueProvider) this.target;
                // A missing provider counts as factor 1. Example: provider value 0.5, an active
                // state, a visible flag of true and an animated alpha of 0.4 give 0.5 * 0.4 = 0.2;
                // with the state inactive the animation is ignored and alpha is 0.5.
                float baseAlpha = provider != null ? ((Number) provider.getValue()).floatValue() : 1.0f;
                InteractAnimator interaction2 = state.animator;
                float alpha = baseAlpha * ((state.isActive() && ((Boolean) interaction2.visibleState.getValue()).booleanValue()) ? interaction2.alphaAnimation.currentValue() : 1.0f);
                // Alpha, scale and origin are written back to the state only while it is active,
                // so an inactive state keeps the values it last recorded.
                if (state.isActive()) {
                    state.alpha = alpha;
                }
                layer.setAlpha(alpha);
                ValueProvider provider3 = (ValueProvider) this.output;
                float baseScale = provider3 != null ? ((Number) provider3.getValue()).floatValue() : 1.0f;
                // Scale follows the same rule as alpha but is gated by pendingState instead of
                // visibleState.
                boolean useScale = state.isActive() && ((Boolean) interaction2.pendingState.getValue()).booleanValue();
                float b = useScale ? interaction2.scaleAnimation.currentValue() : 1.0f;
                float total = baseScale * b;
                if (state.isActive()) {
                    state.scale = total;
                    if (useScale) {
                        interaction2.scaleAnimation.currentValue();
                    }
                    if (useScale) {
                        // The tracker is created lazily on the first scaled frame. After that it
                        // receives each combined scale together with a long time derived from
                        // displayItem through TimeConverter and TimeMath.
                        if (state.rotationAnchor == null) {
                            state.rotationAnchor = new SampleTracker(false);
                        }
                        SampleTracker tracker = state.rotationAnchor;
                        if (tracker != null) {
                            tracker.addSample(total, TimeMath.toLongMillis(TimeConverter.toDuration(state.displayItem)));
                        }
                    }
                }
                // Both axes receive the same combined scale.
                layer.setScaleX(total);
                layer.setScaleY(total);
                ValueProvider provider2 = (ValueProvider) this.scope;
                // Without a provider the origin falls back to OffsetValue.UNSPECIFIED. An active
                // animator with offsetEnabled overrides either source.
                long centerOffset = provider2 != null ? ((OffsetValue) provider2.getValue()).packedValue : OffsetValue.UNSPECIFIED;
                if (state.isActive() && ((Boolean) interaction2.offsetEnabled.getValue()).booleanValue()) {
                    centerOffset = ((OffsetValue) interaction2.offsetValue.getValue()).packedValue;
                }
                if (state.isActive()) {
                    state.frameTime = centerOffset;
                }
                layer.setTransformOrigin(centerOffset);
                return UnitValue.INSTANCE;
            default:
                AnchorKind type = (AnchorKind) obj;
                MeasureNode measureNode = (MeasureNode) this.output;
                OffsetValue origin = null;
                // Each ordinal picks a source. A null result is returned as
                // OffsetValue.UNSPECIFIED, never as null.
                switch (type.ordinal()) {
                    case 0:
                        // Prefers the press node's anchor and falls back to the measure node's
                        // anchor.
                        PressNode pressInteractionNode = (PressNode) this.target;
                        AnchorRef anchor = pressInteractionNode.node.anchor;
                        origin = anchor != null ? OffsetValue.of(anchor.packedOffset) : null;
                        if (origin == null) {
                            AnchorRef measureAnchor = measureNode.node.anchor;
                            origin = measureAnchor != null ? OffsetValue.of(measureAnchor.packedOffset) : null;
                        }
                        break;
                    case 1:
                        origin = (OffsetValue) this.source;
                        break;
                    case 2:
                        // Uses the measure node's anchor when present, otherwise the frameTime
                        // origin that the layer branch last stored on the captured state.
                        AnchorRef posAnchor = measureNode.node.anchor;
                        if (posAnchor != null) {
                            origin = OffsetValue.of(posAnchor.packedOffset);
                        } else {
                            origin = OffsetValue.of(((ToggleAnimationState) this.scope).frameTime);
                        }
                        break;
                    default:
                        // Ordinals above 2 report a missing branch; if that call returns, the
                        // result is null.
                        Preconditions.noWhenBranch();
                        return null;
                }
                return OffsetValue.of(origin != null ? origin.packedValue : OffsetValue.UNSPECIFIED);
        }
    }
}
