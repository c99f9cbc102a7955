package unnamed;

// Cases of the merged group SwitchedLambda whose bodies copy library code (Compose semantics setters, shadow/graphicsLayer blocks, snapshotFlow manager, derived state, text context menu traversal, scroll clamping, slider internals, coroutine request buffers); they stay out of the build, the
// served library holds the real code. Kept here verbatim.
final class SwitchedLambda$Library {
    Object f(int kind) {
        switch (kind) {
            case 0:
                LayoutHelper.assign((LayoutSpec) obj, ((ActionHolder) this.captured).value);
                return UnitValue.INSTANCE;
            case 1:
                ((List) obj).add((Float) ((FloatSupplier) this.captured).get());
                return Boolean.valueOf(true);
            case 2:
                obj.getClass();
                return ((ValueSupplier) this.captured).get();
            case 3: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.captured;
                // Elevation is scaled by the layer density to get pixels. For example, elevation 4
                // at density 2.75 gives 11.
                graphicsLayerScope.setShadowElevation(graphicsLayerScope.getDensity() * shadowGraphicsLayerElement.elevation);
                graphicsLayerScope.setShape(shadowGraphicsLayerElement.shape);
                graphicsLayerScope.setClip(shadowGraphicsLayerElement.clip);
                graphicsLayerScope.setAmbientShadowColor(shadowGraphicsLayerElement.ambientColor);
                graphicsLayerScope.setSpotShadowColor(shadowGraphicsLayerElement.spotColor);
                return UnitValue.INSTANCE;
            }
            case 5: {
                SetterHolder setterHolder = (SetterHolder) this.captured;
                PackedOffset packedOffset = (PackedOffset) obj;
                ((IntSetter) setterHolder).set(0);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ConfigState configState = (ConfigState) this.captured;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.setScaleX(configState.scaleX);
                graphicsLayerScope2.setScaleY(configState.scaleY);
                graphicsLayerScope2.setAlpha(configState.alpha);
                // Translation and compositing strategy are always reset here, whatever configState
                // holds.
                graphicsLayerScope2.setTranslationX(0.0f);
                graphicsLayerScope2.setTranslationY(0.0f);
                graphicsLayerScope2.setShadowElevation(configState.shadowElevation);
                graphicsLayerScope2.setCameraDistance(configState.cameraDistance);
                graphicsLayerScope2.setTransformOrigin(configState.transformOrigin);
                graphicsLayerScope2.setShape(configState.shape);
                graphicsLayerScope2.setClip(configState.clip);
                graphicsLayerScope2.setAmbientShadowColor(configState.ambientShadowColor);
                graphicsLayerScope2.setSpotShadowColor(configState.spotShadowColor);
                graphicsLayerScope2.setCompositingStrategy(0);
                graphicsLayerScope2.setRenderEffect(configState.renderEffect);
                graphicsLayerScope2.setBlendMode(configState.blendMode);
                return UnitValue.INSTANCE;
            }
            case 9: {
                SnapshotFlowManager snapshotFlowManager = (SnapshotFlowManager) this.captured;
                Subscription subscription = snapshotFlowManager.subscription;
                subscription.getClass();
                if (!ObjectUtils.areEqual(snapshotFlowManager.subscription, subscription)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                SwissHashSet swissHashSet = snapshotFlowManager.watchSet;
                Object soleWatched = snapshotFlowManager.soleWatched;
                // A single watched object is kept as is; a second one moves both into a set
                if (swissHashSet == null) {
                    if (soleWatched == null) {
                        snapshotFlowManager.soleWatched = obj;
                    } else {
                        SwissHashSet emptySet = ConstantsHolder.emptySet;
                        SwissHashSet swissHashSet2 = new SwissHashSet();
                        swissHashSet2.add(soleWatched);
                        swissHashSet2.add(obj);
                        snapshotFlowManager.watchSet = swissHashSet2;
                        snapshotFlowManager.soleWatched = null;
                    }
                } else {
                    // soleWatched and watchSet are never both non-null. A second watched object
                    // moves both into the set and clears soleWatched.
                    if (soleWatched != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    swissHashSet.add(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                AnimationHolder animationHolder = (AnimationHolder) this.captured;
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                AnimatedValue scale = animationHolder.scale;
                // The same scale value goes to both axes, so scaling stays uniform.
                graphicsLayerScope3.setScaleX(((Number) scale.current()).floatValue());
                graphicsLayerScope3.setScaleY(((Number) scale.current()).floatValue());
                return UnitValue.INSTANCE;
            }
            case 11:
                return ((StateMapper) this.captured).map(ListHelper.wrap(((DerivedState2) obj).source));
            case 12: {
                RequestHolder requestHolder = (RequestHolder) this.captured;
                // Under the lock, creating the buffer and registering it in the store happen as
                // one step. Two deliveries for the same state therefore share one buffer.
                synchronized (requestHolder.lock) {
                    RequestState requestState = requestHolder.state;
                    requestState.getClass();
                    Object key = requestState.key;
                    // key must be non-null before it is used as a store key.
                    key.getClass();
                    int version = requestState.version;
                    ResponseBuffer responseBuffer = requestState.buffer;
                    if (responseBuffer == null) {
                        responseBuffer = new ResponseBuffer();
                        requestState.buffer = responseBuffer;
                        requestState.store.put(key, responseBuffer);
                    }
                    requestState.deliver(obj, version, key, responseBuffer);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                List list = (List) this.captured;
                LayoutSpec layoutSpec = (LayoutSpec) obj;
                layoutSpec.getClass();
                // The range runs from 1 to the list size and is stored under rangeSlot in the
                // layout spec.
                IntRange intRange = new IntRange(1, list.size());
                PropertyRef[] propertyRefs = LayoutHelper.properties;
                Slot slot = LayoutPasses.rangeSlot;
                PropertyRef propertyRef = LayoutHelper.properties[24];
                slot.getClass();
                layoutSpec.put(slot, intRange);
                return UnitValue.INSTANCE;
            }
            case 18: {
                LayoutTarget layoutTarget = (LayoutTarget) this.captured;
                ((ContinuationFunction) obj).invoke(layoutTarget);
                return UnitValue.INSTANCE;
            }
            case 19: {
                SwitchedLambda visitor = (SwitchedLambda) this.captured;
                Resettable resettable = (Resettable) obj;
                Object traversed = null;
                // Only StateHolder2 nodes have their owner visited, and those return TRUE. Any
                // other type goes to Assertions.fail and returns null.
                if (resettable instanceof StateHolder2) {
                    visitor.invoke(((StateHolder2) resettable).owner);
                    traversed = Boolean.TRUE;
                } else {
                    Assertions.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return traversed;
            }
            case 20: {
                RangeHolder rangeHolder = (RangeHolder) this.captured;
                float delta = (Float) obj;
                MutableFloat current = rangeHolder.current;
                // delta is cut so that current stays within 0 and limit, and the applied amount is
                // returned. With current 8 and limit 10, a delta of 5 becomes 2 and current ends
                // at 10. A delta of -12 becomes -8 and current ends at 0.
                float target = current.get() + delta;
                MutableFloat limit = rangeHolder.limit;
                // Keep the value within [0, limit]
                if (target > limit.get()) {
                    delta = limit.get() - current.get();
                } else if (target < 0.0f) {
                    delta = -current.get();
                }
                current.set(current.get() + delta);
                return Float.valueOf(delta);
            }
            case 21: {
                SliderHolder sliderHolder = (SliderHolder) this.captured;
                int intValue = (Integer) obj;
                // A null holder makes this a no-op.
                if (sliderHolder != null) {
                    SliderValueHolder sliderValueHolder = sliderHolder.valueHolder;
                    StateValue stateValue = sliderValueHolder.settling;
                    // The offset is the negated input, so 120 gives -120. Nothing happens when it
                    // is unchanged. While settling is true, the value snaps to the new offset if
                    // position is negative and to 0 otherwise, and then settling is cleared.
                    float offset = -(float) intValue;
                    if (sliderValueHolder.offset != offset) {
                        boolean booleanValue = (Boolean) stateValue.getValue();
                        sliderValueHolder.offset = offset;
                        if (booleanValue) {
                            sliderValueHolder.snapTo(sliderValueHolder.position.get() < 0.0f ? offset : 0.0f);
                            stateValue.setValue(Boolean.FALSE);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                SliderValueHolder sliderValueHolder2 = (SliderValueHolder) this.captured;
                SliderDragEvent sliderDragEvent = (SliderDragEvent) obj;
                sliderDragEvent.getClass();
                sliderValueHolder2.snapTo(((Number) sliderDragEvent.value.getValue()).floatValue());
                return UnitValue.INSTANCE;
            }
        }
    }
}
