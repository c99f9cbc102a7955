/*
 * Runs one of many small callbacks picked by kind, each built from two captured values, first and
 * second, plus the argument passed in. Several cases are disposable-effect bodies: they register
 * something now and return an object holding what was registered, fenced before the hand-off.
 * Placement cases take a PlacementContext as arg and place a measured child at offsets or with a
 * layer block. Others step a spring from frame times, forward values to a sink, shut down a
 * recompose loop under its lock, dispatch scroll deltas or launch jobs on a scope.
 */
package unnamed;

/**
 * Cases of the merged group SwitchedFunction whose bodies copy library code (Compose runtime, ui and
 * foundation internals: disposable-effect registrations, offset and graphics-layer placement, drag
 * sessions, a frame-driven spring, snapshot read observers, Recomposer shutdown, lifecycle observer
 * effects, scroll dispatch, semantics setters, an effect launched on the IO dispatcher, bring-into-view requests,
 * callback registries, as far as
 * can be told); they stay out of the build, the served library holds the real code.
 * Kept here verbatim.
 */
final class SwitchedFunction$Library {
    /**
     * kind picks the case, and each case casts arg to its own type: an effect scope, a placement
     * context, a frame time in nanoseconds, a plain value or a throwable.
     */
    Object invoke(int kind, Object arg) {
        switch (kind) {
            // Adds the registration unless an entry with the same key, compared by reference, is
            // already listed. Either way it returns an action targeting that registration.
            case 0: {
                final List list = (List) first;
                final Registration registration = (Registration) second;
                ((EffectScope) arg).getClass();
                // The two labelled blocks steer the add: break scan leaves the scan and runs the
                // add below, while break found jumps past the add.
                found: {
                    scan: {
                        // A non-empty list is scanned; an empty list skips the scan block and so
                        // goes straight to the add.
                        if (list == null || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                            } while (((Registration) iterator.next()).key != registration.key);
                            // Reached only when the loop stopped on a matching key, so a second
                            // entry with the same key is not added.
                            break found;
                        }
                    }
                    // Reached after a scan that found no match, or for an empty list.
                    list.add(registration);
                }
                DisposeAction disposableEffect = new DisposeAction(10);
                disposableEffect.target = registration;
                // The fence orders the store of target before any later store that publishes the
                // action, so a thread that picks up the reference sees target set; the same
                // pattern recurs in the cases below.
                VarHandle.storeStoreFence();
                return disposableEffect;
            }
            // Nothing is registered now; both nodes are only packed into a DisposeCallback of kind
            // 4 and returned as the effect's handle.
            case 1: {
                final StateNode firstNode = (StateNode) first;
                final StateNode secondNode = (StateNode) second;
                ((EffectScope) arg).getClass();
                DisposeCallback subject = new DisposeCallback(4);
                subject.owner = firstNode;
                subject.target = secondNode;
                VarHandle.storeStoreFence();
                return subject;
            }

            // Stores arg in the captured store under the captured key and returns Unit.
            case 2: {
                ((KeyedStore) this.first).set((StoreKey) this.second, arg);
                return UnitValue.INSTANCE;
            }

            case 4: {
                final OffsetNode node = (OffsetNode) first;
                final MeasuredChild child = (MeasuredChild) second;
                final PlacementContext placement = (PlacementContext) arg;
                // When rtlAware is set, placeRelative is used; otherwise place. Both offsets are
                // rounded to pixels first.
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                if (rtlAware) {
                    PlacementContext.placeRelative(placement, child, placement.roundToPx(x), placement.roundToPx(node.y));
                } else {
                    PlacementContext.place(placement, child, placement.roundToPx(x), placement.roundToPx(node.y));
                }
                return UnitValue.INSTANCE;
            }

            // The offset is computed at each placement by calling node.offset with the placement
            // scope, so it is not fixed when the node is built.
            case 5: {
                final OffsetLambdaNode node = (OffsetLambdaNode) first;
                final MeasuredChild child = (MeasuredChild) second;
                final PlacementContext placement = (PlacementContext) arg;
                // The high 32 bits hold x and the low 32 bits hold y. For example, (3L << 32) | 7
                // places the child at (3, 7).
                long packed = ((OffsetValue) node.offset.invoke(placement)).packed;
                if (node.rtlAware) {
                    // The high half is taken with an arithmetic shift and the low half by masking
                    // and then narrowing to int, so both keep their signs: a low word of
                    // 0xFFFFFFFF gives y = -1.
                    PlacementContext.placeOffset(placement, child, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
                } else {
                    PlacementContext.placeWithLayer(placement, child, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL), null, 12);
                }
                return UnitValue.INSTANCE;
            }

            // Places the child at the origin and leaves its look to a fresh LayerBlock wrapping
            // layerSpec, made anew on every placement.
            case 6: {
                final MeasuredChild child = (MeasuredChild) first;
                final LayerSpec layerSpec = (LayerSpec) second;
                final PlacementContext placement = (PlacementContext) arg;
                // getClass() here and in the other cases is a null check on the argument: a null
                // value throws NullPointerException at that point, before anything is placed.
                placement.getClass();
                LayerBlock subject = new LayerBlock(0);
                subject.spec = layerSpec;
                VarHandle.storeStoreFence();
                PlacementContext.placeWithLayer(placement, child, 0, 0, subject, 4);
                return UnitValue.INSTANCE;
            }

            // Same rounding and the same choice between placeRelative and place as case 4, for an
            // OffsetModifierNode.
            case 7: {
                final OffsetModifierNode node = (OffsetModifierNode) first;
                final MeasuredChild child = (MeasuredChild) second;
                final PlacementContext placement = (PlacementContext) arg;
                boolean z = node.rtlAware;
                float f = node.x;
                if (z) {
                    PlacementContext.placeRelative(placement, child, placement.roundToPx(f), placement.roundToPx(node.y));
                } else {
                    PlacementContext.place(placement, child, placement.roundToPx(f), placement.roundToPx(node.y));
                }
                return UnitValue.INSTANCE;
            }

            // The drag session is attached to the dispatcher as soon as the effect runs, and the
            // DisposeAction of kind 12 that is returned targets that session.
            case 8: {
                final InputDispatcher inputDispatcher = (InputDispatcher) first;
                final DragSession dragSession = (DragSession) second;
                ((EffectScope) arg).getClass();
                InputDispatcher.attach(inputDispatcher, dragSession);
                DisposeAction disposableEffect = new DisposeAction(12);
                disposableEffect.target = dragSession;
                VarHandle.storeStoreFence();
                return disposableEffect;
            }

            case 9: {
                final FrameTimeState frameTime = (FrameTimeState) first;
                final AnimationValue animation = (AnimationValue) second;
                // A lastFrameNanos of -1 means no frame has been seen yet.
                long frameNanos = (Long) arg;
                long previous = frameTime.lastFrameNanos;
                boolean finished = false;
                if (previous == -1L) {
                    // The first frame only records its timestamp.
                    frameTime.lastFrameNanos = frameNanos;
                } else {
                    frameTime.lastFrameNanos = frameNanos;
                    // The elapsed time is converted to seconds, so 16,666,667 ns advances the
                    // spring by about 0.0167 s. The case returns true once advance reports the
                    // spring finished, and false on the first frame.
                    finished = animation.spring.advance((frameNanos - previous) / 1E09F);
                    // The spring's position is narrowed to float and applied as the value before
                    // the velocity is applied.
                    float value = (float) animation.spring.position;
                    animation.applyValue(value);
                    animation.applyVelocity(MathUtils.combine(value, animation.target));
                }
                return finished;
            }

            // Each value goes to the sink; only when a collection was captured is it also added
            // there, so a null collection just forwards.
            case 10: {
                final ValueSink sink = (ValueSink) first;
                final OpenHashCollection collection = (OpenHashCollection) second;
                sink.accept(arg);
                if (collection != null) {
                    collection.add(arg);
                }
                return UnitValue.INSTANCE;
            }

            case 11: {
                final RecomposeLoop loop = (RecomposeLoop) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) arg;
                // closeCause and the state change are both made while holding stateLock, so code
                // that holds the same lock sees the two changes together.
                synchronized (loop.stateLock) {
                    // With a cause, a different error is attached as suppressed: cause IOException
                    // and error IllegalStateException leave the IllegalStateException suppressed
                    // inside the IOException. With no cause the error is ignored and closeCause
                    // becomes null.
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException is not attached as suppressed. Only a
                            // different error is added to the cause.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                FloatFormatter.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // closeCause is written even when the compareAndSet below finds a state
                    // already set.
                    loop.closeCause = cause;
                    StateCell state = loop.state;
                    LoopState shutDown = LoopState.ShutDown;
                    state.getClass();
                    // Moves the loop to ShutDown only if no state has been set yet.
                    state.compareAndSet(null, shutDown);
                }
                return UnitValue.INSTANCE;
            }

