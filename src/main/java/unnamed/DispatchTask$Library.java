package unnamed;

// Cases of the merged group DispatchTask whose bodies copy library code (Compose AndroidComposeView semantics/content-capture checks, text action mode, text input commands, emoji2 font loading, lifecycle ProcessLifecycleOwner dispatch, runtime slots); they stay out of the build, the
// served library holds the real code. Kept here verbatim.
final class DispatchTask$Library {
    Object f(int kind) {
        switch (kind) {
            case 0 -> {
                final ScheduledAction action = (ScheduledAction) this.target;
                action.perform();
            }
            case 1 -> {
                final PostedAction posted = (PostedAction) this.target;
                posted.dispatch();
            }
            case 2 -> {
                final AccessibilitySemanticsTracker tracker = (AccessibilitySemanticsTracker) this.target;
                // Measure and layout come before the semantics check so the check sees the current
                // tree. Each Trace section closes in a finally block, so a throw never leaves it
                // open.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    tracker.hostView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    tracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only when both steps finish. If either throws, it stays
                // true.
                tracker.checkScheduled = false;
            }
            case 3 -> {
                final ContentCaptureManager manager = (ContentCaptureManager) this.target;
                // While capture is disabled nothing runs, and checkPending keeps its value.
                if (manager.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        final ComposeHostView hostView = manager.hostView;
                        hostView.measureAndLayout(true);
                        final IntHashSet previousIds = manager.previousSubtreeIds;
                        final int[] elements = previousIds.elements;
                        final long[] metadata = previousIds.metadata;
                        // Groups 0 to metadata.length - 2 are scanned. With fewer than two words
                        // there is nothing to scan, and only the appear, update and dispatch steps
                        // run.
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            for (int group = 0; ; group++) {
                                final long word = metadata[group];
                                // skip groups in which every slot is empty or deleted
                                if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group but the last, which gets 7.
                                    // For example, with lastGroup = 3 and group = 1: ~(1 - 3) = 1
                                    // and 1 >>> 31 = 0, so 8 slots. For group = 3: ~0 = -1 and -1
                                    // >>> 31 = 1, so 7 slots.
                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks a full slot, and its
                                        // element sits at index group * 8 + slot.
                                        if (((word >> (slot << 3)) & 0xFF) < 128) {
                                            final int id = elements[(group << 3) + slot];
                                            // Every id from the previous pass that is missing now
                                            // queues one disappear event and one channel signal.
                                            if (!manager.currentNodes().contains(id)) {
                                                manager.pendingEvents.add(new ContentCaptureEvent(id, manager.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                manager.eventChannel.trySend(UnitValue.INSTANCE);
                                            }
                                        }
                                    }
                                    // Only the last group has fewer than 8 slots, so the scan ends
                                    // there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                            }
                        }
                        // Appear events are queued after all disappear events from the scan above.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            manager.sendAppearEvents(hostView.getSemanticsOwner().getRootNode(), manager.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // The current nodes become the baseline before pending events are
                        // dispatched. checkPending is reset only if none of this throws.
                        manager.updateNodes(manager.currentNodes());
                        manager.dispatchPendingEvents();
                        manager.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
            }
            case 4 -> {
                final ActionMode actionMode = ((TextActionModeHost) this.target).actionMode;
                if (actionMode != null) actionMode.finish();
            }
            case 5 -> PendingUpdate.applyPending((PendingUpdate) this.target);
            case 6 -> {
                final RunnableSlot slot = (RunnableSlot) this.target;
                final Runnable pending = slot.pending;
                // pending is cleared after it runs, so a Runnable stored into the slot during
                // run() is dropped. If run() throws, the old one stays set.
                if (pending != null) {
                    pending.run();
                    slot.pending = null;
                }
            }
            case 7 -> DeferredRefresh.runRefresh((DeferredRefresh) this.target);
            case 9 -> {
                final EmojiFontLoader loader = (EmojiFontLoader) this.target;
                synchronized (loader.lock) {
                    // With no callback registered, no font is fetched. The lock is released before
                    // loading, so retrieval does not hold it.
                    if (loader.callback == null) return null;
                }
                try {
                    final FontInfo font = loader.retrieveFontInfo();
                    final int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero result code is raised here and reported through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        final Context context = loader.context;
                        loader.fontHelper.getClass();
                        final Typeface typeface = TypefaceFactory.buildTypeface(context, new FontInfo[]{font});
                        final MappedByteBuffer buffer = OffsetUtils.mapFile(loader.context, font.uri);
                        // A null buffer or typeface is raised as a failure and reported through
                        // onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, NavUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may be cleared while
                    // loading runs. cleanUp runs on both paths.
                    synchronized (loader.lock) {
                        final LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable t) {
                    synchronized (loader.lock) {
                        final LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    loader.cleanUp();
                }
            }
            case 10 -> {
                final ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                final Dispatcher lifecycleRegistry = tracker.registry;
                // ON_STOP needs pauseSent. When no activity is resumed, the pause is recorded in
                // this same pass, so ON_STOP never goes out before ON_PAUSE.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0) {
                    if (!tracker.pauseSent) return null;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
            }
            case 13 -> {
                final TextInputController inputController = (TextInputController) this.target;
                final ViewProvider legacyTextInputMethodRequest = inputController.inputMethod;
                inputController.frameCallback = null;
                final ObjectVector commands = inputController.commandQueue;
                final View view = inputController.view;
                // When another view holds focus and is a text editor, the queued commands are
                // dropped without being applied.
                if (!view.isFocused()) {
                    View focus = view.getRootView().findFocus();
                    if (focus != null && focus.onCheckIsTextEditor()) {
                        commands.clear();
                        return null;
                    }
                }
                final Object[] elements = commands.content;
                final int size = commands.size;
                Boolean restart = null;
                Boolean showKeyboard = null;
                // Commands are folded so the last relevant one wins. Ordinal 0 sets both values
                // true, ordinal 1 sets both false, and ordinals 2 and 3 set showKeyboard unless
                // restart is already false. For example, [0, hide] gives restart true and
                // showKeyboard false, while [1, show] leaves both false.
                for (int i2 = 0; i2 < size; i2++) {
                    final TextInputCommand command = (TextInputCommand) elements[i2];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2 || ordinal == 3) {
                                if (!ObjectUtils.areEqual(restart, Boolean.FALSE)) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard;
                                }
                            } else {
                                // An unknown ordinal returns before the queue is cleared.
                                Preconditions.noBranchMatched();
                                return null;
                            }
                        } else {
                            restart = showKeyboard = Boolean.FALSE;
                        }
                    } else {
                        restart = showKeyboard = Boolean.TRUE;
                    }
                }
                commands.clear();
                // A true restart restarts input before the keyboard change. A false restart does
                // so after it.
                if (ObjectUtils.areEqual(restart, Boolean.TRUE)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ((ServiceProvider) legacyTextInputMethodRequest.inputMethodManager).getValue();
                    View editorView = (View) legacyTextInputMethodRequest.view;
                    inputMethodManager.restartInput(editorView);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        VelocityTrackerHolder velocityTrackerHolder = (VelocityTrackerHolder) legacyTextInputMethodRequest.keyboardController;
                        AppGraph graph = (AppGraph) velocityTrackerHolder.impl;
                        View view2 = (View) graph.insetsView;
                        WindowInsetsController windowInsetsController = view2 != null ? view2.getWindowInsetsController() : null;
                        if (windowInsetsController != null) {
                            windowInsetsController.show(WindowInsets.Type.ime());
                        }
                        View focusView = (View) graph.focusView;
                        if (focusView != null) {
                            View target;
                            // An editor view takes focus itself. Otherwise the window's current
                            // focus is used, falling back to the content view.
                            if (focusView.isInEditMode() || focusView.onCheckIsTextEditor()) {
                                focusView.requestFocus();
                                target = focusView;
                            } else {
                                target = focusView.getRootView().findFocus();
                            }
                            if (target == null) {
                                target = focusView.getRootView().findViewById(android.R.id.content);
                            }
                            // The reset runnable is posted only when the target's window has
                            // focus. The fence publishes its view field before posting.
                            if (target != null && target.hasWindowFocus()) {
                                ViewInsetsRunnable viewImmResetRunnable = new ViewInsetsRunnable(2);
                                viewImmResetRunnable.view = target;
                                VarHandle.storeStoreFence();
                                target.post(viewImmResetRunnable);
                            }
                        }
                    } else {
                        VelocityTrackerHolder velocityTrackerHolder2 = (VelocityTrackerHolder) legacyTextInputMethodRequest.keyboardController;
                        AppGraph graph2 = (AppGraph) velocityTrackerHolder2.impl;
                        View view3 = (View) graph2.insetsView;
                        WindowInsetsController windowInsetsController2 = view3 != null ? view3.getWindowInsetsController() : null;
                        if (windowInsetsController2 != null) {
                            // hide through the insets controller; the input method manager is only
                            // asked as well when no controllable-insets change was reported
                            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                            ControllableInsetsListener insetsListener = new ControllableInsetsListener();
                            insetsListener.changed = atomicBoolean;
                            VarHandle.storeStoreFence();
                            windowInsetsController2.addOnControllableInsetsChangedListener(insetsListener);
                            // The flag can only be true if the listener ran during
                            // addOnControllableInsetsChangedListener, since it is removed right
                            // after.
                            if (!atomicBoolean.get() && view3 != null) {
                                InputMethodManager inputMethodManager2 = (InputMethodManager) view3.getContext().getSystemService("input_method");
                                inputMethodManager2.hideSoftInputFromWindow(view3.getWindowToken(), 0);
                            }
                            windowInsetsController2.removeOnControllableInsetsChangedListener(insetsListener);
                            // The hide through the insets controller always follows, whatever the
                            // input method manager did.
                            windowInsetsController2.hide(WindowInsets.Type.ime());
                        } else {
                            View view5 = (View) graph2.focusView;
                            if (view5 != null) {
                                InputMethodManager imm3 = (InputMethodManager) view5.getContext().getSystemService("input_method");
                                imm3.hideSoftInputFromWindow(view5.getWindowToken(), 0);
                            }
                        }
                    }
                }
                if (ObjectUtils.areEqual(restart, Boolean.FALSE)) {
                    InputMethodManager inputMethodManager3 = (InputMethodManager) ((ServiceProvider) legacyTextInputMethodRequest.inputMethodManager).getValue();
                    inputMethodManager3.restartInput((View) legacyTextInputMethodRequest.view);
                }
            }
        }
        return null;
    }
}
