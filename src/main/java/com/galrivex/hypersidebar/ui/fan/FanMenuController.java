package com.galrivex.hypersidebar.ui.fan;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.galrivex.hypersidebar.util.AppMetaCache;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.FanPrewarmer;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutStore;
import com.galrivex.hypersidebar.util.StatsRecorder;
import com.galrivex.hypersidebar.util.SyncedPrefs;
import com.galrivex.hypersidebar.util.WallpaperSampler;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ContinuationFunction;
import unnamed.DispatchTask2;
import unnamed.LambdaContinuation;

/**
 * Drives one fan overlay in a host process: builds the fan's apps and geometry from the synced
 * preferences, shows it through a {@link ComposeFanHost}, tracks the finger (drag mode while the
 * opening gesture lasts, tap mode after it), launches the selected item and closes the overlay.
 * The visibility callback hears TRUE when the fan is shown and FALSE once it is closed.
 */
public final class FanMenuController {

    /** Touch phases stored in {@link FanTouchState#touchAction}; 2 and 3 clear the highlight. */
    static final int TOUCH_DRAG = 0;
    static final int TOUCH_TAP = 1;
    static final int TOUCH_LAUNCH = 2;
    static final int TOUCH_CLOSE = 3;

    /** The package name of the fan's all-apps entry, which opens the all-apps panel. */
    static final String ALL_APPS = "__all_apps__";

    public final SyncedPrefs prefs;
    public final FanLaunchStrategy strategy;
    public final Function1 visibilityCallback;
    public final Launcher launcher = new Launcher();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** True from show until dismiss. */
    public volatile boolean shown;
    /** True while an overlay window exists, including its exit animation. */
    public volatile boolean active;
    /** Set once something was launched from the open fan. */
    public volatile boolean handled;
    /** The corner gesture ended before its pending fan was shown: the fan opens in tap mode. */
    public volatile boolean releasedBeforeShow;
    /** The edge gesture ended before its pending fan was shown: the next show opens in tap mode. */
    public volatile boolean cancelHideOnce;
    public volatile Context context;

    public ComposeFanHost host;
    public FanGeometry geometry;
    public boolean tapMode;
    public String source;
    public long downTime;
    public MutableState<FanTouchState> touchState;
    public MutableState<GroupPopupUi> groupState;
    public MutableState<Integer> hideState;
    public ContinuationFunction onQuickAppSelected;

    public FanMenuController(SyncedPrefs prefs, FanLaunchStrategy strategy, Function1 visibilityCallback) {
        this.prefs = prefs;
        this.strategy = strategy;
        this.visibilityCallback = visibilityCallback;
    }

    public static String logPrefix() {
        return "[" + HLog.processRole() + "] ";
    }

    /** Ends the fan as the user's release does. */
    public static void dismiss(FanMenuController controller) {
        controller.dismiss(DismissCause.USER_UP);
    }

    /** Closes the fan after a release without a selection. */
    public static void close(FanMenuController controller) {
        controller.dismiss("close", DismissCause.USER_UP);
    }

    /**
     * Warms the icon and label caches for the apps the fan will show, and lets the launch strategy
     * warm what it launches (the fan's shortcuts, the custom apps as candidates); posted by the owners.
     */
    public void prepare(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        FanPrewarmer.executor.execute(() -> {
            FanPrewarmer.prewarm(context, prefs);
            strategy.prepareApps(context, ShortcutStore.INSTANCE.load(prefs),
                    new ArrayList<>(prefs.getStringSet("customApps", Collections.emptySet())));
        });
    }

