package unnamed;

import com.galrivex.hypersidebar.hook.SystemUiHook;
import com.galrivex.hypersidebar.theme.ThemeModes;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutAction;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A single Func1 whose behaviour is chosen by kind. first and second hold the captured values and
 * are cast per case. Any kind above 28 takes the default case.
 */
public final class SwitchedFunction implements Func1 {

    public final int kind;

    public Object first;

    public Object second;


    public SwitchedFunction(
        int kind
    ) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        boolean finished = false;
        boolean closeByDefault = true;
        switch (kind) {

            // Adds the registration unless an entry with the same key, compared by reference, is
            // already listed. Either way it returns an action targeting that registration.
            case 0: {
                final List list = (List) first;
                final Registration registration = (Registration) second;
                ((EffectScope) arg).getClass();
                found: {
                    scan: {
                        if (list == null || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                            } while (((Registration) iterator.next()).key != registration.key);
                            break found;
                        }
                    }
                    list.add(registration);
                }
                DisposeAction disposableEffect = new DisposeAction(10);
                disposableEffect.target = registration;
                VarHandle.storeStoreFence();
                return disposableEffect;
            }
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

            case 2: {
                ((KeyedStore) this.first).set((StoreKey) this.second, arg);
                return UnitValue.INSTANCE;
            }