            case 12: {
                final NavStateHolder navStateHolder = (NavStateHolder) first;
                final LifecycleTracker tracker = (LifecycleTracker) second;
                final EffectScope scope = (EffectScope) arg;
                LifecycleObserverAdapter disposableEffect = new LifecycleObserverAdapter(0);
                disposableEffect.tracker = tracker;
                VarHandle.storeStoreFence();
                // The observer is added only when the holder and its lifecycle registry both
                // exist. A holder whose lifecycle() gives null registers nothing and, since the
                // holder is not null, also leaves the tracker unmoved.
                if (navStateHolder != null) {
                    ObserverRegistry registry = navStateHolder.lifecycle();
                    if (registry != null) {
                        registry.addObserver(disposableEffect);
                    }
                }
                // Without a nav holder no observer is registered, so the tracker is moved straight
                // to ON_RESUME's target state.
                if (navStateHolder == null) {
                    LifecycleEvent event = LifecycleEvent.ON_RESUME;
                    tracker.getClass();
                    tracker.state = event.targetState();
                    tracker.sync();
                }
                // The returned object holds the holder, the observer and the tracker together as
                // the effect's result.
                HoistedComposableLambda result = new HoistedComposableLambda(1);
                result.holder = navStateHolder;
                result.observer = disposableEffect;
                result.tracker = tracker;
                VarHandle.storeStoreFence();
                return result;
            }