    /**
     * Shows the fan anchored at (anchorX, anchorY) in screen pixels. corner selects the corner
     * variant of the layout. A no-op while a fan is already shown.
     */
    public void show(Context context, float anchorX, float anchorY, String source, long downTime, boolean corner) {
        if (shown) {
            return;
        }
        if (active && host != null) {
            // An exit animation is still running: drop that window at once.
            host.dismiss();
            host = null;
            active = false;
        }
        this.context = context;
        this.source = source;
        this.downTime = downTime;
        this.handled = false;
        this.tapMode = false;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        FanConfig config = loadConfig();
        List<FanAppInfo> apps = loadApps(context);
        // The rings hold no more than this; past it, the apps before the all-apps entry (the last) give way.
        int slots = config.maxApps(landscape, corner);
        if (slots > 0 && apps.size() > slots) {
            apps.subList(slots - 1, apps.size() - 1).clear();
        }
        List<FanAppInfo> quickApps = loadQuickApps(context, apps);
        long anchor = ((long) Float.floatToRawIntBits(anchorX) << 32) | (Float.floatToRawIntBits(anchorY) & 0xffffffffL);
        long windowSize = ((long) dm.widthPixels << 32) | (dm.heightPixels & 0xffffffffL);
        geometry = FanGeometryKt.buildGeometry(anchor, windowSize, apps, quickApps, config, dm.density, landscape, corner);
        touchState = SnapshotStateKt.mutableStateOf(new FanTouchState(anchorX, anchorY, TOUCH_DRAG, -1, -1), SnapshotStateKt.structuralEqualityPolicy());
        groupState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        hideState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        ComposeFanHost newHost = new ComposeFanHost(context, this);
        LambdaContinuation quickSelected = new LambdaContinuation(16);
        quickSelected.first = this;
        quickSelected.second = newHost;
        onQuickAppSelected = quickSelected;
        host = newHost;
        shown = true;
        active = true;
        StatsRecorder.counters.increment("shows");
        HLog.debug("FanMenuController", logPrefix() + "show anchor=(" + anchorX + "," + anchorY + ") apps=" + apps.size()
                + " quick=" + quickApps.size() + " corner=" + corner + " src=" + source);
        newHost.show(content(context, landscape));
        visibilityCallback.invoke(Boolean.TRUE);
        if (cancelHideOnce) {
            cancelHideOnce = false;
            enterTapMode();
        }
    }

    /**
     * Feeds one event of the owners' gesture stream; returns whether the fan took it. In tap mode the
     * fan's window takes the touches, so the owners' copies are taken and dropped.
     */
    public boolean dispatchTouch(MotionEvent ev) {
        return dispatchTouch(ev, false);
    }

