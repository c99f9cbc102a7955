/*
 * Runs one of several callback bodies behind a single invoke method, chosen by the variant passed
 * to the constructor. Variants 0, 1 and 17 receive a HookCallFrame from a hooked call and write
 * capped diagnostic lines through HLog, keeping their call counts in an object held in a slot.
 * Variants 9, 15 and 16 react to a settings choice by updating Compose MutableState values and,
 * for the theme, SharedPreferences. The constructor sets only variant, so the caller must fill
 * first, second and third before invoke runs; each body casts them to its own types and throws
 * ClassCastException on a mismatch.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.textclassifier.TextClassification;

import com.galrivex.hypersidebar.MainActivity;
import com.galrivex.hypersidebar.hook.BackGestureSignalProbe;
import com.galrivex.hypersidebar.hook.SidebarOverlayProbe;
import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt;
import com.galrivex.hypersidebar.ui.settings.LayoutOrientation;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

/**
 * Shared single-argument function; {@code variant} selects which body runs and
 * the three captured slots hold that body's state.
 */
public final class ActionDispatcher implements ContinuationFunction {
    /**
     * Untyped on purpose: one variant reads a counter here, another a SharedPreferences or a
     * HashMap, so the meaning of each slot depends on variant.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Fixed at construction. A value without its own case throws IllegalArgumentException.
     */
    public final int variant;

    public ActionDispatcher(int variant) {
        this.variant = variant;
    }

