package unnamed;

/*
 * Cases of the merged group ComposeLambda whose bodies copy library code
 * (Compose foundation: scroll-by semantics action, text-granularity rectangle test, text
 * context menu item labels (TextContextMenuItem, TextClassification, RemoteAction), LazyVerticalGrid
 * column sizes; Compose ui: composed-modifier materialization; Compose runtime: slot release of
 * remember observers, snapshot apply observers (Recomposer, snapshotFlow, SnapshotStateObserver);
 * kotlinx.coroutines: flow collector context check (SafeCollector); Kotlin stdlib: delimiter search
 * of split/rangesDelimitedBy; as far as can be told).
 * Kinds 1, 4, 7, 9, 11, 16 and 18: restart bodies calling a library object's composable member.
 * They stay out of the build, the served library holds the real code. Kept here verbatim.
 */
final class ComposeLambda$Library {
    Object invoke(int kind, Object a, Object b) {
        switch (kind) {
            case 1: {
                final var block = (ContentBlock) this.receiver;
                final var composer = (Composer) a;
                final var v = (int) b;
                if (composer.shouldExecute((v & 0x3) != 0x2, v & 0x1)) {
                    block.render(0, composer);
                    return UnitValue.value;
                }
                composer.skipToGroupEnd();
                return UnitValue.value;
            }
            case 4: {
                final var holder = (ActionHandler) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                // The second argument is only checked to be a non-null Integer. Its value is
                // ignored and bit 1 is passed instead.
                holder.render(FlagUtils.bit(0x1), composer);
                return UnitValue.value;
            }
            case 7: {
                final var strategy = (SelectionController) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                NavUtils.show(strategy, composer, FlagUtils.bit(0x1));
                return UnitValue.value;
            }
            case 9: {
                final var strategy = (ClickHandler) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                strategy.handle(FlagUtils.bit(0x1), composer);
                return UnitValue.value;
            }
            case 11: {
                final var effect = (Effect) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                effect.run(FlagUtils.bit(0x1), composer);
                return UnitValue.value;
            }
            case 16: {
                final var spinner = (ContrastConstants) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                spinner.render(FlagUtils.bit(0x7), composer);
                return UnitValue.value;
            }
            case 18: {
                final var strategy = (Handler) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                strategy.handle(FlagUtils.bit(0x1), composer);
                return UnitValue.value;
            }
            case 2: {
                final var scope = (SliderScope) this.receiver;
                final var xValue = (float) a;
                final var yValue = (float) b;
                // The drag runs in a launched coroutine, and true is returned at once without
                // waiting for it.
                CoroutineLauncher.launch(scope.coroutineScope(), null, new DragContinuation(scope, xValue, yValue, null), 0x3);
                return Boolean.TRUE;
            }
            case 3: {
                final var checker = (ErrorReporter) this.receiver;
                final var a2 = ComposeResources.toRect((RectF) a);
                final var b2 = ComposeResources.toRect((RectF) b);
                // Mode 2 asks whether the rectangles overlap at all. Every other mode needs the
                // centre of the first to lie inside the second.
                return switch (checker.mode) {
                    case 0x2 -> a2.overlaps(b2);
                    default -> b2.contains(a2.center());
                };
            }
            case 5: {
                final var composer = (Composer) this.receiver;
                final var composition = (ComposeContentFn) a;
                ComposeContentFn position = (ContentElement) b;
                // A ProviderHolder is replaced by the content its provider builds for this
                // composer, so then() always receives a materialized element.
                if (position instanceof ProviderHolder wrapped) {
                    final var content = wrapped.contentProvider;
                    CharMatchers.checkArity(3, content);
                    position = ComposeRememberHelper.materialize(composer, (ComposeContentFn) content.invoke(ComposeUnit.INSTANCE, composer, 0));
                }
                return composition.then(position);
            }
            case 6: {
                final var bus = (ObserverHub) this.receiver;
                ((Integer) a).getClass();
                // The three type checks are independent. An argument implementing several of these
                // types is registered, then handled, then disposed, in that order.
                if (b instanceof Observer observer) {
                    var registry = bus.listeners;
                    // The listener set is created only on the first Observer and then kept on the
                    // hub.
                    if (registry == null) {
                        final SwissHashSet emptySet = SwissSets.EMPTY;
                        registry = new SwissHashSet();
                        bus.listeners = registry;
                    }
                    registry.plusAssign(observer);
                    bus.dispatcher.register(observer);
                }
                if (b instanceof Listener listener) {
                    bus.handleListener(listener);
                }
                if (b instanceof Disposable disposable) {
                    disposable.dispose();
                }
                return UnitValue.value;
            }
            case 8: {
                final var request = (TextContextMenuItem) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).getClass();
                // The label is read inside a replace group with a fixed key. Start and end must
                // stay paired, and the key must not change between compositions.
                composer.startReplaceGroup(666084174);
                final var label = request.label;
                composer.endReplaceGroup(false);
                return label;
            }
            case 13: {
                final var span = (GridLayoutProvider) this.receiver;
                final var density = (Density) a;
                final var constraints = (Constraints) b;
                // An unbounded width only logs a warning, and the arithmetic below still runs with
                // Integer.MAX_VALUE.
                if (Constraints.maxWidthOf(constraints.value) == Integer.MAX_VALUE) {
                    Logger2.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                final var width = Constraints.maxWidthOf(constraints.value);
                // Four columns share the width left after three gaps. For example, 1003 px with an
                // 8 px gap leaves 979, which gives 244 per column with 3 over, so the sizes are
                // 245, 245, 245 and 244.
                final var availableSize = width - density.toPx(span.getSpan()) * 3;
                final var columnSize = availableSize / 4;
                final var remainder = availableSize % 4;
                final var sizes = new ArrayList<Integer>(4);
                // The first "remainder" columns take one extra pixel each
                for (int column = 0; column < 4; column++) {
                    sizes.add((column < remainder ? 1 : 0) + columnSize);
                }
                final var columnSizes = JoinUtils.toIntArray(sizes);
                final var columnPositions = new int[columnSizes.length];
                span.layout(density, width, columnSizes, LayoutDirectionType.Ltr, columnPositions);
                final var targetInfo = new AppGraph(0);
                targetInfo.sizes = columnSizes;
                targetInfo.positions = columnPositions;
                // The fence keeps the two field writes from being reordered after any later store
                // that publishes the returned object.
                VarHandle.storeStoreFence();
                return targetInfo;
            }
            case 17: {
                final var holder = (SetHolder) this.receiver;
                final var updates = (Set) a;
                final var token = (Token) b;
                final var consumer = new RegexMatcher();
                // The whole scan and the completion of pending results run while holding
                // holder.lock.
                synchronized (holder.lock) {
                    final var store = holder.store;
                    final var action = new ActionDispatcher(10);
                    action.action = updates;
                    action.state = holder;
                    action.callbackState = consumer;
                    VarHandle.storeStoreFence();
                    CharMatchers.checkArity(1, action);
                    final var slots = store.slots;
                    final var control = store.control;
                    // Groups run from 0 to the second-to-last index, so the final control word is
                    // never read as a group.
                    final var lastGroup = control.length - 2;
                    // Visit the occupied slots, eight control bytes per word
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // The decimal constant equals 0x8080808080808080. Equality therefore
                            // means every byte has its high bit set, so the word holds no byte
                            // below 128 and is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Words before lastGroup give 8, because ~(negative) >>> 31 is 0,
                                // while the word at lastGroup gives 7, because ~0 >>> 31 is 1. For
                                // example, with lastGroup 2, groups 0 and 1 visit 8 slots each and
                                // group 2 visits 7.
                                final int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 marks an occupied slot, whose element
                                    // sits at index group × 8 + slot.
                                    if ((word & 0xffL) < 128L) {
                                        action.invoke(slots[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the word at lastGroup has fewer than 8 slots, so the scan
                                // ends there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Results gathered by the consumer are completed only after every slot was
                    // visited.
                    final var pending = (List) consumer.value;
                    if (pending != null) {
                        final int size = pending.size();
                        for (int index = 0; index < size; index++) {
                            ((Result) pending.get(index)).complete(UnitValue.value);
                        }
                    }
                }
                return UnitValue.value;
            }
            case 20: {
                final var holder = (SubscriptionHolder) this.receiver;
                final var tokens = (Set) a;
                final var token = (Token) b;
                Object pendingContinuation = null;
                synchronized (holder.lock) {
                    // This depends on the enum order: only states at or after Idle take the
                    // update. Otherwise nothing is collected and no result is created.
                    if (((CompletionStateEnum) holder.stateFlow.getValue()).compareTo(CompletionStateEnum.Idle) >= 0) {
                        final var target = holder.target;
                        // The wrapped hash set is scanned directly over its control bytes, and any
                        // other Set is iterated. Both paths apply the same Filter rule.
                        if (tokens instanceof SetWrapper wrapper) {
                            final var backing = wrapper.backing;
                            final var slots = backing.slots;
                            final var control = backing.control;
                            final var lastGroup = control.length - 2;
                            // Visit the occupied slots, eight control bytes per word
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = control[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        final int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                final Object element = slots[(group << 3) + slot];
                                                // Non-Filter elements are always added, and a Filter
                                                // is added only when accepts(1) is true.
                                                if (!(element instanceof Filter) || ((Filter) element).accepts(1)) {
                                                    target.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (final Object element : tokens) {
                                if (element instanceof Filter && !((Filter) element).accepts(1)) {
                                    continue;
                                }
                                target.add(element);
                            }
                        }
                        // The result is created inside the lock but completed only after the lock
                        // is released.
                        pendingContinuation = holder.createResult();
                    }
                }
                if (pendingContinuation != null) {
                    ((Callback) pendingContinuation).complete(UnitValue.value);
                }
                return UnitValue.value;
            }
            case 21: {
                final var chain = (ChainHolder) this.receiver;
                // This folds over context elements. count grows for each element matching the
                // collector's context, and Integer.MIN_VALUE marks a mismatch.
                int count = (int) a;
                final var element = (Element) b;
                final var key = element.getKey();
                final var expectedElement = chain.context.get(key);
                if (key == ContrastConstants.JOB_KEY) {
                    final var expectedJob = (CancellableJob) expectedElement;
                    var job = (CancellableJob) element;
                    CancellableJob parentJob = null;
                    // Walk up through scope coroutines to the job that owns this emission
                    while (job != null) {
                        // A job that is not a Child ends the walk. A Child with no recorded parent
                        // ends it with null.
                        if (job == expectedJob || !(job instanceof Child)) {
                            parentJob = job;
                            break;
                        }
                        final var child = (Child) job;
                        final var parent = (ParentJob) JobStateHolder.states.get(child);
                        if (parent != null) {
                            job = parent.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Emission is accepted only from the expected job itself or a job reached from
                    // it through Child parent links.
                    if (parentJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parentJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no expected job, the job element passes the check but is not counted.
                    if (expectedJob != null) {
                        count++;
                    }
                } else if (element != expectedElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 23: {
                final var state = (SubscriptionState) this.receiver;
                final var callbacks = (Set) a;
                final var token = (Token) b;
                Result sink = null;
                synchronized (state.lock) {
                    final var cache = state.cache;
                    // Without a cache, the plain element collection is tested with containsAny.
                    // Otherwise the cache's occupied slots are scanned.
                    if (cache == null) {
                        if (JoinUtils.containsAny((Iterable) callbacks, state.elements)) {
                            sink = state.sink;
                        }
                    } else {
                        final var slots = cache.slots;
                        final var control = cache.control;
                        final var lastGroup = control.length - 2;
                        // Visit the occupied slots, eight control bytes per word
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long word = control[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    final int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // The first callback found is enough. The scan stops, and
                                        // the sink is completed once, outside the lock.
                                        if ((word & 0xffL) < 128L && callbacks.contains(slots[(group << 3) + slot])) {
                                            sink = state.sink;
                                            break search;
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (sink != null) {
                    sink.complete(UnitValue.value);
                }
                return UnitValue.value;
            }
            case 24: {
                final var holder = (StateHolder) this.receiver;
                final var updates = (Set) a;
                final var token = (Token) b;
                final AtomicReference state = holder.state;
                Object oldValue;
                Collection newValue;
                // This is a lock-free merge. Each pass rebuilds the value from a fresh read and
                // retries until compareAndSet wins, so the loop body must do nothing beyond
                // building the value.
                do {
                    oldValue = state.get();
                    if (oldValue == null) {
                        newValue = updates;
                    } else if (oldValue instanceof Set) {
                        newValue = java.util.List.of((Set) oldValue, updates);
                    } else {
                        if (!(oldValue instanceof List)) {
                            ErrorLog.report("Unexpected notification");
                            Preconditions.unreachable();
                            return null;
                        }
                        newValue = JoinUtils.plus((Collection) oldValue, CollectionUtils.toSet(updates));
                    }
                } while (!state.compareAndSet(oldValue, newValue));
                // A task is scheduled only when shouldSchedule returns true. The merged state is
                // stored either way.
                if (holder.shouldSchedule()) {
                    final var scheduler = holder.scheduler;
                    final var task = new HolderTask(13);
                    task.holder = holder;
                    VarHandle.storeStoreFence();
                    scheduler.invoke(task);
                }
                return UnitValue.value;
            }
            case 26: {
                final var chars = (char[]) this.receiver;
                final var text = (CharSequence) a;
                final var startIndex = (int) b;
                text.getClass();
                // Each target is a single character, so a hit is returned as its index with length
                // 1. A negative index means no match.
                final var index = StringUtils.indexOfAny(text, chars, startIndex, false);
                return (index < 0) ? null : new FloatRange(index, 1);
            }
            case 27: {
                final var newList = (List) this.receiver;
                final var docsUiContext = (CharSequence) a;
                int launchDbg = (int) b;
                docsUiContext.getClass();
                FloatRange match;
                search: {
                    // A single candidate uses a direct substring search. Several candidates are
                    // tried at each position in turn.
                    if (newList.size() == 1) {
                        final int size = newList.size();
                        if (size == 0) {
                            Preconditions.noSuchElement("List is empty.");
                            return null;
                        }
                        if (size != 1) {
                            Preconditions.illegalArgument("List has more than one element.");
                            return null;
                        }
                        final var single = (String) newList.get(0);
                        final int index = StringUtils.indexOf(docsUiContext, single, launchDbg, false, 4);
                        if (index >= 0) {
                            match = new FloatRange(index, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range runs up to the text length
                        // inclusive, so the position just past the end is also tried.
                        launchDbg = launchDbg < 0 ? 0 : launchDbg;
                        final IntProgression range = new IntRange(launchDbg, docsUiContext.length(), 1);
                        final int step = range.step;
                        final int last = range.last;
                        if (docsUiContext instanceof String) {
                            if (step > 0 && launchDbg <= last || step < 0 && last <= launchDbg) {
                                while (true) {
                                    final Iterator iterator = newList.iterator();
                                    String found = null;
                                    while (iterator.hasNext()) {
                                        final var candidate = (String) iterator.next();
                                        // At each position, the first candidate in list order that
                                        // matches wins, even when a later one is longer. For
                                        // example, "ab" before "abc" in "xabc" gives a match of
                                        // "ab" at 1.
                                        if (candidate.regionMatches(0, (String) docsUiContext, launchDbg, candidate.length())) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new FloatRange(launchDbg, found);
                                        break search;
                                    }
                                    if (launchDbg == last) {
                                        break;
                                    }
                                    launchDbg += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && launchDbg <= last || step < 0 && last <= launchDbg) {
                            while (true) {
                                final Iterator iterator = newList.iterator();
                                String found = null;
                                while (iterator.hasNext()) {
                                    final var candidate = (String) iterator.next();
                                    if (StringUtils.regionMatches(candidate, 0, docsUiContext, launchDbg, candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new FloatRange(launchDbg, found);
                                    break search;
                                }
                                if (launchDbg == last) {
                                    break;
                                }
                                launchDbg += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // The result pairs the match start with the matched candidate's length.
                    return new FloatRange(match.first, ((String) match.second).length());
                }
                return null;
            }
            case 28: {
                final var classification = (TextClassification) this.receiver;
                final var composer = (Composer) a;
                ((Integer) b).intValue();
                // This uses the same paired replace-group rule as kind 8, with its own fixed key.
                composer.startReplaceGroup(950061013);
                final var label = String.valueOf(classification.getLabel());
                composer.endReplaceGroup(false);
                return label;
            }
        }
        // Any kind not handled above, including values beyond 28, lands here and needs a
        // RemoteAction receiver.
        final var action = (RemoteAction) this.receiver;
        final var composer = (Composer) a;
        ((Integer) b).intValue();
        composer.startReplaceGroup(-1376593684);
        final var title = action.getTitle().toString();
        composer.endReplaceGroup(false);
        return title;
    }
}