    /** Feeds one event, fromWindow when the fan's window took it. */
    public boolean dispatchTouch(MotionEvent ev, boolean fromWindow) {
        if (!shown || geometry == null) {
            return false;
        }
        if (tapMode != fromWindow) {
            return tapMode;
        }
        float x = ev.getRawX();
        float y = ev.getRawY();
        int action = ev.getActionMasked();
        if (tapMode) {
            // Tap mode: a down selects, the matching up launches; an up on nothing closes.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                select(x, y, TOUCH_TAP);
            } else if (action == MotionEvent.ACTION_UP) {
                select(x, y, TOUCH_TAP);
                if (hasSelection()) {
                    commitSelection();
                } else {
                    dismiss("tap-outside", DismissCause.USER_UP);
                }
            }
            return true;
        }
        // Drag mode: a release on an item commits it; else the opening gesture's owner closes on its UP/CANCEL.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            select(x, y, TOUCH_DRAG);
        }
        if (action == MotionEvent.ACTION_UP && hasSelection()) {
            commitSelection();
        }
        return true;
    }

    public boolean hasSelection() {
        MutableState<FanTouchState> state = touchState;
        if (state == null) {
            return false;
        }
        FanTouchState s = state.getValue();
        GroupPopupUi group = groupState.getValue();
        return s.selectedIndex >= 0 || s.selectedQuickIndex >= 0 || group != null && group.selectedIndex >= 0;
    }

    /**
     * Launches the selected item (or the group popup's selected child), then closes the fan; a group
     * opens its popup instead and the fan stays for a tap on a child.
     */
    public void commitSelection() {
        FanGeometry g = geometry;
        Context ctx = context;
        if (!shown || g == null || !hasSelection()) {
            return;
        }
        FanTouchState s = touchState.getValue();
        GroupPopupUi group = groupState.getValue();
        FanAppInfo app = group != null && group.selectedIndex >= 0 ? (FanAppInfo) group.children.get(group.selectedIndex)
                : s.selectedIndex >= 0 ? g.items.get(s.selectedIndex).app : null;
        if (app != null && app.group != null) {
            groupState.setValue(new GroupPopupUi(groupPopup(g.items.get(s.selectedIndex)), app.group, -1));
            tapMode = true;
            host.setTouchable(true);
            HLog.debug("FanMenuController", logPrefix() + "group: " + app.appName + " children=" + app.group.size());
            return;
        }
        StatsRecorder.sample("selectMs", SystemClock.uptimeMillis() - downTime);
        touchState.setValue(new FanTouchState(s.x, s.y, TOUCH_LAUNCH, s.selectedIndex, s.selectedQuickIndex));
        if (s.selectedQuickIndex >= 0) {
            onQuickAppSelected.invoke(g.quickApps.get(s.selectedQuickIndex));
        } else if (ctx != null) {
            HLog.debug("FanMenuController", logPrefix() + "commit: " + app.packageName);
            handled = true;
            if (app.actionHandle != null) {
                StatsRecorder.counters.increment("shortcuts");
                app.actionHandle.invoke(ctx);
            } else {
                launcher.launchApp(ctx, app.packageName, null);
            }
        }
        dismiss("commit", DismissCause.USER_UP);
    }

    /** The opening gesture ended but the fan stays: later touches select by tapping. */
    public void enterTapMode() {
        if (!shown) {
            return;
        }
        tapMode = true;
        host.setTouchable(true);
        FanTouchState s = touchState.getValue();
        touchState.setValue(new FanTouchState(s.x, s.y, TOUCH_TAP, -1, -1));
        HLog.debug("FanMenuController", logPrefix() + "tap mode");
    }

    /**
     * Whether a release keeps the fan open (tap mode) instead of closing it: a group popup is open, or
     * nothing is selected and fanPersistentOnRelease is set.
     */
    public boolean shouldKeepOpen() {
        return shown && (groupState.getValue() != null || !hasSelection() && prefs.getBoolean("fanPersistentOnRelease", false));
    }

    public void dismiss(DismissCause cause) {
        if (Looper.myLooper() == handler.getLooper()) {
            dismiss("direct", cause);
        } else {
            DispatchTask2 task = new DispatchTask2(7);
            task.target = this;
            task.arg = cause;
            handler.post(task);
        }
    }

    /** Closes the fan: plays the exit animation, then removes the overlay window. */
    public void dismiss(String via, DismissCause cause) {
        releasedBeforeShow = false;
        if (!shown) {
            return;
        }
        shown = false;
        tapMode = false;
        host.setTouchable(false);
        if (!handled) StatsRecorder.counters.increment("cancels");
        StatsRecorder.save();
        HLog.debug("FanMenuController", logPrefix() + "dismiss via=" + via + " cause=" + cause + " handled=" + handled);
        ComposeFanHost closing = host;
        if (cause == DismissCause.PREEMPTED || hideState == null) {
            finish(closing);
        } else {
            FanTouchState s = touchState.getValue();
            touchState.setValue(new FanTouchState(s.x, s.y, TOUCH_CLOSE, s.selectedIndex, s.selectedQuickIndex));
            hideState.setValue(hideState.getValue() + 1);
        }
        visibilityCallback.invoke(Boolean.FALSE);
    }

    /** Removes the window of a closed fan (after its exit animation, or at once when preempted). */
    void finish(ComposeFanHost closing) {
        if (closing == null || closing != host || shown) {
            return;
        }
        host = null;
        active = false;
        closing.dismiss();
    }

    /**
     * Updates the selection from a point: a child of the open group popup, else a fan icon, else a
     * quick-bar icon, else nothing.
     */
    void select(float x, float y, int phase) {
        FanGeometry g = geometry;
        float density = context.getResources().getDisplayMetrics().density;
        GroupPopupUi group = groupState.getValue();
        if (group != null) {
            GroupPopup p = group.popup;
            int child = GroupPopupLayout.isPointInPopup(p, x, y)
                    ? Math.max(0, Math.min(group.children.size() - 1, (int) ((y - p.y - p.padPx) / (p.iconPx + p.gapPx)))) : -1;
            groupState.setValue(GroupPopupUi.withSelectedIndex(group, child));
            if (child >= 0) {
                touchState.setValue(new FanTouchState(x, y, phase, -1, -1));
                return;
            }
        }
        float iconPx = g.iconSize * density;
        int selected = -1;
        float best = iconPx * 0.75f;
        for (int i = 0; i < g.items.size(); i++) {
            FanItemLayout item = g.items.get(i);
            float d = (float) Math.hypot(x - item.centerX, y - item.centerY);
            if (d <= best) {
                best = d;
                selected = i;
            }
        }
        int quick = -1;
        if (selected < 0) {
            // Quick-bar icons: half an icon of padding, then 1.35 icons per item.
            float q = g.quickIconSize * density;
            float top = g.quickBarY + q * 0.5f;
            int count = Math.min(6, g.quickApps.size());
            if (y >= top && y <= top + q) {
                for (int i = 0; i < count; i++) {
                    float left = g.quickBarX + q * 0.5f + i * 1.35f * q;
                    if (x >= left && x <= left + q) {
                        quick = i;
                        break;
                    }
                }
            }
        }
        touchState.setValue(new FanTouchState(x, y, phase, selected, quick));
    }

    /**
     * A group item's popup: its children in a column of fan-sized icons (padded by half an icon and
     * spaced by 0.35 of one, as the quick bar), beside the item on the side away from the nearer
     * screen edge, centred on the item's row within the screen.
     */
    GroupPopup groupPopup(FanItemLayout item) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        GroupPopup p = new GroupPopup();
        p.children = new ArrayList(item.app.group);
        p.iconPx = geometry.iconSize * dm.density;
        p.padPx = p.iconPx * 0.5f;
        p.gapPx = p.iconPx * 0.35f;
        p.width = p.iconPx + 2 * p.padPx;
        p.height = p.children.size() * (p.iconPx + p.gapPx) - p.gapPx + 2 * p.padPx;
        p.onRight = item.centerX < dm.widthPixels / 2f;
        p.x = p.onRight ? item.centerX + p.iconPx : item.centerX - p.iconPx - p.width;
        p.y = Math.max(0f, Math.min(item.centerY - p.height / 2f, dm.heightPixels - p.height));
        return p;
    }

    /** Fan apps: the custom apps in their saved order, then the enabled shortcuts, then the all-apps entry. */
    List<FanAppInfo> loadApps(Context context) {
        ArrayList<FanAppInfo> apps = new ArrayList<>();
        LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        Set<String> custom = prefs.getStringSet("customApps", Collections.emptySet());
        try {
            String order = prefs.getString("customAppsOrder", null);
            if (order != null) {
                JSONArray arr = new JSONArray(order);
                for (int i = 0; i < arr.length(); i++) {
                    String pkg = arr.optString(i);
                    if (custom.contains(pkg)) {
                        pkgs.add(pkg);
                    }
                }
            }
        } catch (Throwable th) {
            HLog.warn("FanMenuController", "customAppsOrder unreadable", th);
        }
        pkgs.addAll(custom);
        for (String pkg : pkgs) {
            if (pkg != null && !pkg.isEmpty()) {
                apps.add(new FanAppInfo(pkg, AppMetaCache.getLabel(context, pkg), null, 4));
            }
        }
        List<ShortcutAction> shortcuts;
        try {
            shortcuts = ShortcutStore.INSTANCE.load(prefs);
        } catch (Throwable th) {
            shortcuts = Collections.emptyList();
        }
        for (ShortcutAction action : shortcuts) {
            if (!action.enabled) {
                continue;
            }
            String pkg = action.targetPackage != null ? action.targetPackage
                    : action.packageName != null ? action.packageName : "";
            if (action.kind == ShortcutKind.GROUP) {
                ArrayList<FanAppInfo> children = new ArrayList<>();
                if (action.children != null) {
                    for (ShortcutAction child : action.children) {
                        String childPkg = child.targetPackage != null ? child.targetPackage
                                : child.packageName != null ? child.packageName : "";
                        children.add(new FanAppInfo(childPkg, child.label, new ShortcutHandle(this, child), 0));
                    }
                }
                apps.add(new FanAppInfo(pkg, action.label, null, children));
            } else {
                apps.add(new FanAppInfo(pkg, action.label, new ShortcutHandle(this, action), 0));
            }
        }
        // The all-apps entry, drawn by FanMenuCompose as its four-dot button.
        apps.add(new FanAppInfo(ALL_APPS, "全部应用", null, 4));
        return apps;
    }

    /** Quick bar: up to six recently used packages not already on the fan. */
    List<FanAppInfo> loadQuickApps(Context context, List<FanAppInfo> apps) {
        ArrayList<FanAppInfo> quick = new ArrayList<>();
        List recommended;
        try {
            recommended = com.galrivex.hypersidebar.util.DataLoader.instance.recommendedPackages(context);
        } catch (Throwable th) {
            return quick;
        }
        for (Object o : recommended) {
            String pkg = (String) o;
            boolean onFan = false;
            for (FanAppInfo app : apps) {
                if (pkg.equals(app.packageName) && app.actionHandle == null) {
                    onFan = true;
                    break;
                }
            }
            if (!onFan) {
                quick.add(new FanAppInfo(pkg, AppMetaCache.getLabel(context, pkg), null, 4));
            }
            if (quick.size() == 6) {
                break;
            }
        }
        return quick;
    }

    /** Layout settings; the defaults are the ones the settings page resets to. */
    FanConfig loadConfig() {
        return new FanConfig(prefs.getFloat("iconSize", 32f), prefs.getFloat("innerRadius", 110f),
                prefs.getFloat("outerRadiusMax", 160f), 150f, 75f, prefs.getFloat("deadZone", 12f), true, 60f,
                prefs.getInt("maxAppsOuter", 9), prefs.getInt("maxAppsInner", 6),
                prefs.getFloat("landscapeIconSize", 32f), prefs.getInt("landscapeMaxAppsOuter", 6),
                prefs.getInt("landscapeMaxAppsInner", 5), prefs.getFloat("landscapeInnerRadius", 130f),
                prefs.getFloat("landscapeOuterRadius", 180f), prefs.getFloat("cornerIconSize", 32f),
                prefs.getFloat("cornerInnerRadius", 216f), prefs.getFloat("cornerOuterRadius", 270f),
                prefs.getInt("cornerMaxAppsOuter", 8), prefs.getInt("cornerMaxAppsInner", 5));
    }

    /** Colors of the fan, after the host's night mode. Values are packed sRGB Compose colors. */
    static FanThemeColors themeColors(Context context) {
        boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        if (dark) {
            return new FanThemeColors(color(0xFF8AB4F8), color(0xFF062E6F), color(0xFF284777), color(0xFFD6E3FF),
                    color(0xFF1B1B1F), color(0xFF242428), color(0xFF2E2E33), color(0xFFE4E2E6),
                    color(0xFFC4C6D0), color(0xFF8E9099), color(0xFF121316), true);
        }
        return new FanThemeColors(color(0xFF3A66C4), color(0xFFFFFFFF), color(0xFFD8E2FF), color(0xFF001A41),
                color(0xFFFBF8FD), color(0xFFF0EDF1), color(0xFFEAE7EC), color(0xFF1B1B1F),
                color(0xFF44464F), color(0xFF757780), color(0xFFFEFBFF), false);
    }

    static long color(int argb) {
        return ((long) argb) << 32;
    }

    /** The composable content handed to the host: the fan, redrawn from the controller's states. */
    ComposableLambda content(Context context, boolean landscape) {
        FanGeometry g = geometry;
        MutableState<FanTouchState> state = touchState;
        MutableState<GroupPopupUi> group = groupState;
        MutableState<Integer> hide = hideState;
        ComposeFanHost owner = host;
        FanThemeColors colors = themeColors(context);
        float fog = prefs.getFloat("fanFogIntensity", 0.55f);
        boolean dim = prefs.getBoolean("fanDimEnabled", false);
        // The wallpaper source draws the image the host's sampler keeps (the launcher samples it at its
        // start and on each change); with none sampled the board draws its tint alone.
        FanBackdropSource blur = FanBackdropSource.fromPref(prefs.getString("fanBlurSource", "acrylic"));
        Function0<Unit> onHideFinished = () -> {
            finish(owner);
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> ignore = value -> Unit.INSTANCE;
        Function0<Unit> onDismissRequest = () -> {
            dismiss("outside", DismissCause.USER_UP);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> block = (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                FanMenuComposeKt.FanMenuCompose(g, state, group, colors, fog, dim, blur, WallpaperSampler.bitmap, 0L, 0L,
                        hide.getValue(), onHideFinished, ignore, ignore, onDismissRequest, composer, 0, 0);
            }
            return Unit.INSTANCE;
        };
        return ComposableLambdaKt.composableLambdaInstance(0x46616e31, true, block);
    }

    /** Runs the fan's launches through the launch strategy. */
    public final class Launcher {
        /**
         * Launches an app (its launcher activity, in freeform where the host allows), recorded as
         * used from sourcePackage, or from the app that was in front when the fan opened; the
         * all-apps entry opens the all-apps panel over that app.
         */
        public void launchApp(Context context, String packageName, String sourcePackage) {
            handled = true;
            StatsRecorder.counters.increment("opens");
            String from = sourcePackage != null ? sourcePackage : source;
            if (ALL_APPS.equals(packageName)) {
                StatsRecorder.counters.increment("allApps");
                strategy.launchPackage(context, from);
            } else {
                strategy.launchComponent(context, packageName, from);
            }
        }
    }

    /** A fan item's action for a shortcut: hands it to the launch strategy. */
    static final class ShortcutHandle implements ContinuationFunction {
        final FanMenuController controller;
        final ShortcutAction action;

        ShortcutHandle(FanMenuController controller, ShortcutAction action) {
            this.controller = controller;
            this.action = action;
        }

        @Override
        public Object invoke(Object context) {
            controller.strategy.performShortcut((Context) context, action);
            return Unit.INSTANCE;
        }
    }
}
