package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.GestureTakeover;
import com.galrivex.hypersidebar.hook.SystemUiInputSpy;
import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;
import com.galrivex.hypersidebar.util.ShortcutLauncher;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.github.libxposed.service.XposedService;
import kotlin.Result;

/**
 * Runnable whose behaviour is selected by {@code kind}; {@code target} holds the object it acts on.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch run() takes. Values 0 to 13 have their own branches and any other value
     * runs the TurboLayout rotation branch. Each branch casts target to its own type, so a
     * mismatched target throws ClassCastException.
     */
    public final int kind;
    public Object target;

    public DispatchTask(int kind) { this.kind = kind; }

    @Override
    public final void run() {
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
            case 8 -> {
                // after a rotation the fan is re-converged and a showing panel is dismissed
                final EdgeGestureHook hook = (EdgeGestureHook) this.target;
                Object result;
                try {
                    // Rotation failures are logged under "EdgeGesture" and do not propagate out of
                    // run().
                    hook.onRotation();
                    if (hook.fanPanel().isShowing) {
                        hook.fanPanel().dismiss(DismissCause.PREEMPTED);
                    }
                    result = UnitValue.INSTANCE;
                } catch (Throwable t) {
                    result = FailureFactory.createFailure(t);
                }
                final Throwable failure = ResultExceptions.exceptionOrNull(result);
                if (failure != null) {
                    LogUtils.logFailure("rotate fan convergence failed: ", failure.getMessage(), "EdgeGesture", null);
                }
            }
            case 9 -> {
                final EmojiFontLoader loader = (EmojiFontLoader) this.target;
                synchronized (loader.lock) {
                    // With no callback registered, no font is fetched. The lock is released before
                    // loading, so retrieval does not hold it.
                    if (loader.callback == null) return;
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
                    if (!tracker.pauseSent) return;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
            }
            case 11 -> bindRemotePrefs();
            case 12 -> {
                // the event is always recycled, whatever path handles it
                final MotionEvent evt = (MotionEvent) this.target;
                // A null event throws here, before the try, so nothing is recycled.
                evt.getClass();
                try {
                    // While suspended, the event is only recycled.
                    if (!SystemUiInputSpy.suspended) {
                        final int action = evt.getActionMasked();
                        // a new DOWN while still live-forwarding means the last gesture lost its end: reset
                        if (action == MotionEvent.ACTION_DOWN && SystemUiInputSpy.liveForwarding) {
                            HLog.error("SysInputSpy", "takeover live-forward 残留 ⇒ 新手势重置", null);
                            // Only the forwarding flags and counter are reset here. liveTarget
                            // keeps its value, unlike at the normal gesture end below.
                            SystemUiInputSpy.liveForwarding = false; SystemUiInputSpy.injectedCount = 0; SystemUiInputSpy.forwardStarted = false;
                        }
                        if (SystemUiInputSpy.liveForwarding) {
                            // UP and CANCEL are forwarded before the forwarding state is cleared.
                            SystemUiInputSpy.forwardLive(evt);
                            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                                HLog.debug("SysInputSpy", "takeover live-forward end dt=" + evt.getDownTime() + " injected="
                                        + SystemUiInputSpy.injectedCount);
                                SystemUiInputSpy.liveForwarding = false; SystemUiInputSpy.injectedCount = 0; SystemUiInputSpy.forwardStarted = false; SystemUiInputSpy.liveTarget = null;
                            }
                        } else {
                            final GestureTakeover takeover = SystemUiInputSpy.takeover;
                            // DOWN is never fed to the takeover. The current sample goes first,
                            // then each historical sample as action 2 with the current meta state
                            // and source.
                            if (takeover.active && action != MotionEvent.ACTION_DOWN) {
                                takeover.feed(evt.getActionMasked(), evt.getEventTime(), evt.getX(), evt.getY(), evt.getMetaState(), evt.getSource());
                                final int hs = evt.getHistorySize();
                                for (int i = 0; i < hs; i++) {
                                    SystemUiInputSpy.takeover.feed(2, evt.getHistoricalEventTime(i), evt.getHistoricalX(i), evt.getHistoricalY(i), evt.getMetaState(), evt.getSource());
                                }
                                // A takeoverDownTime of 0 means no recorded down, and the takeover
                                // is released at once.
                                if (SystemUiInputSpy.takeoverDownTime != 0L) {
                                    final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                                    final int pointerCount = evt.getPointerCount();
                                    final float dx = evt.getX() - SystemUiInputSpy.takeoverDownX;
                                    final float dy = evt.getY() - SystemUiInputSpy.takeoverDownY;
                                    final long elapsed = evt.getEventTime() - SystemUiInputSpy.takeoverDownTime;
                                    // The slop is 12 dp, for example 33 px at density 2.75.
                                    // Comparing squares avoids a square root, and a NaN distance
                                    // fails <= and counts as beyond the slop.
                                    final float slop = metrics.density * 12.0F;
                                    // a second pointer, a long hold or movement beyond the slop ends the takeover
                                    if (pointerCount > 1 || (elapsed > 300L || !(dy * dy + dx * dx <= slop * slop))) {
                                        SystemUiInputSpy.releaseTakeover();
                                    }
                                } else {
                                    SystemUiInputSpy.releaseTakeover();
                                }
                            }
                            Object result;
                            try {
                                // The blank-tap path runs on every event that is not
                                // live-forwarded, even while a takeover is active. Failures are
                                // only logged.
                                SystemUiInputSpy.handleBlankTap(evt);
                                result = UnitValue.INSTANCE;
                            } catch (Throwable t) {
                                result = FailureFactory.createFailure(t);
                            }
                            final Throwable failure = ResultExceptions.exceptionOrNull(result);
                            if (failure != null) {
                                HLog.error("SysInputSpy", "blank tap path failed: " + failure.getMessage(), null);
                            }
                        }
                    }
                } finally {
                    evt.recycle();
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
                        return;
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
                                return;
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
            default -> {
                // Any kind without its own branch lands here.
                final TurboLayout turboLayout = (TurboLayout) this.target;
                Object result;
                try {
                    turboLayout.onRotation();
                    if (turboLayout.panel().isShowing) {
                        turboLayout.panel().dismiss(DismissCause.PREEMPTED);
                    }
                    // Views are held weakly and cleared references are skipped. Iteration runs
                    // over a snapshot, so relayout may change the list.
                    for (WeakReference ref : (CopyOnWriteArrayList<WeakReference>) turboLayout.trackedViews) {
                        View view = (View) ref.get();
                        if (view != null) turboLayout.relayout(view);
                    }
                    result = UnitValue.INSTANCE;
                } catch (Throwable t3) {
                    result = FailureFactory.createFailure(t3);
                }
                final Throwable failure = ResultExceptions.exceptionOrNull(result);
                if (failure != null) {
                    LogUtils.logFailure("rotate convergence failed: ", failure.getMessage(), "TurboLayout", null);
                }
            }
        }
    }

    /**
     * Opens the shared preferences, provisions the relay token and notifies the bridge's listeners.
     */
    private void bindRemotePrefs() {
        final XposedService prefsValue = (XposedService) this.target;
        Object opened;
        try {
            // Synchronizing on prefsValue makes concurrent binds share one cached "hyperSidebar"
            // instance.
            synchronized (prefsValue) {
                final HashMap map = prefsValue.cache;
                final PrefsOpener opener = new PrefsOpener();
                opener.owner = prefsValue;
                VarHandle.storeStoreFence();
                opened = (SharedPreferences) map.computeIfAbsent("hyperSidebar", opener);
            }
        } catch (Throwable t) {
            opened = FailureFactory.createFailure(t);
        }
        // If opening fails, nothing is bound, no listener is called and nothing is logged.
        if (!(opened instanceof Result.Failure)) {
            final SharedPreferences prefs = (SharedPreferences) opened;
            RemotePrefsBridge._prefs.setValue(prefs);
            prefs.getClass();
            Integer valueOf = null;
            Object tokenResult;
            try {
                String string = prefs.getString("relayToken", null);
                tokenResult = string;
                // A missing or empty token is replaced by a random UUID and committed
                // synchronously. RelayToken.token is set whatever commit returns.
                if (string == null || string.length() == 0) {
                    string = UUID.randomUUID().toString();
                    tokenResult = string;
                    prefs.edit().putString("relayToken", string).commit();
                    HLog.debug("RelayToken", "relay token provisioned");
                }
                RelayToken.token = string;
            } catch (Throwable t) {
                tokenResult = FailureFactory.createFailure(t);
            }
            Throwable exceptionOrNull = ResultExceptions.exceptionOrNull(tokenResult);
            if (exceptionOrNull != null) {
                LogUtils.logFailure("relay token sync failed: ", exceptionOrNull.getMessage(), "RelayToken", null);
            }
            Object stringSet;
            try {
                // The count logged below is null only when reading the set threw.
                stringSet = prefs.getStringSet("customApps", EmptySetHolder.INSTANCE);
            } catch (Throwable t4) {
                stringSet = FailureFactory.createFailure(t4);
            }
            Set set = stringSet instanceof Result.Failure ? null : (Set) stringSet;
            if (set != null) valueOf = set.size();

            HLog.debug("RemotePrefsBridge", "remotePrefs bound, customApps=" + valueOf);
            // Each listener's exception is swallowed so later listeners still run. Listeners are
            // called after RelayToken.token is set.
            for (ContinuationFunction fn : (CopyOnWriteArrayList<ContinuationFunction>) RemotePrefsBridge.listeners) {
                try {
                    fn.invoke(prefs);
                } catch (Throwable t2) {
                    FailureFactory.createFailure(t2);
                }
            }
            try {
                ShortcutLauncher.INSTANCE.refresh();
            } catch (Throwable t3) {
                FailureFactory.createFailure(t3);
            }
        }
    }
}