            // Every call builds a fresh ValuePair from the captured previous value and the
            // incoming current one, and sets it as the holder's state.
            case 13: {
                final PairStateHolder holder = (PairStateHolder) first;
                final SnapshotValue previous = (SnapshotValue) second;
                final SnapshotValue current = (SnapshotValue) arg;
                current.getClass();
                ValuePair pair = new ValuePair();
                pair.previous = previous;
                pair.current = current;
                VarHandle.storeStoreFence();
                holder.getClass();
                holder.state.setValue(pair);
                return UnitValue.INSTANCE;
            }

            case 14: {
                ScrollPosition uiActions = (ScrollPosition) first;
                ScrollConfig config = (ScrollConfig) second;
                ScrollDelta position = (ScrollDelta) arg;
                // A reversed delta flips the sign of the scroll amount along the chosen axis.
                float delta = position.reversed ? -1f : 1f;
                long axisDelta = 0L;
                // Any orientation other than Horizontal takes the axis-2 branch.
                if (config.orientation == ScrollAxis.Horizontal) {
                    axisDelta = PackedOffset.withAxis(0.0f, 1, position.packed);
                } else {
                    axisDelta = PackedOffset.withAxis(0.0f, 2, position.packed);
                }
                long packed = PackedOffset.scale(delta, axisDelta);
                uiActions.scrollBy(packed, 1);
                return UnitValue.INSTANCE;
            }

            // The layer block is read from the node at each placement, so a block swapped on the
            // node takes effect at the next placement.
            case 18: {
                final MeasuredChild child = (MeasuredChild) first;
                final LayerNode layerNode = (LayerNode) second;
                PlacementContext.placeWithLayer((PlacementContext) arg, child, 0, 0, layerNode.layerBlock, 4);
                return UnitValue.INSTANCE;
            }

