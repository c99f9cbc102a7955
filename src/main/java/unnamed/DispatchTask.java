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
                            // then each historical sample as action 2 with the first pointer's id
                            // and tool type.
                            if (takeover.active && action != MotionEvent.ACTION_DOWN) {
                                takeover.record(evt.getActionMasked(), evt.getEventTime(), evt.getX(), evt.getY(), evt.getPointerId(0), evt.getToolType(0));
                                final int hs = evt.getHistorySize();
                                for (int i = 0; i < hs; i++) {
                                    SystemUiInputSpy.takeover.record(2, evt.getHistoricalEventTime(i), evt.getHistoricalX(i), evt.getHistoricalY(i), evt.getPointerId(0), evt.getToolType(0));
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
        // If opening fails, the failure is logged, nothing is bound and no listener is called.
        final Throwable openFailure = ResultExceptions.exceptionOrNull(opened);
        if (openFailure != null) {
            LogUtils.logFailure("remotePrefs open failed: ", openFailure.getMessage(), "RemotePrefsBridge", null);
        }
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