            case 3: {
                final Func2 callback = (Func2) first;
                final ItemKey itemKey = (ItemKey) second;
                final ItemScope itemScope = (ItemScope) arg;
                itemScope.getClass();
                callback.invoke(itemScope, itemKey);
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

            case 5: {
                final OffsetLambdaNode node = (OffsetLambdaNode) first;
                final MeasuredChild child = (MeasuredChild) second;
                final PlacementContext placement = (PlacementContext) arg;
                // The high 32 bits hold x and the low 32 bits hold y. For example, (3L << 32) | 7
                // places the child at (3, 7).
                long packed = ((OffsetValue) node.offset.invoke(placement)).packed;
                if (node.rtlAware) {
                    PlacementContext.placeOffset(placement, child, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
                } else {
                    PlacementContext.placeWithLayer(placement, child, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL), null, 12);
                }
                return UnitValue.INSTANCE;
            }

            case 6: {
                final MeasuredChild child = (MeasuredChild) first;
                final LayerSpec layerSpec = (LayerSpec) second;
                final PlacementContext placement = (PlacementContext) arg;
                placement.getClass();
                LayerBlock subject = new LayerBlock(0);
                subject.spec = layerSpec;
                VarHandle.storeStoreFence();
                PlacementContext.placeWithLayer(placement, child, 0, 0, subject, 4);
                return UnitValue.INSTANCE;
            }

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
                if (previous == -1L) {
                    // The first frame only records its timestamp.
                    frameTime.lastFrameNanos = frameNanos;
                } else {
                    frameTime.lastFrameNanos = frameNanos;
                    // The elapsed time is converted to seconds, so 16,666,667 ns advances the
                    // spring by about 0.0167 s. The case returns true once advance reports the
                    // spring finished, and false on the first frame.
                    finished = animation.spring.advance((frameNanos - previous) / 1E09F);
                    float value = (float) animation.spring.position;
                    animation.applyValue(value);
                    animation.applyVelocity(MathUtils.combine(value, animation.target));
                }
                return finished;
            }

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
                synchronized (loop.stateLock) {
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
                HoistedComposableLambda result = new HoistedComposableLambda(1);
                result.holder = navStateHolder;
                result.observer = disposableEffect;
                result.tracker = tracker;
                VarHandle.storeStoreFence();
                return result;
            }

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
                if (config.orientation == ScrollAxis.Horizontal) {
                    axisDelta = PackedOffset.withAxis(0.0f, 1, position.packed);
                } else {
                    axisDelta = PackedOffset.withAxis(0.0f, 2, position.packed);
                }
                long packed = PackedOffset.scale(delta, axisDelta);
                uiActions.scrollBy(packed, 1);
                return UnitValue.INSTANCE;
            }

            case 15: {
                final String str = (String) first;
                final ValueProvider provider = (MutableValue) second;
                ((EventScope) arg).getClass();
                ((Func1) provider.getValue()).invoke(str);
                return UnitValue.INSTANCE;
            }

            case 16: {
                ((Func1) this.first).invoke(ThemeModes.update((String) this.second, (Boolean) arg));
                return UnitValue.INSTANCE;
            }

            case 17: {
                final Func2 function2 = (Func2) first;
                final ShortcutAction shortcutAction = (ShortcutAction) second;
                final Boolean enabled = (Boolean) arg;
                enabled.booleanValue();
                function2.invoke(shortcutAction, enabled);
                return UnitValue.INSTANCE;
            }

            case 18: {
                final MeasuredChild child = (MeasuredChild) first;
                final LayerNode layerNode = (LayerNode) second;
                PlacementContext.placeWithLayer((PlacementContext) arg, child, 0, 0, layerNode.layerBlock, 4);
                return UnitValue.INSTANCE;
            }

            case 19: {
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

            case 20: {
                final TextStyle element = (TextStyle) first;
                final ValueProvider fullName = (MutableValue) second;
                // The value is clamped to the range from element.start to element.end before it is
                // handed on. The case always reports the event as consumed.
                float value = ClampUtils.clamp((Float) arg, element.start, element.end);
                ((Func1) fullName.getValue()).invoke(value);
                return Boolean.TRUE;
            }

            case 21: {
                final IntState modifier = (IntState) first;
                final IntState keyValue = (IntState) second;
                final PackedSize intSize = (PackedSize) arg;
                // The first state gets the high 32 bits and the second state gets the low 32 bits.
                modifier.set((int) (intSize.packed >> 32));
                keyValue.set((int) (intSize.packed & 0xFFFFFFFFL));
                return UnitValue.INSTANCE;
            }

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

            case 23: {
                final Func2 listener = (Func2) this.first;
                final Request request = (Request) this.second;
                final BoundEntry entry = (BoundEntry) arg;
                listener.invoke(entry.state.getValue(), request.mapper.invoke(entry.raw));
                return UnitValue.INSTANCE;
            }

            case 24: {
                final SystemUiHook hook = (SystemUiHook) first;
                final Class adapterClass = (Class) second;
                final HookContext context = (HookContext) arg;
                List targets = SystemUiHook.targets;
                context.getClass();
                // Keeps the hooked call's instance on the hook for later use.
                hook.qsHostAdapter = context.call.instance;
                boolean logEnabled = HLog.enabled;
                HLog.debug("SystemUiHook", "QS host adapter stashed: ".concat(adapterClass.getName()));
                return UnitValue.INSTANCE;
            }

            case 25: {
                AnimatedFloat animated = (AnimatedFloat) this.first;
                ValueProvider offset = (ValueProvider) this.second;
                ((DensityScope) arg).getClass();
                float visibleBlockWidth = ((Number) animated.currentValue()).floatValue() - ((Number) offset.getValue()).floatValue();
                // Only the x offset is set; y stays 0. For example, 12.6 - 2.0 rounds to 11,
                // giving 11L << 32.
                return OffsetValue.box((long) Math.round(visibleBlockWidth) << 32);
            }

            case 26: {
                final SizeProvider onClose = (SizeProvider) this.first;
                final SizeProvider shouldClose = (SizeProvider) this.second;
                final AnimationHandle animator = (AnimationHandle) arg;
                onClose.get();
                // With no shouldClose provider the animator is closed. onClose is read beforehand
                // in every case.
                if (shouldClose != null ? ((Boolean) shouldClose.get()).booleanValue() : closeByDefault) {
                    animator.close();
                }
                return UnitValue.INSTANCE;
            }

            case 27: {
                final LaunchScope scope = (LaunchScope) this.first;
                final CallbackRegistry registry = (CallbackRegistry) this.second;
                final EffectScope effectScope = (EffectScope) arg;
                StartMode start = StartMode.DEFAULT;
                CoroutineLauncher.launch(scope, null, new RegistryJob(registry, null), 1);
                return new SimpleAction(2);
            }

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
