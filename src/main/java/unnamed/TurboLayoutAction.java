/*
 * Deferred action on a shared TurboLayout, where kind picks the operation. The operations are:
 * building the fan menu controller, re-arming one or all of three layout parts, installing
 * reflection hooks on framework view classes, reading menu state or a status code, and switching
 * the sidebar off its data source. The hook-installing kinds wrap each lookup in try/catch and
 * turn any throwable into a failure value that is logged. A missing or failing method therefore
 * never stops the next one from being tried, and every handler is a TurboLayoutHook given the same
 * layout.
 */
package unnamed;

import android.graphics.Canvas;

import com.galrivex.hypersidebar.hook.DataDeadState;
import com.galrivex.hypersidebar.hook.DirectLaunchStrategy;
import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.ui.fan.FanMenuController;
import com.galrivex.hypersidebar.util.DismissCause;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;

public final class TurboLayoutAction implements SizeProvider {
   /**
    * Must be set before invoke; every kind reads it or hands it to the objects it builds.
    */
   public TurboLayout layout;
   public final int kind;

   public TurboLayoutAction(int kind) {
      this.kind = kind;
   }

   /** SizeProvider (Function0): runs the action. */
   @Override
   public final Object invoke() {
      return call();
   }

   public final Object call() {
      int kind = this.kind;
      // Only kind 11 returns this code; 4 is left when the menu is not showing and the data source
      // is marked dead.
      int status = 4;
      TurboLayout layout = this.layout;
      switch (kind) {
         case 0: {
            SyncedPrefs prefs = layout.prefs;
            // The strategy and the controller share the layout's prefs, and the callback (kind 1)
            // gets the layout itself.
            DirectLaunchStrategy strategy = new DirectLaunchStrategy();
            strategy.prefs = prefs;
            TurboLayoutCallback callback = new TurboLayoutCallback(1);
            callback.layout = layout;
            // The fence orders the field writes before the new object is handed on to code that
            // may run it later.
            VarHandle.storeStoreFence();
            return new FanMenuController(prefs, strategy, callback);
         }
         case 1:
            // Kinds 1, 2 and 4 make the same calls as 8, 9 and 10.
            layout.rearmPrimary();
            return UnitValue.INSTANCE;
         case 2:
            layout.rearmSecondary();
            return UnitValue.INSTANCE;
         case 3: {
            Unit unit = UnitValue.INSTANCE;
            Object addViewResult;
            try {
               // Looked up by name alone, with no parameter types. A null result is logged and
               // treated like success, so no failure is reported for it.
               Method method = (Method) Reflect.findClass("android.view.WindowManagerImpl").method("addView").find();
               if (method != null) {
                  TurboLayoutHook hook = new TurboLayoutHook(4);
                  hook.layout = layout;
                  VarHandle.storeStoreFence();
                  // TurboLayoutHook kind 4 handles addView and kind 5 handles updateViewLayout.
                  addViewResult = ComposeRememberHelper.hookMethod(method, hook);
               } else {
                  boolean logEnabled = HLog.enabled;
                  HLog.error("TurboLayout", "hookCoverLifecycleFlags: WindowManagerImpl.addView NOT FOUND", null);
                  addViewResult = unit;
               }
            } catch (Throwable error) {
               // Any throwable, including a failed class lookup, becomes a failure value, so the
               // updateViewLayout hook is still attempted.
               addViewResult = FailureFactory.failure(error);
            }
            // Only a failure value yields an exception here; unit or the hook call's own return
            // value yields null, and nothing is logged.
            Throwable addViewError = ResultExceptions.exceptionOrNull(addViewResult);
            if (addViewError != null) {
               boolean logEnabled = HLog.enabled;
               LogUtils.logFailure("hookCoverLifecycleFlags[addView] failed: ", addViewError.getMessage(), "TurboLayout", null);
            }
            Object updateResult;
            try {
               Method method = (Method) Reflect.findClass("android.view.WindowManagerImpl").method("updateViewLayout").find();
               if (method != null) {
                  TurboLayoutHook hook = new TurboLayoutHook(5);
                  hook.layout = layout;
                  VarHandle.storeStoreFence();
                  updateResult = ComposeRememberHelper.hookMethod(method, hook);
               } else {
                  boolean logEnabled = HLog.enabled;
                  HLog.error("TurboLayout", "hookCoverLifecycleFlags: updateViewLayout NOT FOUND", null);
                  updateResult = unit;
               }
            } catch (Throwable error) {
               updateResult = FailureFactory.failure(error);
            }
            Throwable updateError = ResultExceptions.exceptionOrNull(updateResult);
            if (updateError != null) {
               boolean logEnabled = HLog.enabled;
               LogUtils.logFailure("hookCoverLifecycleFlags[updateViewLayout] failed: ", updateError.getMessage(), "TurboLayout",
                     null);
            }
            return unit;
         }
         case 4:
            layout.rearmTertiary();
            return UnitValue.INSTANCE;
         case 5: {
            Unit unit = UnitValue.INSTANCE;
            Object onDrawResult;
            try {
               // The Canvas parameter type picks the onDraw(Canvas) overload; params is reachable
               // only after the cast to MethodQuery.
               Method method = (Method) ((MethodQuery) Reflect.findClass("android.widget.ImageView").method("onDraw")).params(Canvas.class)
                     .find();
               if (method != null) {
                  TurboLayoutHook hook = new TurboLayoutHook(0);
                  hook.layout = layout;
                  VarHandle.storeStoreFence();
                  onDrawResult = ComposeRememberHelper.hookMethod(method, hook);
                  boolean logEnabled = HLog.enabled;
                  HLog.info("TurboLayout", "hookHandleBarPixelKill: ImageView.onDraw hooked OK");
               } else {
                  boolean logEnabled = HLog.enabled;
                  HLog.error("TurboLayout",
                        "hookHandleBarPixelKill: ImageView.onDraw NOT FOUND\uff08\u964d\u7ea7\u4ec5\u9760 c.draw\uff09",
                        null);
                  onDrawResult = unit;
               }
            } catch (Throwable error) {
               onDrawResult = FailureFactory.failure(error);
            }
            Throwable onDrawError = ResultExceptions.exceptionOrNull(onDrawResult);
            if (onDrawError != null) {
               boolean logEnabled = HLog.enabled;
               LogUtils.logFailure("hookHandleBarPixelKill failed: ", onDrawError.getMessage(), "TurboLayout", null);
            }
            Object drawResult;
            try {
               // View.draw(Canvas) gets its own hook (kind 1) and is tried even if the onDraw hook
               // failed.
               Method method = (Method) ((MethodQuery) Reflect.findClass("android.view.View").method("draw")).params(Canvas.class).find();
               if (method != null) {
                  TurboLayoutHook hook = new TurboLayoutHook(1);
                  hook.layout = layout;
                  VarHandle.storeStoreFence();
                  drawResult = ComposeRememberHelper.hookMethod(method, hook);
                  boolean logEnabled = HLog.enabled;
                  HLog.info("TurboLayout", "hookHandleBarPixelKill: View.draw (L3) hooked OK");
               } else {
                  boolean logEnabled = HLog.enabled;
                  HLog.error("TurboLayout", "hookHandleBarPixelKill: View.draw NOT FOUND", null);
                  drawResult = unit;
               }
            } catch (Throwable error) {
               drawResult = FailureFactory.failure(error);
            }
            Throwable drawError = ResultExceptions.exceptionOrNull(drawResult);
            if (drawError != null) {
               boolean logEnabled = HLog.enabled;
               LogUtils.logFailure("hookHandleBarPixelKill L3 failed: ", drawError.getMessage(), "TurboLayout", null);
            }
            Object probeResult;
            try {
               Method method = (Method) Reflect.findClass("android.widget.ImageView").method("setImageDrawable").find();
               if (method != null) {
                  TurboLayoutHook hook = new TurboLayoutHook(2);
                  hook.layout = layout;
                  VarHandle.storeStoreFence();
                  // This step uses probeMethod instead of hookMethod. A missing method gives null
                  // silently, with no error log, unlike the other lookups.
                  probeResult = ComposeRememberHelper.probeMethod(method, hook);
                  boolean logEnabled = HLog.enabled;
                  HLog.info("TurboLayout", "hookHandleBarPixelKill: setImageDrawable probe hooked OK");
               } else {
                  probeResult = null;
               }
            } catch (Throwable error) {
               probeResult = FailureFactory.failure(error);
            }
            Throwable probeError = ResultExceptions.exceptionOrNull(probeResult);
            if (probeError != null) {
               boolean logEnabled = HLog.enabled;
               LogUtils.logFailure("drawable probe failed: ", probeError.getMessage(), "TurboLayout", null);
            }
            return unit;
         }
         case 6: {
            Unit unit = UnitValue.INSTANCE;
            TurboLayoutAction primary = new TurboLayoutAction(8);
            primary.layout = layout;
            VarHandle.storeStoreFence();
            TurboLayoutAction secondary = new TurboLayoutAction(9);
            secondary.layout = layout;
            VarHandle.storeStoreFence();
            TurboLayoutAction tertiary = new TurboLayoutAction(10);
            tertiary.layout = layout;
            VarHandle.storeStoreFence();
            // Each step runs on its own so one failure does not stop the others.
            for (SizeProvider step : (List<SizeProvider>) CollectionUtils.listOf(new SizeProvider[]{primary, secondary, tertiary})) {
               Object result;
               try {
                  step.invoke();
                  result = unit;
               } catch (Throwable error) {
                  result = FailureFactory.failure(error);
               }
               Throwable stepError = ResultExceptions.exceptionOrNull(result);
               if (stepError != null) {
                  boolean logEnabled = HLog.enabled;
                  HLog.warn("TurboLayout", "re-arm step failed: " + stepError.getMessage(), null);
               }
            }
            return unit;
         }
         case 7:
            // Returns the menu state's snapshot instead of unit.
            return layout.menuState.snapshot();
         case 8:
            layout.rearmPrimary();
            return UnitValue.INSTANCE;
         case 9:
            layout.rearmSecondary();
            return UnitValue.INSTANCE;
         case 10:
            layout.rearmTertiary();
            return UnitValue.INSTANCE;
         case 11:
            // Status codes: 3 while the menu is showing, checked first so it wins even when the
            // data source is dead. Otherwise the code is 2 when ready, 1 when not ready, and 4
            // when dead; for example, showing=false, dead=false, ready=false gives 1.
            if (layout.menuState.showing) {
               status = 3;
            } else if (!DataDeadState.dead) {
               status = layout.ready ? 2 : 1;
            }
            return status;
         default:
            // DataDeadState.dead is static and set first, so only the first call reaches the
            // dismissal and restore; later calls just return unit.
            if (!DataDeadState.dead) {
               DataDeadState.dead = true;
               boolean logEnabled = HLog.enabled;
               HLog.warn("TurboLayout", "data source dead: native sidebar restored, fan disabled until reboot", null);
               // The fan menu is dismissed with PREEMPTED only if it is currently shown, before
               // the native sidebar is restored.
               if (layout.fanMenu().shown) {
                  layout.fanMenu().dismiss(DismissCause.PREEMPTED);
               }
               layout.restoreNativeSidebar("\u63a8\u8350\u6570\u636e\u6e90\u6b7b\u4ea1\uff08\u8fde\u7eed\u5931\u8d25\u22655 \u4e14\u65e0\u7f13\u5b58\uff09",
                     "");
            }
            return UnitValue.INSTANCE;
      }
   }
}
