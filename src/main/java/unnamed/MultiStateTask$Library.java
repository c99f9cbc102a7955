package unnamed;

// Cases of the merged group MultiStateTask whose bodies copy library code (Compose runtime/ui
// internals: a snapshot monitor counter, BringIntoView relocation and its request queue, a
// toggleable-state haptic code, a state holder's entry map, lazy-list pinned items, graphics
// layer outline caching, a paged entry list, a view attach-listener removal); they stay out of
// the build, the served library holds the real code. Kept here verbatim.
final class MultiStateTask$Library {
    Object f(int kind) {
        switch (kind) {
            case 4:
            {
                RestoreCallback callback = (RestoreCallback) capturedG;
                CounterHolder holder = (CounterHolder) capturedE;
                MonitorCounter monitor = (MonitorCounter) capturedF;
                // The callback runs before the counter is touched.
                callback.run();
                AtomicInteger counter = (StateCounter) holder.counter;
                int generation = monitor.generation;
                int current;
                // Decrement only while the generation stored in bits 27..30 still matches.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                return UnitValue.INSTANCE;
            }
            case 5:
            {
                Requester requester = (Requester) capturedG;
                ViewRect localRect = Requester.computeRect(requester, (PointerState) capturedE, (LayoutTarget) capturedF);
                Object result = null;
                // A null rect returns null without touching the parent.
                if (localRect != null) {
                    ScrollNode parent = requester.scrollNode;
                    // A viewportSize of -1 marks a parent that has not been placed yet, so the
                    // request fails.
                    if (PackedSize.areEqual(parent.viewportSize, -1L)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The xor negates both packed float halves of the offset.
                    result = localRect.translate(parent.relocationOffset(localRect, parent.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 6:
            {
                State onAnimationStateChange = (MutableState) capturedE;
                StateKind sheetState = (StateKind) capturedG;
                State legacyBehavior = (MutableState) capturedF;
                // The optional animation callback runs before the code is submitted. Any
                // sheetState ordinal above 2 throws.
                ActionFunction it = (ActionFunction) onAnimationStateChange.getValue();
                if (it != null) {
                    it.invoke();
                }
                ResultHolder holder = (ResultHolder) legacyBehavior.getValue();
                int code;
                switch (sheetState.ordinal()) {
                    case 0:
                        code = 22;
                        break;
                    case 1:
                        code = 21;
                        break;
                    case 2:
                        code = 26;
                        break;
                    default:
                        Errors.throwNoWhenBranch();
                        return null;
                }
                ((ResultHolderImpl) holder).submit(code);
                return UnitValue.INSTANCE;
            }
            case 7:
            {
                ScrollNode node = (ScrollNode) capturedG;
                DelayValue oldTarget = (DelayValue) capturedE;
                Holder destinationRect = (Holder) capturedF;
                RequestQueue queue = node.requestQueue;
                // Requests are taken from the end of the queue. Each one whose bounds are null or
                // fully visible is removed and resumed. The loop stops at the first request whose
                // bounds are still not fully visible, leaving it and everything before it queued.
                while (true) {
                    ObjectVector requests = queue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Errors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    ViewRect bounds = (ViewRect) ((Request) requests.content[size]).bounds.run();
                    if (bounds == null ? false : !ScrollNode.isFullyVisible(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectVector remaining = queue.requests;
                    ((Request) remaining.removeAt(remaining.size - 1)).continuation.resume(UnitValue.INSTANCE);
                }
                // Tracking stops once the focused bounds are fully visible.
                if (node.isTracking) {
                    ViewRect bounds = (ViewRect) node.focusedBounds.run();
                    if (bounds != null && ScrollNode.isFullyVisible(node, bounds, 0L, 0L, 3)) {
                        node.isTracking = false;
                    }
                }
                // The destination is recomputed on every run, even when no request was resumed.
                oldTarget.target = ScrollNode.computeDestination(node, destinationRect, 0L);
                return UnitValue.INSTANCE;
            }
            case 8:
            {
                HolderValue readSnapshot = (HolderValue) capturedG;
                PageLoader loader = (PageLoader) capturedE;
                TransitionHolder writeSnapshot = (TransitionHolder) capturedF;
                StateValue read = (StateValue) readSnapshot.getValue();
                StatePair pair = new StatePair((ContainerValues) loader.source.values.getValue(), read);
                ResultValue result = new ResultValue();
                result.loader = loader;
                result.state = read;
                result.transition = writeSnapshot;
                result.pair = pair;
                // The fence orders the four field stores before any later store, so another thread
                // that reads result through a published reference sees them filled.
                VarHandle.storeStoreFence();
                return result;
            }
            case 9:
            {
                BinaryFunction applyUpdate = (BinaryFunction) capturedG;
                UiStateHolder current = (UiStateHolder) capturedE;
                ColorValue dirtyKey = (ColorValue) capturedF;
                ViewHost host = (ViewHost) current.value;
                StateMap entries = host.entries;
                // The entry map is created on first use. Each key then gets its own ViewEntry the
                // first time it is seen.
                if (entries == null) {
                    long[] emptyMetadata = ScatterDefaults.emptyMetadata;
                    entries = new StateMap();
                    host.entries = entries;
                }
                Object entry = entries.get(dirtyKey);
                if (entry == null) {
                    entry = new ViewEntry(host);
                    entries.put(dirtyKey, entry);
                }
                ViewEntry viewEntry = (ViewEntry) entry;
                // pending is cleared before applyUpdate, so the update always sees a non-pending
                // entry.
                viewEntry.pending = false;
                applyUpdate.apply(viewEntry, dirtyKey);
                return UnitValue.INSTANCE;
            }
            case 10:
            {
                SettingsListState settingItems = (SettingsListState) capturedG;
                ListHolder firstVisible = (ListHolder) capturedE;
                DefaultMapHolder seenMap = (DefaultMapHolder) capturedF;
                // Only clickable items can be kept. An item is kept if its key was never seen, if
                // it was seen at least one step ahead of the position, or if it was seen below the
                // visible count. At position 3.0, an item seen at 5 gives 3 - 5 = -2 <= -1 and is
                // kept.
                float position = ((Number) settingItems.scrollPosition.current()).floatValue();
                int visibleCount = firstVisible.size();
                ListHolder items = settingItems.items;
                int count = items.size();
                ArrayList result = null;
                for (int i = 0; i < count; i++) {
                    SettingItem item = (SettingItem) items.get(i);
                    if (item.behavior().clickable) {
                        Integer seen = (Integer) seenMap.get(item.key);
                        if (seen == null || position - seen.intValue() <= -1.0F || seen.intValue() < visibleCount) {
                            if (result == null) {
                                result = new ArrayList(items.size());
                            }
                            result.add(item);
                        }
                    }
                }
                // The list is allocated only on the first match. With no match, the shared
                // DefaultEmpty is returned instead.
                return result == null ? (Object) DefaultEmpty.INSTANCE : result;
            }
            case 11:
            {
                ContinuationFunction measurePolicy = (ContinuationFunction) capturedG;
                PointerState state = (PointerState) capturedE;
                LaunchOptions needsNotifyLayout = (LaunchOptions) capturedF;
                Params params = PointerState.sharedParams;
                // measurePolicy fills the shared params before any comparison, so each comparison
                // below uses this pass's values.
                measurePolicy.apply(params);
                boolean sameShape = ObjectsUtil.areEqual(state.lastShape, params.shape);
                boolean clipChanged = state.lastClip != params.clip;
                ShapeOutline outline = params.shape.outlineFor(params.sizeValue, params.direction, params.density);
                params.outline = outline;
                boolean sameBounds = ObjectsUtil.areEqual(state.lastBounds, outline != null ? outline.bounds() : null);
                // The layout flag depends on the bounds alone, not on the shape or the clip.
                needsNotifyLayout.flag = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    state.lastShape = params.shape;
                    state.lastClip = params.clip;
                    ShapeOutline current = params.outline;
                    ViewRect zero = ViewRect.ZERO;
                    ViewRect bounds;
                    // A null outline or null bounds are cached as ViewRect.ZERO. The rounded
                    // integer bounds fall back to ZERO in the same cases.
                    if (current == null || (bounds = current.bounds()) == null) {
                        bounds = zero;
                    }
                    state.lastBounds = bounds;
                    ShapeOutline latest = params.outline;
                    if (latest != null) {
                        ViewRect rect = latest.bounds();
                        if (rect != null) {
                            Bounds rounded = GraphicsHelpers.roundToIntBounds(rect);
                            zero = new ViewRect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    state.lastIntBounds = zero;
                    // A redraw is requested only after the first pass, and only when the clip
                    // changed or clipping is on and the shape changed. initialized is set after
                    // this check, so the first pass never requests a redraw.
                    if (state.initialized && (clipChanged || state.lastClip && !sameShape)) {
                        state.owner.requestRedraw();
                    }
                }
                state.initialized = true;
                return UnitValue.INSTANCE;
            }
            case 12:
            {
                SourceItem source = (SourceItem) capturedG;
                Pool messageCache = (Pool) capturedE;
                Filter serializeMessage = (Filter) capturedF;
                // With a source, the cache advances by that item's index minus the current offset
                // before entries are collected.
                if (source != null) {
                    messageCache.advance(messageCache.indexOf(source) - messageCache.offset);
                }
                List head = ActivityUtils.collectEntries(messageCache, null, messageCache.offset, null);
                Entry last = (Entry) JoinUtils.lastItemOrNull(head);
                Integer group;
                if (last != null) {
                    group = last.group;
                } else {
                    group = null;
                }
                // The tail starts from the group of the last head entry, or from null when the
                // head is empty.
                List tail = serializeMessage.entriesFrom(group);
                // When both the group and the tail are present, the first tail entry is rebuilt
                // with its own index, null in the second slot and that group.
                if (group != null && !tail.isEmpty()) {
                    Entry sourceEntry = (Entry) JoinUtils.firstItem(tail);
                    List rest = JoinUtils.dropItems(1, tail);
                    int index = sourceEntry.index;
                    tail = JoinUtils.concat(ListFactory.listOfOne(new Entry(index, null, group)), rest);
                }
                return new Result(JoinUtils.concat(head, tail), serializeMessage.remaining());
            }
            default:
            {
                View v = (HostView) capturedG;
                AttachStateListener listener = (AttachStateListener) capturedE;
                ErrorReporter wrapReport = (ErrorReporter) capturedF;
                // The attach listener is detached before the report callback is removed from the
                // view's registry.
                v.removeOnAttachStateChangeListener(listener);
                ActivityUtils.registryOf(v).listeners.remove(wrapReport);
                return UnitValue.INSTANCE;
            }
        }
    }
}