    /**
     * Runs the body selected by variant. Every body returns UnitValue.value.
     */
    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Object result = null;
        boolean flag = false;
        switch (variant) {
            case 0:
                {
                    // The counter object is shared across calls, so the cap below counts every
                    // call that reaches this dispatcher, not just one frame.
                    MonitorCounter counter = (MonitorCounter) this.first;
                    BackGestureSignalProbe probe = (BackGestureSignalProbe) this.second;
                    Method method = (Method) this.third;
                    HookCallFrame frame = (HookCallFrame) arg;
                    frame.getClass();
                    int count = counter.count;
                    // The check runs before the increment, so calls with count 0 through 5 log and
                    // then read count 1 through 6; from the seventh call on nothing is logged or
                    // counted.
                    if (count < 6) {
                        count++;
                        counter.count = count;
                        // Takes the first String among the hooked call's arguments; with no String
                        // argument, name stays null and the log prints "name=null".
                        Object[] values = frame.scope.values;
                        int length = values.length;
                        int index = 0;
                        Object found;
                        while (true) {
                            if (index >= length) {
                                found = null;
                                break;
                            }
                            found = values[index];
                            if (found instanceof String) {
                                break;
                            }
                            index++;
                        }
                        String name = found instanceof String ? (String) found : null;
                        // Stack traces list the innermost frame first, so the outermost callers
                        // sit at the end of this array.
                        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                        stackTrace.getClass();
                        Iterable frames = ArrayHelpers.asIterable(stackTrace);
                        ArrayList foreignFrames = new ArrayList<>();
                        for (Object item : frames) {
                            StackTraceElement element = (StackTraceElement) item;
                            String className = element.getClassName();
                            className.getClass();
                            // Frames from input, view and this app's own packages are dropped,
                            // leaving only the other callers that triggered the call.
                            if (!className.startsWith("android.hardware.input")) {
                                String className1 = element.getClassName();
                                className1.getClass();
                                if (!className1.startsWith("android.view")) {
                                    String className2 = element.getClassName();
                                    className2.getClass();
                                    if (!className2.startsWith("com.galrivex.hypersidebar")) {
                                        foreignFrames.add(item);
                                    }
                                }
                            }
                        }
                        // takeLast keeps the four outermost remaining callers; for filtered frames
                        // A, B, C, D, E it keeps B, C, D, E and joins them as "B < C < D < E".
                        String callers = ListHelpers.joinToString(ListHelpers.takeLast(foreignFrames, 4), " < ", null, null,
                                new ItemMapper(23), 30);
                        boolean enabled = HLog.enabled;
                        probe.getClass();
                        HLog.log("BgProbe", "monitorCreate#" + counter.count + " " + method.getName() + " name=" + name
                                + " by " + callers);
                    }
                    return UnitValue.value;
                }
            case 1:
                {
                    MonitorCounter counter = (MonitorCounter) this.first;
                    BackGestureSignalProbe probe = (BackGestureSignalProbe) this.second;
                    Class handlerClass = (Class) this.third;
                    HookCallFrame frame = (HookCallFrame) arg;
                    frame.getClass();
                    // Unlike variant 0, this counter grows on every call, including calls that are
                    // not logged, so the hit number in the log can skip values.
                    counter.count++;
                    // Only the first argument is checked; an empty argument array or a
                    // non-MotionEvent argument leaves event null.
                    Object firstValue = ArrayHelpers.firstOrNull(frame.scope.values);
                    MotionEvent event;
                    if (firstValue instanceof MotionEvent) {
                        event = (MotionEvent) firstValue;
                    } else {
                        event = null;
                    }
                    int actionMasked;
                    if (event != null) {
                        actionMasked = event.getActionMasked();
                    } else {
                        actionMasked = -1;
                    }
                    // Logs only MotionEvent ACTION_DOWN (0), ACTION_UP (1) and ACTION_CANCEL (3),
                    // leaving out move events; the -1 used when there is no event never matches,
                    // so such calls are counted but never logged.
                    if (actionMasked == 0 || actionMasked == 1 || actionMasked == 3) {
                        boolean enabled = HLog.enabled;
                        probe.getClass();
                        // Raw coordinates are cast to int, which truncates toward zero: rawX 120.7
                        // and rawY 455.2 print as "120,455"; with no event "-" is printed.
                        HLog.log("BgProbe",
                                "hit#" + counter.count + " DisplayHandler." + handlerClass.getSimpleName() + ".onInputEvent a="
                                + actionMasked + " xy="
                                + (event != null ? (int) event.getRawX() + "," + (int) event.getRawY() : "-"));
                    }
                    return UnitValue.value;
                }
            case 9:
                {
                    SharedPreferences prefs = (SharedPreferences) this.first;
                    MainActivity activity = (MainActivity) this.second;
                    MutableState themeState = (MutableState) this.third;
                    String mode = (String) arg;
                    int stableFlags = MainActivity.stableFlags;
                    mode.getClass();
                    // The state is updated before either preference write, so the screen changes
                    // even if a later write fails.
                    themeState.setValue(mode);
                    SettingsRepositoryKt.writePreference(prefs, "themeMode", mode);
                    SharedPreferences fallbackPrefs = activity.fallbackPrefs;
                    // By this point the primary preference already holds the new mode; when
                    // fallbackPrefs is unset, this path ends in an exception and only the fallback
                    // store misses the update.
                    if (fallbackPrefs == null) {
                        Checks.throwUninitialized("fallbackPrefs");
                        throw null;
                    }
                    SettingsRepositoryKt.writePreference(fallbackPrefs, "themeMode", mode);
                    return UnitValue.value;
                }
            case 15:
                {
                    SettingsRepository repository = (SettingsRepository) this.first;
                    MutableState orientationState = (MutableState) this.second;
                    MutableState changedState = (MutableState) this.third;
                    LayoutOrientation orientation = (LayoutOrientation) arg;
                    orientation.getClass();
                    // The draft is cleared before the state updates. changedState becomes true on every
                    // pick, even a repeat of the current orientation.
                    repository.destroy();
                    orientationState.setValue(orientation);
                    changedState.setValue(Boolean.TRUE);
                    return UnitValue.value;
                }
            case 16:
                {
                    MutableState editingState = (MutableState) this.first;
                    MutableState pageState = (MutableState) this.second;
                    MutableState selectedState = (MutableState) this.third;
                    Integer choice = (Integer) arg;
                    // Unboxing throws NullPointerException on a null choice; choice 1 opens a new
                    // shortcut instead of storing a selection.
                    if (choice.intValue() == 1) {
                        ShortcutListPageKt.openEditor(editingState, pageState,
                                new ShortcutAction(Objects.requireNonNull(UUID.randomUUID().toString()),
                                ShortcutKind.INTENT_URI, "", null, null, null, null, null, null, 32740));
                    } else {
                        // Every other choice is stored, and the page state moves to 1.
                        selectedState.setValue(choice);
                        pageState.setValue(1);
                    }
                    return UnitValue.value;
                }
            case 17:
                {
                    // One map, keyed by method name and shared across calls, so overloaded methods
                    // with the same name draw on a single budget.
                    HashMap remaining = (HashMap) this.first;
                    SidebarOverlayProbe probe = (SidebarOverlayProbe) this.second;
                    Method method = (Method) this.third;
                    HookCallFrame frame = (HookCallFrame) arg;
                    Unit unit = UnitValue.value;
                    frame.getClass();
                    int budget;
                    // each hooked method logs at most 50 calls
                    synchronized (remaining) {
                        String name = method.getName();
                        Object current = remaining.get(name);
                        // The first call for a name seeds its budget at 50 inside the lock, so two
                        // threads cannot both start a fresh count.
                        if (current == null) {
                            probe.getClass();
                            current = 50;
                            remaining.put(name, current);
                        }
                        // The budget is read before the decrement: calls that read 50 down to 1
                        // log, and once it reaches 0 the entry is no longer changed and nothing
                        // more is logged.
                        budget = ((Number) current).intValue();
                        if (budget > 0) {
                            remaining.put(name, budget - 1);
                        }
                    }
                    // Logging runs outside the lock, so slow log writes do not block other hooked
                    // calls that are updating the map.
                    if (budget > 0) {
                        boolean enabled = HLog.enabled;
                        probe.getClass();
                        HLog.log("SidebarProbe",
                                "k." + method.getName() + "(" + method.getParameterTypes().length + "p): "
                                + ArrayHelpers.joinToString(frame.scope.values, " ", null, new ConverterTable(24), 30));
                    }
                    return unit;
                }
            default:
                // Reached for any variant without its own body, including numbers between the
                // handled ones such as 2 or 10.
                throw new IllegalArgumentException("variant " + variant);
        }
    }
}
