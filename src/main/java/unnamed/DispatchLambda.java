/*
 * Runs one of several unrelated callbacks, chosen by the kind fixed in the constructor. The target
 * field holds a captured object set after construction, and o is whatever the caller passes. Some
 * kinds return a new task bound to target, some pack two coordinates into one long, and others act
 * on preferences, cached settings state or a hooked call and return the unit value. A kind outside
 * the handled set throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.galrivex.hypersidebar.MainActivity;
import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.RelayGestureSink;
import com.galrivex.hypersidebar.ui.fan.FanGeometry;
import com.galrivex.hypersidebar.ui.fan.GroupPopup;
import com.galrivex.hypersidebar.ui.settings.ManifestShortcutsBridge;
import com.galrivex.hypersidebar.ui.settings.QsTilePickerKt$QsTilePickerPane$lambda$15$0$$inlined$onDispose$1;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import io.github.libxposed.service.XposedService;

import kotlin.Unit;

public final class DispatchLambda implements ContinuationFunction {
    /**
     * Captured object whose type differs per kind; it is cast inside invoke, so it must match
     * kind.
     */
    public Object target;
    /**
     * Selects the branch in invoke; only 0, 5, 9, 12, 18, 19, 23 and 24 are handled.
     */
    public final int kind;

    public DispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        float focus = 0.0F;
        int i2 = 0;
        Context c = null;
        Object obj = null;
        Object target = this.target;
        switch (i) {
            case 0:
                GroupPopup popup = (GroupPopup) target;
                Density density2 = (Density) o;
                density2.getClass();
                int i3 = (int) popup.x;
                // The truncated x goes into the upper 32 bits and y into the lower 32 bits. y is
                // masked so that a negative value cannot fill the high half; for example, x=3 and
                // y=5 give 0x0000000300000005.
                return ColorValue.of(((long) ((int) popup.y) & 4294967295L) | (((long) i3) << 32));
            case 5:
                EdgeGestureHook pageOwner = (EdgeGestureHook) target;
                Object envelope2 = o;
                DispatchTask task2 = new DispatchTask(8);
                task2.target = pageOwner;
                // The store-store fence orders the write of task2.target before later stores, so
                // the field is set before the task is handed out.
                VarHandle.storeStoreFence();
                return task2;
            case 9:
                MainActivity activity = (MainActivity) target;
                SharedPreferences prefs = (SharedPreferences) o;
                int stability = MainActivity.STABILITY;
                prefs.getClass();
                // Work on the preferences is posted to the UI thread, while config sync starts
                // right here on the calling thread with the application context.
                DispatchTask2 uiTask = new DispatchTask2(12);
                uiTask.target = activity;
                uiTask.arg = prefs;
                VarHandle.storeStoreFence();
                activity.runOnUiThread(uiTask);
                RemotePrefsBridge bridge = RemotePrefsBridge.INSTANCE;
                Context applicationContext = activity.getApplicationContext();
                applicationContext.getClass();
                RemotePrefsBridge.initConfigSync(applicationContext);
                return UnitValue.INSTANCE;
            case 12:
                XposedService dispatcher = (XposedService) target;
                Object envelope3 = o;
                envelope3.getClass();
                DispatchTask task3 = new DispatchTask(11);
                task3.target = dispatcher;
                VarHandle.storeStoreFence();
                return task3;
            case 18:
                Context context = (Context) target;
                DisposableEffectScope envelope4 = (DisposableEffectScope) o;
                envelope4.getClass();
                MutableState stateValue = ManifestShortcutsBridge.shortcutsState;
                context.getClass();
                // The flag is set before loading, so the stored cache is read at most once even if
                // parsing fails; refresh below runs on every call.
                if (!ManifestShortcutsBridge.cacheLoaded) {
                    ManifestShortcutsBridge.cacheLoaded = true;
                    Context context2 = context.getApplicationContext();
                    try {
                        String string = context2.getSharedPreferences("hyperSidebar_prefs", 0).getString("manifest_shortcuts_cache", null);
                        if (string != null) {
                            List list = ManifestShortcutsBridge.parse(string);
                            MutableState stateValue2 = ManifestShortcutsBridge.shortcutsState;
                            stateValue2.setValue(list);
                            // obj takes the log call's result, so the failure check below sees no
                            // failure when loading succeeds.
                            obj = Log.i("ShortcutSettings", "manifest shortcuts cache loaded: " + ((List) stateValue2.getValue()).size());
                        }
                    } catch (Throwable th) {
                        // Any error becomes a failure value instead of propagating; it is only
                        // logged as a warning, and refresh still runs.
                        obj = ResultUtils.createFailure(th);
                    }
                    Throwable failure = ResultExceptions.exceptionOf(obj);
                    if (failure != null) {
                        Log.w("ShortcutSettings", "manifest shortcuts cache load failed: " + failure.getMessage());
                    }
                }
                ManifestShortcutsBridge.refresh(context);
                // Returns the dispose handle that the effect scope expects.
                return new QsTilePickerKt$QsTilePickerPane$lambda$15$0$$inlined$onDispose$1();
            case 19:
                FanGeometry geometry = (FanGeometry) target;
                Density density = (Density) o;
                density.getClass();
                int i6 = (int) geometry.quickBarX;
                // Packs the quick-bar coordinates the same way as kind 0.
                return ColorValue.of(((long) ((int) geometry.quickBarY) & 4294967295L) | (((long) i6) << 32));
            case 23:
                RelayGestureSink gestureSink = (RelayGestureSink) target;
                HookParam lambdaScope = (HookParam) o;
                Unit unitValue = UnitValue.INSTANCE;
                lambdaScope.getClass();
                // The sink is attached only when the hooked call's first argument is a Context;
                // otherwise nothing happens.
                Object firstValue = lambdaScope.invocation.args[0];
                if (firstValue instanceof Context) {
                    c = (Context) firstValue;
                    obj = c;
                }
                if (obj != null) {
                    gestureSink.attach(c);
                }
                return unitValue;
            case 24:
                CountDownLatch countDownLatch = (CountDownLatch) target;
                SharedPreferences prefs2 = (SharedPreferences) o;
                RemotePrefsBridge bridge2 = RemotePrefsBridge.INSTANCE;
                prefs2.getClass();
                // Counts the latch down once the preferences arrive, releasing one waiting count;
                // prefs itself is only null-checked.
                countDownLatch.countDown();
                return UnitValue.INSTANCE;
        }
        // Reached for any kind not listed above.
        throw new IllegalArgumentException("kind " + i);
    }

}
