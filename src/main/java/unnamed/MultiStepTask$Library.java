package unnamed;

/*
 * Cases of the merged group MultiStepTask whose bodies copy library code
 * (Compose ui: key-event fallback, accessibility scroll observation, observeReads refs,
 * outline/draw-cache nodes, bounds for bring-into-view, semantics config walk, focus state,
 * text layout and context menu drawing, view counter task; Compose runtime: composition
 * slot-table inspection, movable content, SaveableStateRegistry holder; Compose foundation:
 * fling decay, text field value sync, lazy list item provider; miuix: pull-to-refresh
 * animation, labels and offset).
 * They stay out of the build, the served library holds the real code. Kept here verbatim.
 */
final class MultiStepTask$Library {
    Object f(int kind) {
        switch (kind) {
            case 2:
                return EditorView.handleKeyEvent((EditorView) this.primary, (KeyEvent) this.secondary);
            case 3:
                ScrollObservation observation = (ScrollObservation) this.primary;
                AccessibilityBridge bridge = (AccessibilityBridge) this.secondary;
                ScrollAxisRange horizontalRange = observation.horizontalRange;
                ScrollAxisRange verticalRange = observation.verticalRange;
                Float oldHorizontal = observation.oldHorizontalValue;
                Float oldVertical = observation.oldVerticalValue;
                float verticalDelta = 0.0f;
                // A delta stays zero when there is no range or no earlier value. The first
                // observation therefore sends no update and only records the baselines at the end.
                float horizontalDelta = (horizontalRange == null || oldHorizontal == null) ? 0.0f : ((Number) horizontalRange.value.run()).floatValue() - oldHorizontal.floatValue();
                if (verticalRange != null && oldVertical != null) {
                    verticalDelta = ((Number) verticalRange.value.run()).floatValue() - oldVertical.floatValue();
                }
                // Hovered and focused bounds are refreshed and the view invalidated only when a
                // scroll value actually moved.
                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    int virtualId = bridge.toVirtualId(observation.semanticsId);
                    int hoveredId = bridge.hoveredVirtualId;
                    SemanticsNodeEntry hoveredEntry = (SemanticsNodeEntry) bridge.getCurrentNodes().get(hoveredId);
                    if (hoveredEntry != null) {
                        try {
                            NodeInfoWrapper hoveredInfo = bridge.hoveredNodeInfo;
                            if (hoveredInfo != null) {
                                hoveredInfo.info.setBoundsInScreen(bridge.getBoundsInScreen(hoveredEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    SemanticsNodeEntry focusedEntry = (SemanticsNodeEntry) bridge.getCurrentNodes().get(bridge.focusedVirtualId);
                    if (focusedEntry != null) {
                        try {
                            NodeInfoWrapper focusedInfo = bridge.focusedNodeInfo;
                            if (focusedInfo != null) {
                                focusedInfo.info.setBoundsInScreen(bridge.getBoundsInScreen(focusedEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    bridge.view.invalidate();
                    SemanticsNodeEntry changedEntry = (SemanticsNodeEntry) bridge.getCurrentNodes().get(virtualId);
                    // Ranges are stored and the subtree change is reported only while the node is
                    // still in the current nodes and still has a layout node.
                    if (changedEntry != null && changedEntry.node != null) {
                        LayoutTreeNode changedNode = changedEntry.node.layoutNode;
                        if (changedNode != null) {
                            if (horizontalRange != null) {
                                bridge.horizontalScrollRanges.put(virtualId, horizontalRange);
                            }
                            if (verticalRange != null) {
                                bridge.verticalScrollRanges.put(virtualId, verticalRange);
                            }
                            bridge.notifySubtreeChanged(changedNode);
                        }
                    }
                }
                // Baselines are updated whether or not a delta was sent, so the next call compares
                // against the latest value. The range value must yield a Float or this cast
                // throws.
                if (horizontalRange != null) {
                    observation.oldHorizontalValue = (Float) horizontalRange.value.run();
                }
                if (verticalRange != null) {
                    observation.oldVerticalValue = (Float) verticalRange.value.run();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 4:
                ((Ref.ObjectRef) this.primary).element = ((ActionFunction) this.secondary).invoke();
                return UnitValue.INSTANCE;
            case 5:
                ((FlingDecay) this.primary).update(this.secondary);
                return UnitValue.INSTANCE;
            case 6:
                ((CallbackHolder) this.primary).callback = (ActionFunction) this.secondary;
                return UnitValue.INSTANCE;
            case 7:
                OutlineDrawNode outlineNode = (OutlineDrawNode) this.primary;
                ScopeHolder scopeHolder = (ScopeHolder) this.secondary;
                outlineNode.outline = outlineNode.shape.createOutline(scopeHolder.canvasScope.getSize(), scopeHolder.getLayoutDirection(), scopeHolder);
                return UnitValue.INSTANCE;
            case 8:
                TextFieldValue textFieldValue = (TextFieldValue) this.primary;
                MutableState mutableStateValue = (MutableState) this.secondary;
                // The held value is replaced only when selection or composition differs. A change
                // to the text alone, with the same selection and composition, is not written here.
                if (!TextRange.rangeEquals(textFieldValue.selection, ((TextFieldValue) mutableStateValue.getValue()).selection) || !ObjectUtils.areEqual(textFieldValue.composition, ((TextFieldValue) mutableStateValue.getValue()).composition)) {
                    mutableStateValue.setValue(textFieldValue);
                }
                return UnitValue.INSTANCE;
            case 9:
                ActionFunction boundsProvider = (ActionFunction) this.primary;
                NodeCoordinates coordinates = (NodeCoordinates) this.secondary;
                // Bounds from the provider take precedence. Otherwise the rectangle starts at the
                // origin and takes the measured size, but only while the node is attached.
                // Detached coordinates give null. coordinates itself must not be null.
                BoundsRect bounds = boundsProvider != null ? (BoundsRect) boundsProvider.invoke() : null;
                if (bounds != null) {
                    return bounds;
                }
                if (!coordinates.getNode().isAttached) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return BoundsRects.fromOffsetAndSize(0L, SizeUtils.toSize(coordinates.measuredSize));
                }
                return null;
            case 10:
                DrawCacheNode cacheNode = (DrawCacheNode) this.primary;
                DensityHolder2 densityHolder2 = (DensityHolder2) this.secondary;
                cacheNode.onBuildCache.invoke(densityHolder2);
                return UnitValue.INSTANCE;
            case 11:
                CompositionInspector inspector = (CompositionInspector) this.primary;
                Object target = this.secondary;
                ComposeRememberHelper composer = inspector.composer;
                SlotTable slotTable = composer.slotTable;
                // The reader is closed in finally even if the search throws. The first match wins,
                // and a group's node is checked before its slots.
                SlotReader reader = slotTable.openReader();

                // Find the group whose node or one of whose slots holds the target
                GroupPosition position = null;
                try {
                    search:
                    for (int group = 0; group < slotTable.groupsSize; group++) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            ValueWrapper wrapper = node instanceof ValueWrapper ? (ValueWrapper) node : null;
                            if (node == target || (wrapper != null ? wrapper.value : null) == target) {
                                position = new GroupPosition(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = SlotTables.slotAnchor(groups, group);
                        int nextGroup = group + 1;
                        // Each group takes 5 ints, and field 4 is its slot anchor. A group's slot
                        // count is the next group's anchor minus its own, so anchors 3 and 7 give
                        // 4 slots. The last group runs to slotsSize.
                        int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.groupGet(group, slot);
                            ValueWrapper slotWrapper = slotValue instanceof ValueWrapper ? (ValueWrapper) slotValue : null;
                            if (slotValue == target || (slotWrapper != null ? slotWrapper.value : null) == target) {
                                position = new GroupPosition(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
                List traceEntries;
                if (position != null) {
                    int groupIndex = position.group;
                    Integer slotIndex = position.slot;
                    // Collecting source info needs its own reader, because the first one is
                    // already closed. This one is also closed in finally.
                    SlotReader traceReader = slotTable.openReader();
                    ArrayList sourceInfo;
                    try {
                        sourceInfo = SourceInfoUtils.collectSourceInfo(traceReader, groupIndex, slotIndex);
                    } finally {
                        traceReader.close();
                    }
                    traceEntries = JoinUtils.concat(sourceInfo, composer.collectParentSourceInfo());
                } else {
                    // No match yields an empty trace, which still carries the collecting flag.
                    traceEntries = EmptyList.INSTANCE;
                }
                boolean collecting = composer.collectingSourceInfo;
                return new CompositionTrace(traceEntries, collecting);
            case 12:
                return SizeValue.box(NavUtils.toIntSize(((TextLayoutHelper) this.primary).measure((LayoutConstraints) ((ActionFunction) this.secondary).invoke())));
            case 13:
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) this.primary;
                LayerDrawScope layerDrawScope = (LayerDrawScope) this.secondary;
                textContextMenuItem.onDraw.invoke(layerDrawScope);
                return UnitValue.INSTANCE;
            case 16:
                ((Ref.ObjectRef) this.primary).element = ((FocusNode) this.secondary).computeState();
                return UnitValue.INSTANCE;
            case 17:
                ((Ref.ObjectRef) this.primary).element = SharedUtils.currentValueOf((FocusEventNode) this.secondary, LocalHolder.LOCAL);
                return UnitValue.INSTANCE;
            case 18:
                ComposeRememberHelper composeRememberHelper = (ComposeRememberHelper) this.primary;
                MovableContentRef contentRef = (MovableContentRef) this.secondary;
                composeRememberHelper.invokeMovableContent(contentRef.content, contentRef.parameter, contentRef.composition, true);
                return UnitValue.INSTANCE;
            case 19:
                ((NodeObserver) this.primary).dispatch((BaseHolder) this.secondary);
                return UnitValue.INSTANCE;
            case 21:
                LayoutTreeNode layoutNode = (LayoutTreeNode) this.primary;
                Ref.ObjectRef configRef = (Ref.ObjectRef) this.secondary;
                NodeChain nodeChain = layoutNode.nodes;
                // Walk the semantics nodes of the chain, descending into delegates
                if ((nodeChain.head.aggregateChildKindSet & 8) != 0) {
                    for (BaseHolder chainNode = nodeChain.tail; chainNode != null; chainNode = chainNode.parent) {
                        if ((chainNode.kindSet & 8) != 0) {
                            BaseHolder current = chainNode;
                            NodeVector stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                    // A clearing node installs a fresh config, so semantics
                                    // applied so far by nodes nearer the tail are replaced.
                                    if (semanticsNode.shouldClearDescendantSemantics()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        configRef.element = config;
                                        config.isClearingSemantics = true;
                                    }
                                    // Unless a clearing node came first, configRef.element must
                                    // already hold a config here, or the cast dereferences null.
                                    if (semanticsNode.shouldMergeDescendantSemantics()) {
                                        ((SemanticsConfig) configRef.element).isMergingSemanticsOfDescendants = true;
                                    }
                                    semanticsNode.applySemantics((SemanticsReceiver) configRef.element);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof DelegatingModifierNode)) {
                                    int delegateCount = 0;
                                    for (BaseHolder delegateNode = ((DelegatingModifierNode) current).delegate; delegateNode != null; delegateNode = delegateNode.child) {
                                        if ((delegateNode.kindSet & 8) != 0) {
                                            delegateCount++;
                                            // A lone semantics delegate is walked in place through
                                            // the continue. From the second one on, current and
                                            // every further delegate go on a stack with initial
                                            // capacity 16.
                                            if (delegateCount == 1) {
                                                current = delegateNode;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new BaseHolder[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegateNode);
                                            }
                                        }
                                    }
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                current = NavUtils.pop(stack);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 22:
                ItemProviderState providerState = (ItemProviderState) this.primary;
                ListScrollState scrollState = (ListScrollState) this.secondary;
                ItemProvider itemProvider = (ItemProvider) providerState.getValue();
                IndexRange indexRange = (IndexRange) scrollState.scrollPosition.rangeState.getValue();
                KeyIndexMap keyIndexMap = new KeyIndexMap(indexRange, itemProvider);
                ItemScopeProvider scopeProvider = new ItemScopeProvider();
                scopeProvider.listState = scrollState;
                scopeProvider.itemProvider = itemProvider;
                scopeProvider.keyIndexMap = keyIndexMap;
                VarHandle.storeStoreFence();
                return scopeProvider;
            case 23:
                return new RestorableHolder((RestorableState) this.primary, EmptyMap.INSTANCE, (RestoreCallback) this.secondary);
            case 24:
                StateHolder3 launchScope = (StateHolder3) this.primary;
                DensityHolder densityHolder = (DensityHolder) this.secondary;
                CoroutineBuilders.launch(launchScope, null, new logger11(densityHolder, null, 11), 3);
                return UnitValue.INSTANCE;
            case 27:
                ViewProvider viewProvider = (ViewProvider) this.primary;
                PendingTask pendingTask = (PendingTask) this.secondary;
                // The pending task runs only while the counter reads zero.
                if (((AtomicCounter) viewProvider.counter).get() == 0) {
                    pendingTask.run();
                }
                return UnitValue.INSTANCE;
            case 28:
                AnimationValue animationValue = (AnimationValue) this.primary;
                List<String> list = (List) this.secondary;
                // Phase Zero gives "". Phase First gives item 0, but only after progress passes
                // 0.5. Phases Second, Third and Fourth give items 1, 2 and 3. A missing index
                // gives "" rather than throwing, and any other phase throws.
                AnimationPhase phase = animationValue.getPhase();
                if (!ObjectUtils.areEqual(phase, ZeroValue.INSTANCE)) {
                    if (!ObjectUtils.areEqual(phase, FirstValue.INSTANCE)) {
                        if (ObjectUtils.areEqual(phase, SecondValue.INSTANCE)) {
                            String str2 = "";
                            if (1 < list.size()) {
                                str2 = list.get(1);
                            }
                            return str2;
                        }
                        if (ObjectUtils.areEqual(phase, ThirdValue.INSTANCE)) {
                            String str3 = "";
                            if (2 < list.size()) {
                                str3 = list.get(2);
                            }
                            return str3;
                        }
                        if (ObjectUtils.areEqual(phase, FourthValue.INSTANCE)) {
                            String str4 = "";
                            if (3 < list.size()) {
                                str4 = list.get(3);
                            }
                            return str4;
                        }
                        Preconditions.throwNoWhenBranchMatched();
                        return null;
                    }
                    if (animationValue.getProgress() > 0.5) {
                        String first = "";
                        if (list.size() > 0) {
                            first = list.get(0);
                        }
                        return first;
                    }
                }
                return "";
            default:
                // Stage 29 and every unlisted stage land here, converting offset minus anchor into
                // dp.
                return ConfigHolder.box(((Density) this.primary).toDp(((AnimationValue) this.secondary).offsetState.getFloatValue() - ((AnimationValue) this.secondary).anchorOffset));
        }
    }
}
