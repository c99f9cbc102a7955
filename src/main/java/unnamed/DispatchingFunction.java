package unnamed;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.Map;

/**
 * Two-argument function whose behaviour is picked once by kind at construction; any kind without
 * its own case returns the second argument unchanged.
 */
public final class DispatchingFunction implements oa0 {
    public final int kind;

    public DispatchingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        boolean z = false;
        Map noState = null;
        d72 unit = d72.a;
        switch (this.kind) {
            case 0:
                gb0 composer = (gb0) obj;
                int intValue = ((Integer) obj2).intValue();
                // Drawing happens only when Q accepts the low bit and the two-bit check, where a
                // value of 2 passes false and 1 or 3 pass true; otherwise T runs in place of
                // drawing.
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(DimensionConverter.icon(), MathUtils.resolveString(2131296286, composer), null, ((vm) composer.j(wm.a)).g(), composer, 0, 4);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                gb0 composer2 = (gb0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    IconRenderer.draw(ClosedMarker.icon(), MathUtils.resolveString(2131296385, composer2), null, ((vm) composer2.j(wm.a)).k(), composer2, 0, 4);
                } else {
                    composer2.T();
                }
                return unit;
            case 2:
                gb0 composer3 = (gb0) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Kinds 2 to 9 draw nothing and only run the same Q check, falling back to T.
                if (!composer3.Q(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.T();
                }
                return unit;
            case 3:
                gb0 composer4 = (gb0) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.Q(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.T();
                }
                return unit;
            case 4:
                gb0 composer5 = (gb0) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.Q(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.T();
                }
                return unit;
            case 5:
                gb0 composer6 = (gb0) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.Q(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.T();
                }
                return unit;
            case 6:
                gb0 composer7 = (gb0) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.Q(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.T();
                }
                return unit;
            case 7:
                gb0 composer8 = (gb0) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.Q(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.T();
                }
                return unit;
            case 8:
                gb0 composer9 = (gb0) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.Q(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.T();
                }
                return unit;
            case 9:
                gb0 composer10 = (gb0) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.Q(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.T();
                }
                return unit;
            case 10:
                // Kinds 10 to 13 require the first argument to be a LayoutTreeNode; any other type
                // throws ClassCastException.
                LayoutTreeNode node = (LayoutTreeNode) ((ComposeDebugTools) obj);
                node.applyModifier((Modifier2) obj2);
                return unit;
            case 11:
                LayoutTreeNode node2 = (LayoutTreeNode) ((ComposeDebugTools) obj);
                LocalValueMap localMap = (LocalValueMap) obj2;
                node2.localMap = localMap;
                node2.applyDensity((DensityHolder) LocalsLookup.lookup((ContentKey) localMap, UiLocals.density));
                LayoutDirectionType layoutDirectionType = (LayoutDirectionType) LocalsLookup.lookup((ContentKey) localMap, UiLocals.direction);
                // All the work after a direction change runs only when the direction really
                // changed, so setting the same map again costs no remeasure.
                if (node2.direction != layoutDirectionType) {
                    node2.direction = layoutDirectionType;
                    node2.requestRemeasure();
                    LayoutTreeNode parent = node2.parentNode();
                    // A node with a parent asks the parent to redraw; only a root node invalidates
                    // its owner view.
                    if (parent != null) {
                        parent.redrawLayer();
                    } else {
                        NodeOwner owner = node2.attachedOwner;
                        if (owner != null) {
                            ((EditorView) owner).invalidate();
                        }
                    }
                    node2.redrawLayers();
                    BaseLifecycleHandler baseLifecycleHandler = node2.chain.head;
                    // Every handler in the chain hears of the direction change, head first.
                    while (baseLifecycleHandler != null) {
                        baseLifecycleHandler.onDirectionChanged();
                        baseLifecycleHandler = baseLifecycleHandler.next;
                    }
                }
                node2.applyTouchConfig((TouchConfig) LocalsLookup.lookup((ContentKey) localMap, UiLocals.touchConfig));
                // Tell every local-consumer node in the chain (including delegates) that the local values changed.
                HandlerChain chain = node2.chain;
                BaseLifecycleHandler baseLifecycleHandler2 = chain.head;
                // The head's childFlags bit covers the whole chain, so the walk is skipped
                // entirely when no handler carries that flag.
                if ((baseLifecycleHandler2.childFlags & 32768) != 0) {
                    while (baseLifecycleHandler2 != null) {
                        if ((baseLifecycleHandler2.flags & 32768) != 0) {
                            BaseLifecycleHandler baseLifecycleHandler3 = baseLifecycleHandler2;
                            HandlerStack stack = null;
                            while (baseLifecycleHandler3 != null) {
                                if (baseLifecycleHandler3 instanceof LocalConsumerNode) {
                                    BaseLifecycleHandler baseLifecycleHandler4 = baseLifecycleHandler3.node;
                                    // A detached consumer is only marked pending and is not
                                    // invalidated now.
                                    if (baseLifecycleHandler4.attached) {
                                        NodeInvalidator.invalidate(baseLifecycleHandler4);
                                    } else {
                                        baseLifecycleHandler4.pendingInvalidation = true;
                                    }
                                } else if ((baseLifecycleHandler3.flags & 32768) != 0 && (baseLifecycleHandler3 instanceof DelegatingHandler)) {
                                    // Counts the flagged delegates. A single one is walked in
                                    // place without a stack. With two or more, all of them go onto
                                    // the stack.
                                    int i = 0;
                                    for (BaseLifecycleHandler baseLifecycleHandler5 = ((DelegatingHandler) baseLifecycleHandler3).firstDelegate; baseLifecycleHandler5 != null; baseLifecycleHandler5 = baseLifecycleHandler5.next) {
                                        if ((baseLifecycleHandler5.flags & 32768) != 0) {
                                            i++;
                                            if (i == 1) {
                                                baseLifecycleHandler3 = baseLifecycleHandler5;
                                            } else {
                                                if (stack == null) {
                                                    stack = new HandlerStack(new BaseLifecycleHandler[16]);
                                                }
                                                // When the second flagged delegate turns up, the
                                                // first one, still held here, is pushed too so that
                                                // neither is lost.
                                                if (baseLifecycleHandler3 != null) {
                                                    stack.push(baseLifecycleHandler3);
                                                    baseLifecycleHandler3 = null;
                                                }
                                                stack.push(baseLifecycleHandler5);
                                            }
                                        }
                                    }
                                    // Restarts the inner loop on the lone delegate just chosen,
                                    // since it may itself be a consumer or another delegating
                                    // handler.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // The inner walk ends when pop yields null.
                                baseLifecycleHandler3 = FloatFormatter.pop(stack);
                            }
                        }
                        // Stops early once no later handler in the chain carries the flag.
                        if ((baseLifecycleHandler2.childFlags & 32768) == 0) {
                            break;
                        }
                        baseLifecycleHandler2 = baseLifecycleHandler2.next;
                    }
                }
                return unit;
            case 12:
                LayoutTreeNode node3 = (LayoutTreeNode) ((ComposeDebugTools) obj);
                node3.applyPolicy((yv0) obj2);
                return unit;
            case 13:
                LayoutTreeNode node4 = (LayoutTreeNode) ((ComposeDebugTools) obj);
                ((Integer) obj2).getClass();
                node4.getClass();
                return unit;
            case 14:
                ContextSet context = (ContextSet) obj;
                ContextEntry entry = (ContextEntry) obj2;
                ContextSet result = entry;
                context.getClass();
                entry.getClass();
                // Any element already under the entry's key is dropped first, so each key appears
                // once.
                ContextSet remaining = context.without(entry.getKey());
                EmptyContext empty = EmptyContext.EMPTY;
                // Identity test against the shared empty set; if nothing else remains, the entry
                // alone is the result.
                if (remaining != empty) {
                    InterceptorEntry interceptor = (InterceptorEntry) remaining.find(ComposeKeys.interceptorKey);
                    if (interceptor == null) {
                        result = new JoinedContext(entry, remaining);
                    } else {
                        // An interceptor is always placed outermost, ahead of the new entry and
                        // the rest.
                        ContextSet rest = remaining.without(ComposeKeys.interceptorKey);
                        if (rest == empty) {
                            result = new JoinedContext(interceptor, entry);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(entry, rest));
                        }
                    }
                }
                return result;
            case 15:
                return ((ContextSet) obj).merge((ContextEntry) obj2);
            case 16:
                return ((ContextSet) obj).merge((ContextEntry) obj2);
            case 17:
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                ContextEntry element = (ContextEntry) obj2;
                // Returns the flag unchanged; the element is ignored.
                return flag;
            case 18:
                x00 drawScope = (x00) obj;
                ka0 function1 = (ka0) obj2;
                drawScope.getClass();
                function1.getClass();
                function1.i(drawScope);
                return unit;
            case 19:
                ((Integer) obj).intValue();
                ShortcutAction action = (ShortcutAction) obj2;
                action.getClass();
                return action.id;
            case 20:
                ItemScope itemScope = (ItemScope) obj;
                ((Integer) obj2).intValue();
                return ItemSpan.of(NodeBase.spanOf(1));
            case 21:
                SaveScope saveScope = (SaveScope) obj;
                ListScrollState listState = (ListScrollState) obj2;
                // Saved as the two-element list [index, offset].
                Integer[] numArr = {listState.position.index.read(), listState.position.offset.read()};
                return ComposableLambdas.toList(numArr);
            case 22:
                SaveScope saveScope2 = (SaveScope) obj;
                PageLoader pageLoader = (PageLoader) obj2;
                Integer[] numArr2 = {pageLoader.position.index.read(), pageLoader.position.offset.read()};
                return ComposableLambdas.toList(numArr2);
            case 23:
                SaveScope saveScope3 = (SaveScope) obj;
                Map e = ((StateRegistry) obj2).save();
                // An empty saved map becomes null, so nothing is stored for this state.
                return true ^ e.isEmpty() ? e : noState;
            case 24:
                LayerTransform layer = (LayerTransform) obj;
                FloatSource floatSource = (FloatSource) obj2;
                layer.getClass();
                floatSource.getClass();
                // frameTime packs two 32-bit values; this case takes the high half, while kind 25
                // takes the low half.
                int i2 = (int) (floatSource.frameTime >> 32);
                float distanceFromThreshold = floatSource.distanceFromThreshold();
                if (floatSource.spec == LayoutDirectionType.Rtl) {
                    z = true;
                }
                float f = -1.0f;
                // With the high half at 400 and distance -0.5 in left-to-right, moveX gets
                // round(0.5 * 1 * 400) = 200. Rtl flips the sign.
                if (distanceFromThreshold <= 0.0f) {
                    float direction = !z ? 1.0f : f;
                    layer.moveX(Math.round(FloatUtils.clamp(-distanceFromThreshold, 0.0f, 1.0f) * direction * i2));
                } else {
                    float direction = z ? 1.0f : f;
                    // Distance 0.4 in left-to-right gives moveX(0.4 * -1 * 400 * 0.25) = -40 and a
                    // scale of 1 - 0.04 = 0.96. Because of the clamp, the scale never drops below
                    // 0.9.
                    layer.moveX(FloatUtils.clamp(distanceFromThreshold, 0.0f, 1.0f) * direction * i2 * 0.25f);
                    layer.resize(1.0f - (FloatUtils.clamp(distanceFromThreshold, 0.0f, 1.0f) * 0.1f));
                }
                return unit;
            case 25:
                LayerTransform layer2 = (LayerTransform) obj;
                FloatSource floatSource2 = (FloatSource) obj2;
                layer2.getClass();
                floatSource2.getClass();
                float distanceFromThreshold2 = floatSource2.distanceFromThreshold();
                // Only a distance of zero or below moves the layer vertically; a positive distance
                // leaves it in place.
                if (distanceFromThreshold2 <= 0.0f) {
                    int i3 = (int) (floatSource2.frameTime & 4294967295L);
                    layer2.moveY(FloatUtils.clamp(-distanceFromThreshold2, 0.0f, 1.0f) * i3);
                }
                return unit;
            case 26:
                LayerTransform layer3 = (LayerTransform) obj;
                FloatSource floatSource3 = (FloatSource) obj2;
                layer3.getClass();
                floatSource3.getClass();
                return unit;
            case 27:
                int count = ((Integer) obj).intValue();
                ContextEntry element2 = (ContextEntry) obj2;
                // Adds one for each element folded over, so starting from 0 it counts the
                // elements.
                return count + 1;
            case 28:
                SaveScope saveScope4 = (SaveScope) obj;
                RegistryHolder holder = (RegistryHolder) obj2;
                Map map = holder.savedValues;
                ScatterTable table = holder.registries;
                Object[] objArr = table.keys;
                Object[] objArr2 = table.values;
                long[] jArr = table.metadata;
                // Metadata with fewer than two words is not scanned at all.
                int length = jArr.length - 2;
                // Each metadata word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                if (length >= 0) {
                    int i4 = 0;
                    while (true) {
                        long j = jArr[i4];
                        // Skips a word only when every byte has its top bit set and its lowest bit
                        // clear, which no occupied byte matches.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Full words scan 8 bytes. The last word, at i4 == length, scans only
                            // 7, because ~0 >>> 31 is 1.
                            int i5 = 8 - ((~(i4 - length)) >>> 31);
                            int i6 = 0;
                            for (int i7 = 0; i7 < i5; i7++) {
                                if ((j & 255) < 128) {
                                    // Slot index is word * 8 + byte position, so byte 3 of word 2
                                    // is slot 19.
                                    int i8 = (i4 << 3) + i6;
                                    Object obj3 = objArr[i8];
                                    Map e2 = ((ChildRegistry) objArr2[i8]).save();
                                    // An empty child state removes its key, so a stale entry from
                                    // an earlier save does not remain in savedValues.
                                    if (e2.isEmpty()) {
                                        map.remove(obj3);
                                    } else {
                                        map.put(obj3, e2);
                                    }
                                }
                                j >>= 8;
                                i6++;
                            }
                            if (i5 != 8) {
                                break;
                            }
                        }
                        if (i4 == length) {
                            break;
                        }
                        i4++;
                    }
                }
                // savedValues itself is returned when non-empty, so it is the same map the loop
                // just updated.
                return true ^ map.isEmpty() ? map : noState;
            default:
                SaveScope saveScope5 = (SaveScope) obj;
                return obj2;
        }
    }
}
