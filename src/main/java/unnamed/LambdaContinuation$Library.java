package unnamed;

/**
 * Cases of the merged group LambdaContinuation whose bodies copy library code (Compose runtime, ui,
 * foundation and material3 internals: snapshot observer groups, popup positioning, badge placement,
 * graphics-layer placement, border and indication drawing, drag/scroll dispatch, lazy grid line
 * measuring, saveable/registry effects, and the Android handler cancellation of kotlinx.coroutines,
 * as far as can be told); they stay out of the build, the served library holds the real code.
 * Kept here verbatim.
 */
final class LambdaContinuation$Library {
    Object invoke(int resumeIndex) {
        switch (resumeIndex) {
            case 0:
                {
                    ListenerSet listeners = (ListenerSet) this.first;
                    ListenerEntry entry = (ListenerEntry) this.second;
                    listeners.remove(entry);
                    return UnitValue.value;
                }
            case 2:
                {
                    ObserverOwner owner = (ObserverOwner) this.first;
                    ChangeHandler handler = (ChangeHandler) this.second;
                    CallbackLambda callback = new CallbackLambda(0);
                    callback.target = handler;
                    VarHandle.storeStoreFence();
                    ObserverGroup group = new ObserverGroup();
                    group.owner = owner;
                    group.callback = callback;
                    group.lock = new Object();
                    // Each new group starts with 16 entry slots and its own lock object, so groups
                    // never share a lock.
                    ObserverEntry[] entries = new ObserverEntry[16];
                    group.entries = new EntryVector(entries);
                    VarHandle.storeStoreFence();
                    return group;
                }
            case 3:
                {
                    PopupView popup = (PopupView) this.first;
                    PositionProvider provider = (PositionProvider) this.second;
                    // The provider must be set before refreshPosition so that the refresh uses it.
                    popup.setPositionProvider(provider);
                    popup.refreshPosition();
                    return new DisposeCallback(0);
                }
            case 4:
                {
                    AnimationHost host = (AnimationHost) this.first;
                    AnimationState state = (AnimationState) this.second;
                    UnitValue unit = UnitValue.value;
                    RunningTask task = host.runningTask;
                    if (task != null) {
                        task.cancel();
                    }
                    // The task reference is cleared after cancelling, so running this case again
                    // cancels nothing.
                    host.runningTask = null;
                    CompletionSink completion = state.completion;
                    if (completion != null) {
                        completion.complete(unit);
                    }
                    // The completion is cleared after completing, so a second run completes
                    // nothing.
                    state.completion = null;
                    return unit;
                }
            case 5:
                {
                    RegistrationTarget target = (RegistrationTarget) this.first;
                    RegistrationEntry entry = (RegistrationEntry) this.second;
                    PrimaryRegistry primary = target.primaryRegistry;
                    Object result = null;
                    // The primary registry wins when present and the fallback is used only without
                    // it. With neither, the case reports "Unreachable" and returns null.
                    if (primary != null) {
                        PrimaryRegistry.register(primary, entry.primaryKey);
                    } else {
                        FallbackRegistry fallback = target.fallbackRegistry;
                        if (fallback == null) {
                            Checks.fail("Unreachable");
                            return result;
                        }
                        fallback.register(entry.fallbackKey);
                    }
                    // The returned DisposeLambda(0) captures the same target and entry that were
                    // just registered.
                    DisposeLambda dispose = new DisposeLambda(0);
                    result = dispose;
                    dispose.first = target;
                    dispose.second = entry;
                    VarHandle.storeStoreFence();
                    return result;
                }
            case 6:
                {
                    PlacedItem badge = (PlacedItem) this.first;
                    PlacedItem anchor = (PlacedItem) this.second;
                    PlacementContext scope = (PlacementContext) resume;
                    int badgeWidth = badge.width;
                    float narrowInset = 6.0F;
                    boolean flag = true;
                    // A badge no wider than toPx(6) counts as narrow and gets 6/6 insets. Wider
                    // badges use 12 horizontally and 14 vertically.
                    if (badgeWidth <= scope.toPx(6.0F)) {
                        flag = false;
                    }
                    float horizontalInset = flag ? 12.0F : 6.0F;
                    float verticalInset = flag ? 14.0F : narrowInset;
                    // The anchor is placed at the origin, and the badge is positioned relative to
                    // it.
                    PlacementContext.place(scope, anchor, 0, 0);
                    // x is the smaller of the anchor width less the horizontal inset and the last
                    // alignment line less the badge width. Example with toPx(12)=12: anchor width
                    // 48 gives 36, but a line at 50 with a 20-wide badge gives 30, which wins.
                    int x = Math.min(anchor.width - scope.toPx(horizontalInset),
                            (int) scope.lineValue(AlignmentLines.last, Float.POSITIVE_INFINITY) - badge.width);
                    // Starting at minus the badge height puts the badge above the origin; the
                    // vertical inset moves it back down. Example: height 10 and toPx(14)=14 give
                    // y=4, unless the first alignment line value is larger.
                    int top = -badge.height;
                    PlacementContext.place(scope, badge, x,
                            Math.max(scope.toPx(verticalInset) + top, (int) scope.lineValue(AlignmentLines.first, Float.NEGATIVE_INFINITY)));
                    return UnitValue.value;
                }
            case 7:
                {
                    PlacedItem item = (PlacedItem) this.first;
                    LayerModifierNode node = (LayerModifierNode) this.second;
                    PlacementContext.placeWithLayer((PlacementContext) resume, item, 0, 0, node.layerBlock, 4);
                    return UnitValue.value;
                }
            case 8:
                {
                    Painter path = (Painter) this.first;
                    SolidBrush brush = (SolidBrush) this.second;
                    ScopeHolder scope = (ScopeHolder) resume;
                    scope.drawContent();
                    // Content is drawn first so the painter lands on top. Mask 60 sets bits 4, 8,
                    // 0x10 and 0x20, giving alpha 1.0, the default style and blend mode 3; the
                    // 0.0F and null passed here are ignored.
                    DrawScope.drawPainterWithStyle(scope, path, brush, 0.0F, null, 60);
                    return UnitValue.value;
                }
            case 9:
                {
                    OutlineHolder outline = (OutlineHolder) this.first;
                    SolidBrush brush = (SolidBrush) this.second;
                    ScopeHolder scope = (ScopeHolder) resume;
                    scope.drawContent();
                    // This is case 8 with the painter taken from the outline holder; mask 60 again
                    // overrides alpha, style and blend mode.
                    DrawScope.drawPainterWithStyle(scope, outline.painter, brush, 0.0F, null, 60);
                    return UnitValue.value;
                }
            case 10:
                {
                    MeasureHolder holder = (MeasureHolder) this.first;
                    IntSink sink = (IntSink) this.second;
                    LayoutInfo info = (LayoutInfo) resume;
                    // The sink is written only while the state value is 0; otherwise it keeps its
                    // last value.
                    if (holder.state().value == 0) {
                        // Low 32 bits of the packed size
                        sink.setValue((int) (info.packedSize() & 0xffffffffL));
                    }
                    return UnitValue.value;
                }
            case 11:
                {
                    ChannelHolder holder = (ChannelHolder) this.first;
                    Waiter waiter = (Waiter) this.second;
                    holder.queue.remove(waiter);
                    return UnitValue.value;
                }
            case 12:
                {
                    HighlightNode node = (HighlightNode) this.first;
                    Brush brush = (Brush) this.second;
                    ScopeHolder scope = (ScopeHolder) resume;
                    scope.drawContent();
                    // The highlight is drawn over the content when either state is true. Mask 126
                    // sets every bit from 2 through 0x40, giving offset 0, the whole drawing size,
                    // alpha 1.0, the default style and blend mode 3. Every literal passed is
                    // replaced.
                    if ((Boolean) node.visibleState.getValue() || (Boolean) node.activeState.getValue()) {
                        DrawScope.drawPathDefaults(scope, brush, 0L, 0L, 0.0F, null, 0, 126);
                    }
                    return UnitValue.value;
                }
            case 13:
                {
                    ScrollHandler handler = (ScrollHandler) this.first;
                    ScrollAxis axis = (ScrollAxis) this.second;
                    long scaled = Offsets.scale(1.0F, ((DragDelta) resume).offset);
                    // Pick the packed component along the scroll axis
                    float delta = Float.intBitsToFloat((int) (axis == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    handler.state.controller.dispatch(delta);
                    return UnitValue.value;
                }
            case 17:
                {
                    ListenerSet listeners = (ListenerSet) this.first;
                    ListenerHandle handle = (ListenerHandle) this.second;
                    listeners.remove(handle);
                    return UnitValue.value;
                }
            case 19:
                {
                    TaskScheduler scheduler = (TaskScheduler) this.first;
                    PendingTask task = (PendingTask) this.second;
                    // Any pending posts of this task are dropped from the scheduler's handler.
                    scheduler.handler.removeCallbacks(task);
                    return UnitValue.value;
                }
            case 20:
                {
                    SubscriptionHolder holder = (SubscriptionHolder) this.first;
                    Subscriber subscriber = (Subscriber) this.second;
                    holder.subscribers.add(subscriber);
                    holder.activeState.setValue(Boolean.TRUE);
                    // The returned DisposeLambda(1) captures the holder and the subscriber just
                    // added.
                    DisposeLambda dispose = new DisposeLambda(1);
                    dispose.first = holder;
                    dispose.second = subscriber;
                    VarHandle.storeStoreFence();
                    return dispose;
                }
            case 22:
                {
                    GridLineCalculator calculator = (GridLineCalculator) this.first;
                    GridMeasurer measurer = (GridMeasurer) this.second;
                    // resume is a line index. Each span in the line gets the next item index and a
                    // constraint starting at the running offset. Example: firstIndex 6 and spans
                    // [1, 2, 1] give (6, offset 0, span 1), (7, offset 1, span 2), (8, offset 3,
                    // span 1).
                    LineInfo line = calculator.lineOf((Integer) resume);
                    int itemIndex = line.firstIndex;
                    List spans = line.spans;
                    int size = spans.size();
                    ArrayList list = new ArrayList<>(size);
                    int count = spans.size();
                    int offset = 0;
                    for (int index = 0; index < count; index++) {
                        int span = (int) ((SpanSize) spans.get(index)).value;
                        Integer boxedIndex = itemIndex;
                        ConstraintsValue constraints = ConstraintsValue.box(measurer.constraintsFor(offset, span));
                        list.add(new IndexedConstraint(boxedIndex, constraints));
                        itemIndex++;
                        offset += span;
                    }
                    return list;
                }
            case 23:
                {
                    GridMeasurer measurer = (GridMeasurer) this.first;
                    LineFactory factory = (LineFactory) this.second;
                    int line = (Integer) resume;
                    GridLineCalculator calculator = measurer.lineCalculator;
                    int span = calculator.spanOf(line);
                    // The whole line is measured as one block from offset 0 across its full span.
                    return factory.create(line, measurer.constraintsFor(0, span), 0, span, factory.spacing);
                }
            case 24:
                {
                    RegistryEntry entry = (RegistryEntry) this.first;
                    Object key = this.second;
                    // The key is added before returning a DisposeLambda(2) that captures the same
                    // entry and key.
                    entry.keys.add(key);
                    DisposeLambda dispose = new DisposeLambda(2);
                    dispose.first = entry;
                    dispose.second = key;
                    VarHandle.storeStoreFence();
                    return dispose;
                }
            case 25:
                {
                    ParentRegistry registry = (ParentRegistry) this.first;
                    EntryOptions options = (EntryOptions) this.second;
                    Map map = (Map) resume;
                    return new RegistryEntry(registry, map, options);
                }
            case 26:
                {
                    PlacedItem item = (PlacedItem) this.first;
                    LayerSource source = (LayerSource) this.second;
                    PlacementContext scope = (PlacementContext) resume;
                    LayerBlockLambda block = new LayerBlockLambda(1);
                    block.target = source;
                    VarHandle.storeStoreFence();
                    PlacementContext.placeWithLayer(scope, item, 0, 0, block, 4);
                    return UnitValue.value;
                }
            case 27:
                {
                    TrackedGroup group = (TrackedGroup) this.first;
                    TrackingRegistry registry = (TrackingRegistry) this.second;
                    // Nothing is registered here; only a DisposeLambda(5) over the group and
                    // registry is returned.
                    DisposeLambda dispose = new DisposeLambda(5);
                    dispose.first = group;
                    dispose.second = registry;
                    VarHandle.storeStoreFence();
                    return dispose;
                }
            case 28:
                {
                    TrackedItem item = (TrackedItem) this.first;
                    TrackingRegistry registry = (TrackingRegistry) this.second;
                    // Nothing is registered here; only a DisposeLambda(3) over the item and
                    // registry is returned.
                    DisposeLambda dispose = new DisposeLambda(3);
                    dispose.first = item;
                    dispose.second = registry;
                    VarHandle.storeStoreFence();
                    return dispose;
                }
            default:
                {
                    List items = (List) this.first;
                    TrackedItem item = (TrackedItem) this.second;
                    // Add the item only if none with the same id is present
                    boolean present = false;
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (((TrackedItem) iterator.next()).id == item.id) {
                                present = true;
                                break;
                            }
                        }
                    }
                    if (!present) {
                        items.add(item);
                    }
                    // The cleanup is returned whether or not the item was added.
                    CleanupLambda cleanup = new CleanupLambda(9);
                    cleanup.target = item;
                    VarHandle.storeStoreFence();
                    return cleanup;
                }
        }
    }
}
