package unnamed;

/**
 * Cases of the merged group DispatchingFunction whose bodies copy library code (Compose ui LayoutNode ComposeUiNode setters (SetModifier, SetCompositionLocalMap, SetMeasurePolicy, SetCompositeKeyHash), kotlin.coroutines CoroutineContext plus/fold lambdas, kotlinx.coroutines context folds, LazyGrid default span, LazyListState/PagerState/SaveableStateRegistry/SaveableStateHolder Savers and the identity autoSaver); they stay out of the build, the
 * served library holds the real code. Kept here verbatim.
 */
final class DispatchingFunction$Library {
    Object h(Object obj, Object obj2) {
        switch (this.kind) {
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
