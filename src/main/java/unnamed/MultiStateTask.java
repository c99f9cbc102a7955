package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt;
import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;
import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.ShortcutAction;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several actions chosen by kind. capturedE, capturedF and capturedG must be set to
 * the types the chosen branch casts them to before run() is called. Any kind outside 0 to 14 falls
 * through to the listener-removal branch.
 */
public final class MultiStateTask implements ActionFunction {
    public final int kind;
    public Object capturedE;
    public Object capturedF;
    public Object capturedG;

    public MultiStateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
            {
                MutableStateValue dlgToggle = (MutableStateValue) capturedE;
                MutableStateValue showDialog = (MutableStateValue) capturedF;
                ActionFunction onToggle = (ActionFunction) capturedG;
                // onToggle runs and the dialog hides only when the flag reads false. When it reads
                // true, this call does nothing.
                boolean isEnabled = AboutPageKt.readFlag(dlgToggle);
                if (!isEnabled) {
                    showDialog.setValue(false);
                    onToggle.run();
                }
                return UnitValue.INSTANCE;
            }
            case 1:
            {
                MutableStateValue gate = (MutableStateValue) capturedE;
                MutableStateValue dialogVisible = (MutableStateValue) capturedF;
                ActivityResultHost picker = (ActivityResultHost) capturedG;
                boolean isEnabled = AboutPageKt.readFlag(gate);
                if (!isEnabled) {
                    dialogVisible.setValue(false);
                    String[] mimeTypes = {"*/*"};
                    RegisteredLauncher launcher = picker.launcherHolder.launcher;
                    if (launcher != null) {
                        ResultRegistry registry = launcher.registry;
                        LinkedHashMap requestCodes = registry.requestCodes;
                        ArrayList launchedKeys = registry.launchedKeys;
                        String key = launcher.key;
                        Object requestCode = requestCodes.get(key);
                        ResultContract contract = launcher.contract;
                        // A key with no request code was never registered, so the launch throws
                        // here instead of sending a request the registry cannot match to a result.
                        if (requestCode == null) {
                            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract "
                                    + contract + " and input " + mimeTypes
                                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                            throw new IllegalStateException(message.toString());
                        }
                        int code = ((Number) requestCode).intValue();
                        // The key is recorded as launched before onLaunch runs. If onLaunch
                        // throws, the key is taken back out so launchedKeys never lists a launch
                        // that did not happen, and the exception is rethrown.
                        launchedKeys.add(key);
                        try {
                            registry.onLaunch(code, contract, mimeTypes);
                        } catch (Exception ex) {
                            launchedKeys.remove(key);
                            throw ex;
                        }
                    } else {
                        Errors.throwIllegalState("Launcher has not been initialized");
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2:
            {
                SharedPreferences prefs = (SharedPreferences) capturedG;
                MutableStateValue flag = (MutableStateValue) capturedE;
                MutableStateValue dlgToggle = (MutableStateValue) capturedF;
                ArrayList stars = AboutPageKt.heroStars;
                // The flag is set in memory and persisted under "debugRelayBlackhole" before the
                // dialog is closed.
                flag.setValue(true);
                SettingsRepositoryKt.writePreference(prefs, "debugRelayBlackhole", true);
                dlgToggle.setValue(false);
                return UnitValue.INSTANCE;
            }
            case 3:
            {
                SettingsRepository prefs = (SettingsRepository) capturedG;
                Context ctx2 = (Context) capturedF;
                MutableStateValue showResetDialog = (MutableStateValue) capturedE;
                ArrayList stars = AboutPageKt.heroStars;
                // Every layout preference is written to its fixed default in one editor, so the
                // values land together. The removed keys carry no default here; readers fall back
                // to their own defaults for them.
                SharedPreferences.Editor editor = prefs.prefs.edit();
                editor.putFloat("iconSize", (float) 32);
                editor.putFloat("innerRadius", (float) 110);
                editor.putFloat("outerRadiusMax", (float) 160);
                editor.putInt("maxAppsOuter", 9);
                editor.putInt("maxAppsInner", 6);
                editor.putFloat("landscapeIconSize", (float) 32);
                editor.putInt("landscapeMaxAppsOuter", 6);
                editor.putInt("landscapeMaxAppsInner", 5);
                editor.putFloat("landscapeInnerRadius", (float) 130);
                editor.putFloat("landscapeOuterRadius", (float) 180);
                editor.putFloat("cornerIconSize", (float) 32);
                editor.putFloat("cornerInnerRadius", (float) 216);
                editor.putFloat("cornerOuterRadius", (float) 270);
                editor.putInt("cornerMaxAppsOuter", 8);
                editor.putInt("cornerMaxAppsInner", 5);
                editor.putFloat("deadZone", (float) 12);
                editor.putInt("triggerDwellMs", 250);
                editor.putBoolean("cornerSwipeEnabled", false);
                editor.putBoolean("cornerSpyFallback", false);
                editor.putBoolean("fanPersistentOnRelease", false);
                editor.putBoolean("freeformBlankTapEnabled", false);
                editor.putString("freeformBlankTapMode", "mini");
                editor.putFloat("fanFogIntensity", 0.55f);
                editor.putBoolean("fanDimEnabled", false);
                editor.putBoolean("cornerSuppressEnabled", true);
                editor.putBoolean("freeformBlankTapTakeover", true);
                editor.putString("fanBlurSource", "acrylic");
                editor.remove("cornerWidthRatio");
                editor.remove("cornerHotPercent");
                editor.remove("cornerMinAngleDeg");
                editor.remove("cornerMaxAngleDeg");
                editor.remove("triggerMinDistance");
                editor.apply();
                // apply() updates the in-memory preferences at once and writes to disk later. That
                // is why listeners told of the change here already read the restored values.
                ConfigSync sync = ConfigSync.INSTANCE;
                ConfigSync.notifyChanged("(restoreAllDefaults)");
                showResetDialog.setValue(false);
                Toast.makeText(ctx2, ctx2.getString(R.string.config_defaults_restored), Toast.LENGTH_SHORT).show();
                return UnitValue.INSTANCE;
            }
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
                ValueProvider onAnimationStateChange = (MutableStateValue) capturedE;
                StateKind sheetState = (StateKind) capturedG;
                ValueProvider legacyBehavior = (MutableStateValue) capturedF;
                // The optional animation callback runs before the code is submitted. Any
                // sheetState ordinal above 2 throws.
                ActionFunction it = (ActionFunction) onAnimationStateChange.getValue();
                if (it != null) {
                    it.run();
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
            case 13:
            {
                MutableStateValue sheetVisible = (MutableStateValue) capturedE;
                MutableStateValue editingIndex = (MutableStateValue) capturedF;
                MutableStateValue pendingIcon = (MutableStateValue) capturedG;
                // Closing the sheet also resets the editing index to 0 and drops any pending icon.
                sheetVisible.setValue(false);
                editingIndex.setValue(0);
                pendingIcon.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 14:
            {
                ShortcutSelectionBar bar = (ShortcutSelectionBar) capturedG;
                ValueProvider selectedIds = (MutableStateValue) capturedE;
                MutableStateValue selection = (MutableStateValue) capturedF;
                Set ids;
                // While filterState is true, the selection is always the empty set. Otherwise it
                // holds the ids of the selected actions, and duplicate ids collapse in the set.
                if ((Boolean) bar.filterState.getValue()) {
                    ids = ShortcutSet.EMPTY;
                } else {
                    Iterable actions = (List) selectedIds.getValue();
                    ArrayList destination = new ArrayList(SizeUtils.sizeOrDefault(actions, 10));
                    for (ShortcutAction action : (Iterable<ShortcutAction>) actions) {
                        destination.add(action.id);
                    }
                    ids = JoinUtils.toSetOf(destination);
                }
                selection.setValue(ids);
                return UnitValue.INSTANCE;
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
