package unnamed;

// Cases of the merged group DispatchLambda whose bodies copy library code (Compose pager/drag internals, navigation events and entry providers, Recomposer shutdown, scroll state, semantics onClick, text selection magnifier, connection and future helpers); they stay out of the build, the
// served library holds the real code. Kept here verbatim.
final class DispatchLambda$Library {
    Object f(int kind) {
        int i2 = 0;
        PageNode node = null;
        LoaderState state = null;
        Object obj = null;
        float focus = 0.0f;
        switch (kind) {
            case 1:
                PendingRequest request = (PendingRequest) target;
                ConnectionClient client = (ConnectionClient) o;
                // The connection is closed and cleared before the client is dropped from the
                // request.
                ConnectionHandle connection = client.connection;
                if (connection != null) {
                    connection.closeConnection();
                    client.connection = null;
                }
                RequestList requestList = request.lookup;
                Object[] array = requestList.items;
                int size = requestList.size;
                while (true) {
                    if (i2 >= size) {
                        i2 = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual((Entry) array[i2], client)) {
                        break;
                    }
                    i2++;
                }
                // Only the first matching entry is removed; a client not in the list removes
                // nothing.
                if (i2 >= 0) {
                    requestList.removeAt(i2);
                }
                // The owner is released whenever the list is empty, even if this client was not in
                // it.
                if (requestList.size == 0) {
                    request.owner.release();
                }
                return UnitValue.INSTANCE;
            case 2:
                return ((IndexMapper) target).map((Integer) o);
            case 3:
                DragState drag = (DragState) target;
                // The incoming delta is negated here and negated back on return, so callers see
                // the consumed amount in their own sign.
                float focus2 = -(Float) o;
                // A delta toward a side that cannot move is ignored, and the call returns -0.0.
                if ((!(focus2 < 0.0F) || drag.canMoveBackward()) && (!(focus2 > 0.0F) || drag.canMoveForward())) {
                    if (!(Math.abs(drag.pendingScroll) <= 0.5f)) {
                        Logger2.error("entered drag with non-zero pending scroll");
                    }
                    // Deltas build up in pendingScroll until they exceed half a step. For example,
                    // 0.3 and then 0.4 give 0.7, which rounds to one step.
                    drag.pendingScroll = focus2 + drag.pendingScroll;
                    if (Math.abs(drag.pendingScroll) > 0.5f) {
                        float rounded = drag.pendingScroll;
                        int i4 = Padding.roundToInt(rounded);
                        PageNode nextNode = ((PageNode) drag.nodeHolder.getValue()).step(i4, !drag.reversed);
                        if (nextNode != null) {
                            PageNode node2 = drag.anchor;
                            // With an anchor, the anchor must step too; if it cannot, obj stays
                            // null and the move is abandoned.
                            if (node2 != null) {
                                PageNode anchorNode = node2.step(i4, true);
                                if (anchorNode != null) {
                                    drag.anchor = anchorNode;
                                    node = nextNode;
                                    obj = node;
                                }
                            } else {
                                node = nextNode;
                                obj = node;
                            }
                        } else {
                            node = nextNode;
                            obj = node;
                        }
                        if (obj != null) {
                            drag.applyNode(node, drag.reversed, true);
                            drag.changeSignal.setValue(UnitValue.INSTANCE);
                            drag.settle(rounded - drag.pendingScroll, node);
                        } else {
                            // The move is blocked, so any pending load is cancelled and the drag
                            // settles on the current node.
                            PageLoader loader = drag.loader;
                            if (loader != null) {
                                loader.cancel();
                            }
                            drag.settle(rounded - drag.pendingScroll, drag.currentNode());
                        }
                    }
                    // Any leftover beyond half a step is dropped, reset to zero and excluded from
                    // the consumed amount.
                    if (!(Math.abs(drag.pendingScroll) <= 0.5f)) {
                        focus = focus2 - drag.pendingScroll;
                        drag.pendingScroll = 0.0f;
                    } else {
                        focus = focus2;
                    }
                }
                return -focus;
            case 4:
                Holder holder = (Holder) target;
                Envelope envelope = (Envelope) o;
                // storeStoreFence publishes target before the task is returned; the envelope
                // itself is not used.
                DispatchTask task = new DispatchTask(6);
                task.target = holder;
                VarHandle.storeStoreFence();
                return task;
            case 6:
                KeyedPager pager = (KeyedPager) target;
                int index = (Integer) o;
                return pager.pageAt(pager.keys, index);
            case 7:
                LoaderDragState loaderDrag = (LoaderDragState) target;
                float focus3 = -(Float) o;
                // Same rules as case 3. dragging is set only for an allowed direction, before any
                // stepping.
                if ((!(focus3 < 0.0f) || loaderDrag.canMoveBackward()) && (!(focus3 > 0.0f) || loaderDrag.canMoveForward())) {
                    if (!(Math.abs(loaderDrag.pendingScroll) <= 0.5f)) {
                        Logger2.error("entered drag with non-zero pending scroll");
                    }
                    loaderDrag.dragging = true;
                    loaderDrag.pendingScroll = focus3 + loaderDrag.pendingScroll;
                    if (Math.abs(loaderDrag.pendingScroll) > 0.5f) {
                        float rounded2 = loaderDrag.pendingScroll;
                        int steps = Math.round(rounded2);
                        LoaderState nextState = ((LoaderState) loaderDrag.stateHolder.getValue()).step(steps, !loaderDrag.reversed);
                        if (nextState != null) {
                            LoaderState anchor2 = loaderDrag.anchor;
                            if (anchor2 != null) {
                                LoaderState anchorState = anchor2.step(steps, true);
                                if (anchorState != null) {
                                    loaderDrag.anchor = anchorState;
                                    state = nextState;
                                    obj = state;
                                }
                            } else {
                                state = nextState;
                                obj = state;
                            }
                        } else {
                            state = nextState;
                            obj = state;
                        }
                        if (obj != null) {
                            loaderDrag.applyState(state, loaderDrag.reversed, true);
                            loaderDrag.changeSignal.setValue(UnitValue.INSTANCE);
                            loaderDrag.settle(rounded2 - loaderDrag.pendingScroll, state);
                        } else {
                            PageLoader pendingLoader = loaderDrag.loader;
                            if (pendingLoader != null) {
                                pendingLoader.cancel();
                            }
                            loaderDrag.settle(rounded2 - loaderDrag.pendingScroll, loaderDrag.currentState());
                        }
                    }
                    if (!(Math.abs(loaderDrag.pendingScroll) <= 0.5f)) {
                        focus = focus3 - loaderDrag.pendingScroll;
                        loaderDrag.pendingScroll = 0.0f;
                    } else {
                        focus = focus3;
                    }
                }
                return -focus;
            case 8:
                Gate gate = (Gate) target;
                // A null gate accepts every value.
                return gate != null ? gate.test(o) : Boolean.TRUE;
            case 10:
                FutureSink futureSink = (FutureSink) target;
                Throwable e = (Throwable) o;
                // The sink is completed with null whatever the throwable is.
                futureSink.complete(null);
                return UnitValue.INSTANCE;
            case 11:
                ScrollAccessor scrollAccessor = (ScrollAccessor) target;
                ScrollSnapshot snapshot = (ScrollSnapshot) o;
                scrollAccessor.stateHolder.setValue(snapshot);
                return UnitValue.INSTANCE;
            case 13:
                EntryRegistry registry = (EntryRegistry) target;
                Node entryNode = (Node) o;
                entryNode.getClass();
                // Factories are looked up by the node's exact class, not its supertypes.
                ContinuationFunction factory = (ContinuationFunction) registry.entries.get(ReflectionHolder.classOf(entryNode.getClass()));
                if (factory == null) {
                    Object displayName = ReflectionHolder.classOf(entryNode.getClass()).displayName();
                    if (displayName == null) {
                        displayName = ReflectionHolder.classOf(entryNode.getClass());
                    }
                    // The error names the class's displayName, or the class itself if there is
                    // none.
                    Preconditions.failWith(displayName, "No entry { } registered for ");
                } else {
                    obj = (ComposeStateHolder) factory.invoke(entryNode);
                }
                return obj;
            case 14:
                NavigationEventState navState = (NavigationEventState) target;
                NavigationEvent event = (NavigationEvent) o;
                navState.eventHolder.setValue(event);
                return UnitValue.INSTANCE;
            case 15:
                Keyed key = (Keyed) target;
                // Only the identical key object matches; i2 is still 0 here, so any other key
                // gives false.
                return ((KeyedEntry) o).key == key ? true : i2 != 0;
            case 16:
                ((Listener) target).onEvent((NavEvent) o);
                return Boolean.TRUE;
            case 17:
                AnimationValue animation = (AnimationValue) target;
                DensityHolder densityHolder = (DensityHolder) o;
                densityHolder.getClass();
                animation.progress.set(((Number) densityHolder.current()).floatValue());
                float distance = animation.distance;
                animation.setOffset((1.0f - ((Number) densityHolder.current()).floatValue()) * distance);
                animation.setPosition(ComposeResources.mergeValues(animation.bounds.size(), animation.origin));
                return UnitValue.INSTANCE;
            case 20:
                ((Sink) target).accept(o);
                return UnitValue.INSTANCE;
            case 21:
                RecomposerState recomposer = (RecomposerState) target;
                Throwable th2 = (Throwable) o;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th2);
                // Both branches move the state under stateLock. With an effect job, the state goes
                // to ShuttingDown, the job is cancelled and completion is handled later; without
                // one, it goes straight to ShutDown.
                synchronized (recomposer.stateLock) {
                    EffectJob job = recomposer.effectJob;
                    if (job != null) {
                        InputSink states = recomposer.stateFlow;
                        RecomposerStateKind nextKind = RecomposerStateKind.ShuttingDown;
                        states.getClass();
                        states.update(null, nextKind);
                        job.cancel(cancellationException);
                        recomposer.pendingWork = null;
                        SwitchedFunction completionHandler = new SwitchedFunction(11);
                        completionHandler.first = recomposer;
                        completionHandler.second = th2;
                        VarHandle.storeStoreFence();
                        job.onCompletion(completionHandler);
                    } else {
                        recomposer.closeCause = cancellationException;
                        InputSink states2 = recomposer.stateFlow;
                        RecomposerStateKind nextKind2 = RecomposerStateKind.ShutDown;
                        states2.getClass();
                        states2.update(null, nextKind2);
                    }
                }
                return UnitValue.INSTANCE;
            case 22:
                ((ConnectionHandle) target).onMessage((Message) o);
                return UnitValue.INSTANCE;
            case 25:
                Gate gate2 = ((KeyedRegistry) target).pending;
                return gate2 != null ? gate2.test(o) : Boolean.TRUE;
            case 26:
                Scroller scroller = (Scroller) target;
                float amount = (Float) o;
                PrefsConfig position = scroller.offsetState;
                // Sub-pixel remainders carry over between calls. For position 10, remainder 0.2
                // and amount 0.7, next is 10.9 and delta is 0.9; position becomes 11, remainder
                // becomes -0.1, and 0.7 is returned.
                float next = position.get() + amount + scroller.remainder;
                float clamped = FloatUtils.clamp(next, 0.0f, scroller.maxValue.get());
                // Clamped to [0, maxValue]; once clamped, only the movement actually applied is
                // reported.
                boolean unclamped = next == clamped;
                float delta = clamped - position.get();
                int roundedDelta = Math.round(delta);
                position.set(position.get() + roundedDelta);
                scroller.remainder = delta - roundedDelta;
                return unclamped ? amount : delta;
            case 27:
                ScrollMath scrollMath = (ScrollMath) target;
                PackedOffset offset = (PackedOffset) o;
                return PackedOffset.box(scrollMath.compute(scrollMath.limit, offset.packedValue, scrollMath.mode));
            case 28:
                NavAction action = (NavAction) target;
                LayoutSpec spec = (LayoutSpec) o;
                spec.getClass();
                Task navTask = new Task(9);
                navTask.target = action;
                VarHandle.storeStoreFence();
                LayoutHelper.dispatch(spec, null, navTask);
                return UnitValue.INSTANCE;
        }
        // Every kind without a case lands here. The sample is consumed only when the magnifier is
        // enabled, the text is non-empty and the panel has a box state.
        SelectionDragState dragState = (SelectionDragState) target;
        PointerSample sample = (PointerSample) o;
        long time = sample.time;
        MagnifierManager manager = (MagnifierManager) dragState.manager;
        if (manager.isEnabled() && manager.currentValue().annotated.text.length() != 0) {
            ShortcutPanelState panelState = manager.panelState;
            if (panelState != null && panelState.getBoxState() != null) {
                dragState.select(manager.currentValue(), time, false, ColorMath.SELECTION_MODE);
                i2 = 1;
            }
        }
        if (i2 != 0) {
            sample.consume();
        }
        return UnitValue.INSTANCE;
    }
}