            case 19: {
                // A fresh LayerBlockAdapter around the styled node is made for every placement,
                // and the child is placed at the origin with it.
                final MeasuredChild child = (MeasuredChild) first;
                final StyledLayerNode styledNode = (StyledLayerNode) second;
                final PlacementContext placement = (PlacementContext) arg;
                placement.getClass();
                LayerBlockAdapter disposableEffect = new LayerBlockAdapter(10);
                disposableEffect.node = styledNode;
                VarHandle.storeStoreFence();
                PlacementContext.placeWithLayer(placement, child, 0, 0, disposableEffect, 4);
                return UnitValue.INSTANCE;
            }

            // Each run starts with a new key set and the IO dispatcher taken from the scope's lazy
            // dispatcher provider. All of it, with the captured key and color, goes into a
            // MultiActionFunction of kind 9 launched on the scope, and the launch result is
            // returned.
            case 22: {
                final EffectKey effectKey = (EffectKey) this.first;
                final ColorValue colorValue = (ColorValue) this.second;
                final TaskScope scope = (TaskScope) arg;
                scope.getClass();
                KeySet scopedKeys = IdentityUtils.newKeySet();
                LazyValue dispatcherProvider = scope.dispatchers;
                dispatcherProvider.getClass();
                TaskDispatcher io = ((DispatcherSet) dispatcherProvider.get()).io();
                MultiActionFunction newEffect = new MultiActionFunction(9);
                newEffect.key = effectKey;
                newEffect.color = colorValue;
                newEffect.dispatcher = io;
                newEffect.keys = scopedKeys;
                VarHandle.storeStoreFence();
                return scope.launch(newEffect);
            }

            // The listener gets the entry's current state value and the entry's raw value after
            // the request's mapper has turned it.
            case 23: {
                final Func2 listener = (Func2) this.first;
                final Request request = (Request) this.second;
                final BoundEntry entry = (BoundEntry) arg;
                listener.invoke(entry.state.getValue(), request.mapper.invoke(entry.raw));
                return UnitValue.INSTANCE;
            }

            // Launches a RegistryJob over the captured registry on the captured scope and returns
            // without waiting for it.
            case 27: {
                final LaunchScope scope = (LaunchScope) this.first;
                final CallbackRegistry registry = (CallbackRegistry) this.second;
                final EffectScope effectScope = (EffectScope) arg;
                StartMode start = StartMode.DEFAULT;
                CoroutineLauncher.launch(scope, null, new RegistryJob(registry, null), 1);
                return new SimpleAction(2);
            }

            // The callback joins the registry's callbacks list now, and the DisposeCallback of
            // kind 9 that is returned keeps both the registry and the callback.
            case 28: {
                final CallbackRegistry dispatcher = (CallbackRegistry) this.first;
                final RegistryCallback callback = (RegistryCallback) this.second;
                final EffectScope coroutineScope = (EffectScope) arg;
                dispatcher.callbacks.add(callback);
                DisposeCallback callbackRegistration = new DisposeCallback(9);
                callbackRegistration.owner = dispatcher;
                callbackRegistration.target = callback;
                VarHandle.storeStoreFence();
                return callbackRegistration;
            }

            // Every kind not listed above, such as 3, 15 to 17, 20, 21 and 24 to 26, lands here.
            // It adds the second registry as a child of the first and returns a DisposeCallback of
            // kind 7 that keeps both.
            default: {
                final CallbackRegistry dispatcher = (CallbackRegistry) this.first;
                final CallbackRegistry callback = (CallbackRegistry) this.second;
                final EffectScope coroutineScope = (EffectScope) arg;
                dispatcher.children.add(callback);
                DisposeCallback callbackRegistration = new DisposeCallback(7);
                callbackRegistration.owner = dispatcher;
                callbackRegistration.target = callback;
                VarHandle.storeStoreFence();
                return callbackRegistration;
            }

        }
    }
}
