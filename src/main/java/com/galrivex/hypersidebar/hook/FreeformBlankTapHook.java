/*
 * Decides whether a touch in the window-manager shell falls on blank space outside the freeform
 * windows, and on request acts on a chosen freeform task by minimizing it, pinning all windows, or
 * closing it. Every platform object is reached by reflection. installHooks2 loads classes and
 * registers hooks once, resolveHolder lazily fetches the freeform controller and task repository,
 * and the repository readers turn task infos into FreeformBlankTest.Window values. isBlankTap
 * merges a ROM hit-test predicate with a geometric test, then vetoes taps that may land on the
 * keyboard using computeImeRect and InsetProbe state. Most reflective steps catch every Throwable
 * and fall back to null, false, zero or an empty list.
 */
package com.galrivex.hypersidebar.hook;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.galrivex.hypersidebar.util.HLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import unnamed.ax1;
import unnamed.cc;
import unnamed.d72;
import kotlin.sequences.Sequence;
import unnamed.eu1;
import unnamed.hp1;
import unnamed.i60;
import unnamed.jl;
import unnamed.kh0;
import unnamed.kq1;
import kotlin.Triple;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.FilteringSequence;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import unnamed.p8;
import unnamed.qm;
import unnamed.rl;
import unnamed.ObjectUtils;
import unnamed.sl;
import unnamed.FreeformTapTask;
import unnamed.FrameTimeState;
import kotlin.Result.Failure;
import unnamed.u90;
import kotlin.jvm.internal.Ref;
import unnamed.uj1;
import unnamed.v90;
import unnamed.wg1;
import unnamed.wi0;
import unnamed.wn;
import unnamed.LambdaContinuation;
import unnamed.x90;
import unnamed.z90;
import unnamed.TapRetryTask;

/**
 * One object holds all resolved reflection handles and probe state. Callers reach it through the
 * static instance. A null controller or task repository does not fail a query: it makes the query
 * return its neutral value (false, 0, an empty list or null).
 */
public final class FreeformBlankTapHook extends BaseHook {
   /**
    * Set by installHooks and cleared by onRelease. It is volatile so a thread other than the one
    * that set it still reads the current object.
    */
   public static volatile FreeformBlankTapHook instance;
   /**
    * Tried in this order by installHooks2. The search stops at the first class that loads and
    * receives at least one hook from taskInfoHookSpecs.
    */
   public static final List decorViewModelClassNames = sl.Z(new String[]{
         "com.android.wm.shell.miuimultiwinswitch.miuiwindowdecor.MiuiWindowDecorViewModel",
         "com.android.wm.shell.multitasking.miuimultiwinswitch.miuiwindowdecor.MulWinSwitchDecorViewModel"});
   // method name, parameter count, first parameter type
   public static final List taskInfoHookSpecs = sl.Z(new Triple[]{
         new Triple("onTaskInfoChanged", 1, "android.app.ActivityManager$RunningTaskInfo"),
         new Triple("handleReceivedMotionEvent", 2, "android.view.MotionEvent")});
   /**
    * lastImeActive and lastImeBand hold the last logged IME probe values, so the verbose
    * "imeProbe" line is written only when one of them changes.
    */
   public boolean lastImeActive;
   /**
    * Holds Method objects found by findMethod, keyed by class name, method name and a rendering of
    * the parameter types. Lookups that fail are not stored.
    */
   public ConcurrentHashMap methodCache;
   /**
    * The freeform mode controller returned by the holder's getMiuiFreeformModeController. While it
    * is null, resolveHolder keeps retrying, performNow does nothing, and postToMainThread returns
    * false.
    */
   public Object controller;
   /**
    * The task repository. Every per-task query reads it, and each returns its neutral value while
    * it is null.
    */
   public Object taskRepository;
   /**
    * Read by findTargetTask through its mFreeformTaskId field, which is the first source it tries
    * for the target task.
    */
   public Object decorViewModel;
   /**
    * Cleared under its own monitor in onRelease, so that clear is serialized with any other block
    * that locks the same map.
    */
   public LinkedHashMap entries;
   public Object cachedState;
   public Object interactUtil;
   /**
    * Either the interact util's public isTouchedInFreeformWindow, or the view model's declared
    * method of the same name when no util was found. isBlankTap invokes it only together with a
    * non-null interactUtil.
    */
   public Method isTouchedMethod;
   public Method desktopActiveMethod;
   /**
    * Stops installHooks2 from running again until onRelease clears it. It is set before any work,
    * so a run that fails part-way still counts as done.
    */
   public boolean primed;
   public boolean predicateFailLogged;
   public boolean diagLogged;
   /**
    * True when any of the controller, a view-model class, or the holder class was found during
    * installHooks2.
    */
   public boolean available;
   public String status;
   public Class decorViewModelClass;
   public Class multiTaskingControllerClass;
   /**
    * elapsedRealtime of the last holder resolve that failed. resolveHolder does not retry within
    * 10000 ms of it.
    */
   public Long holderRetryAt;
   /**
    * shadeState and shadeStateFields are cached together by resolveShadeState and cleared together
    * by markShadeUnavailable. The fields are in the index order that checkShadeState reads.
    */
   public Object shadeState;
   public Field[] shadeStateFields;
   /**
    * elapsedRealtime of the last shade-probe failure. A value of -1 means no failure is pending,
    * so checkShadeBlocked may probe at once.
    */
   public volatile long shadeFailAt;
   public volatile boolean shadeFailLogged;
   public long unavailableBackoffMs;
   /**
    * The last IME rectangle worked out by computeImeRect. It is returned unchanged for calls made
    * within 1000 ms of the previous probe.
    */
   public volatile Rect imeRect;
   /**
    * uptimeMillis of the last full IME probe. It starts at 0, so the first call always probes.
    */
   public volatile long lastInsetProbeMs;
   public volatile String imeProbeError;
   public int lastImeBand;

   /**
    * The caches start empty, no shade failure is pending (-1), and after a shade failure a new
    * resolve waits 10000 ms, the same spacing as the holder retries.
    */
   public FreeformBlankTapHook() {
      this.methodCache = new ConcurrentHashMap();
      this.entries = new LinkedHashMap();
      this.status = "";
      this.shadeFailAt = -1L;
      this.unavailableBackoffMs = 10000L;
      // Starting at -1 makes sure the first band value seen in computeImeRect counts as a change
      // and gets logged.
      this.lastImeBand = -1;
   }

   /**
    * Unwraps only one level of cause. For example, an InvocationTargetException whose cause is
    * IllegalStateException("x") is reported as the simple name IllegalStateException with message
    * x, not as the reflective wrapper.
    */
   public static String describeError(Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
         e = cause;
      }
      return i60.y(e.getClass().getSimpleName(), ": ", e.getMessage());
   }

   /**
    * Walks from the given class up through its superclasses and calls getDeclaredField at each
    * level, so private fields declared in a parent are found too. The first match is made
    * accessible and returned. If no level has the field, it throws NoSuchFieldException naming the
    * field and the starting class.
    */
   public static Field findField(Class type, String name) throws NoSuchFieldException {
      for (Class current = type; current != null; current = current.getSuperclass()) {
         Object declaredField;
         try {
            declaredField = current.getDeclaredField(name);
         } catch (Throwable t) {
            declaredField = wg1.l(t);
         }
         if (declaredField instanceof Failure) {
            declaredField = null;
         }
         Field field = (Field) declaredField;
         if (field != null) {
            field.setAccessible(true);
            return field;
         }
      }
      throw new NoSuchFieldException(i60.y(name, " on ", type.getName()));
   }

   /**
    * Looks only at fields declared directly on the component's class. It first looks for an exact
    * lower-cased name match. Otherwise it takes the first field that passes the looser test on the
    * name parts "notificationshadewindowcontroller" and "provider" and is not rejected by "ext" or
    * "delegate". It returns the field's value, or null when no field matches or reading the field
    * fails.
    */
   public static final Object findShadeWindowControllerProvider(Object component) {
      Field[] declaredFields = component.getClass().getDeclaredFields();
      Object provider = null;
      Field field = null;
      for (Field candidate : declaredFields) {
         String name = candidate.getName().toLowerCase(Locale.ROOT);
         if (name.equals("notificationshadewindowcontrollerimplprovider")) {
            field = candidate;
            break;
         }
      }
      if (field == null) {
         for (Field candidate : declaredFields) {
            String name = candidate.getName().toLowerCase(Locale.ROOT);
            if (ax1.E(name, "notificationshadewindowcontroller", false) && ax1.E(name, "provider", false)
                  && !ax1.E(name, "ext", false) && !ax1.E(name, "delegate", false)) {
               field = candidate;
               break;
            }
         }
      }
      if (field != null) {
         Object value;
         try {
            field.setAccessible(true);
            value = field.get(component);
         } catch (Throwable t) {
            value = wg1.l(t);
         }
         if (!(value instanceof Failure)) {
            provider = value;
         }
      }
      return provider;
   }

   /**
    * Runs the root shell command and waits at most two seconds. On timeout it destroys the process
    * and returns false. If the process finishes in time it returns true; the exit code is not
    * read. An exception while starting or waiting is logged and also gives false.
    */
   public static boolean pinViaShell() {
      Object result;
      try {
         Process process = new ProcessBuilder("su", "-c", "cmd window shell miuifreeform pinAllFreeform").start();
         boolean pinned;
         if (!process.waitFor(2L, TimeUnit.SECONDS)) {
            process.destroy();
            HLog.e("FreeformTap", "pin via shell timeout", null);
            pinned = false;
         } else {
            HLog.debug("FreeformTap", "pin via shell command");
            pinned = true;
         }
         result = pinned;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Throwable error = uj1.b(result);
      if (error != null) {
         i60.u("pin via shell failed: ", error.getMessage(), "FreeformTap", null);
      }
      return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

   /**
    * Counts windows that report isInPinMode true but have no bounds, which is what makes toWindow
    * return null. It returns 0 when there is no repository or info list, or when the count fails.
    */
   public final int countHiddenPinnedWindows() {
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return 0;
         }
         ArrayList infos = getTaskInfoList(repo);
         if (infos == null) {
            return 0;
         }
         int count = 0;
         for (Object info : infos) {
            Object pinValue = invokeGetter(info, "isInPinMode");
            if (wi0.f(pinValue instanceof Boolean ? (Boolean) pinValue : null, Boolean.TRUE) && toWindow(info) == null) {
               count++;
            }
         }
         result = count;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Integer fallback = 0;
      return ((Number) (result instanceof Failure ? fallback : result)).intValue();
   }

   /**
    * Finds the controller's mMainExecutor field, and falls back to mMainHandler when that is null
    * or missing. It first tries a public one-argument execute method on that object. If execute is
    * absent, returns false, or throws, it tries post(Runnable) instead. It returns true only when
    * one of these calls succeeded.
    */
   public final boolean postToMainThread(Runnable runnable) {
      Object controller = this.controller;
      if (controller != null) {
         Object executor;
         try {
            Field declaredField = controller.getClass().getDeclaredField("mMainExecutor");
            declaredField.setAccessible(true);
            executor = declaredField.get(controller);
         } catch (Throwable t) {
            executor = wg1.l(t);
         }
         if (executor instanceof Failure) {
            executor = null;
         }
         if (executor == null) {
            try {
               Field declaredField = controller.getClass().getDeclaredField("mMainHandler");
               declaredField.setAccessible(true);
               executor = declaredField.get(controller);
            } catch (Throwable t) {
               executor = wg1.l(t);
            }
            if (executor instanceof Failure) {
               executor = null;
            }
            if (executor == null) {
               return false;
            }
         }
         Object executed;
         try {
            Method execute = null;
            for (Method method : executor.getClass().getMethods()) {
               if (wi0.f(method.getName(), "execute") && method.getParameterCount() == 1) {
                  execute = method;
                  break;
               }
            }
            if (execute != null) {
               execute.invoke(executor, runnable);
               executed = Boolean.TRUE;
            } else {
               // no executor method, let the handler fallback post it
               executed = Boolean.FALSE;
            }
         } catch (Throwable t) {
            executed = wg1.l(t);
         }
         // A Failure or a FALSE result both continue to the post attempt below. Only a successful
         // execute call returns early.
         if ((Boolean) (uj1.b(executed) != null ? Boolean.FALSE : executed)) {
            return true;
         }
         Object posted;
         try {
            executor.getClass().getMethod("post", Runnable.class).invoke(executor, runnable);
            posted = Boolean.TRUE;
         } catch (Throwable t) {
            posted = wg1.l(t);
         }
         return (Boolean) (posted instanceof Failure ? Boolean.FALSE : posted);
      }
      return false;
   }

   /**
    * Each probe below runs on its own, and its outcome is recorded as a short token in builder.
    * The joined tokens become status, which installHooks and performNow write to the log.
    */
   public final void installHooks2() {
      Unit unit = d72.a;
      if (this.primed) {
         return;
      }
      this.primed = true;
      StringBuilder builder = new StringBuilder();
      Object holderClass;
      try {
         holderClass = wi0.p().loadClass("com.android.wm.shell.dagger.MultiTaskingControllerImpl");
      } catch (Throwable t) {
         holderClass = wg1.l(t);
      }
      // Only the holder class is kept here. Its getInstance is not called until resolveHolder
      // runs, which the status token marks as deferred.
      this.multiTaskingControllerClass = (Class) (holderClass instanceof Failure ? null : holderClass);
      builder.append(this.multiTaskingControllerClass != null ? "holder=OS3/4(deferred) " : "holder=OS3/4:none ");
      Object predicateResult;
      // When this succeeds, the util singleton and its public isTouchedInFreeformWindow become the
      // predicate that isBlankTap tries first.
      try {
         Class<?> utilClass = wi0.p()
               .loadClass("com.android.wm.shell.multitasking.miuimultiwinswitch.MulWinSwitchInteractUtil");
         Object util = utilClass.getMethod("getInstance").invoke(null);
         Method method = util.getClass().getMethod("isTouchedInFreeformWindow", MotionEvent.class);
         this.interactUtil = util;
         this.isTouchedMethod = method;
         builder.append("pred=OS3/4 ");
         predicateResult = builder;
      } catch (Throwable t) {
         predicateResult = wg1.l(t);
      }
      Throwable predicateError = uj1.b(predicateResult);
      if (predicateError != null) {
         builder.append("pred=OS3/4:none(" + predicateError.getClass().getSimpleName() + ") ");
      }
      Object taskOpsResult;
      // Every declared constructor of TaskOperations is passed to jl.a with a u90 callback that
      // holds this hook. Each call that does not throw adds to the count reported in the taskOps
      // token.
      try {
         Class<?> taskOperations = wi0.p().loadClass("com.android.wm.shell.windowdecor.TaskOperations");
         Constructor[] declaredConstructors = taskOperations.getDeclaredConstructors();
         int hooked = 0;
         for (Constructor constructor : declaredConstructors) {
            try {
               u90 callback = new u90(0);
               callback.e = this;
               jl.a(constructor, callback);
               hooked++;
            } catch (Throwable t) {
               wg1.l(t);
            }
         }
         builder.append(hooked > 0 ? "taskOps=hooked(" + hooked + ") " : "taskOps=noCtor ");
         taskOpsResult = builder;
      } catch (Throwable t) {
         taskOpsResult = wg1.l(t);
      }
      Throwable taskOpsError = uj1.b(taskOpsResult);
      if (taskOpsError != null) {
         builder.append("taskOps=none(" + taskOpsError.getClass().getSimpleName() + ") ");
      }
      // The view-model search only runs while no controller has been resolved. A second run after
      // onRelease therefore searches again.
      if (this.controller == null) {
         Iterator iterator = decorViewModelClassNames.iterator();
         while (true) {
            if (!iterator.hasNext()) {
               builder.append("vm=none ");
               break;
            }
            String className = (String) iterator.next();
            Object loaded;
            try {
               loaded = wi0.p().loadClass(className);
            } catch (Throwable t) {
               loaded = wg1.l(t);
            }
            if (loaded instanceof Failure) {
               loaded = null;
            }
            Class vmClass = (Class) loaded;
            if (vmClass == null) {
               continue;
            }
            // Stored as soon as the class loads, even if no capture hook attaches later. This
            // alone is enough to make available true.
            this.decorViewModelClass = vmClass;
            Object touchedResult;
            try {
               Method declaredMethod = vmClass.getDeclaredMethod("isTouchedInFreeformWindow", MotionEvent.class);
               declaredMethod.setAccessible(true);
               // The view model's own predicate is used only as a fallback. It never replaces the
               // util method found earlier.
               if (this.interactUtil == null) {
                  this.isTouchedMethod = declaredMethod;
               }
               touchedResult = unit;
            } catch (Throwable t) {
               touchedResult = wg1.l(t);
            }
            if (uj1.b(touchedResult) != null) {
               builder.append("pred=OS2:noMethod ");
            }
            int hooks = 0;
            for (Triple spec : (List<Triple>) taskInfoHookSpecs) {
               String methodName = (String) spec.getFirst();
               int paramCount = ((Number) spec.getSecond()).intValue();
               String firstArgType = (String) spec.getThird();
               Method method = null;
               // The loop stops at the first declared method that passes either test. For
               // handleReceivedMotionEvent only the first test can pass, because the second test
               // requires a single parameter.
               for (Method candidate : vmClass.getDeclaredMethods()) {
                  // prefer the (event, InputMonitor) overload
                  if (wi0.f(candidate.getName(), methodName) && candidate.getParameterCount() == paramCount) {
                     Class firstParam = (Class) cc.d0(candidate.getParameterTypes());
                     if (wi0.f(firstParam != null ? firstParam.getName() : null, firstArgType)) {
                        Class secondParam = (Class) cc.g0(1, candidate.getParameterTypes());
                        if (wi0.f(secondParam != null ? secondParam.getName() : null, "android.view.InputMonitor")) {
                           method = candidate;
                           break;
                        }
                     }
                  }
                  if (wi0.f(candidate.getName(), methodName) && candidate.getParameterCount() == paramCount) {
                     Class firstParam = (Class) cc.d0(candidate.getParameterTypes());
                     if (wi0.f(firstParam != null ? firstParam.getName() : null, firstArgType) && paramCount == 1) {
                        method = candidate;
                        break;
                     }
                  }
               }
               if (method != null) {
                  Object hookResult;
                  try {
                     method.setAccessible(true);
                     // Each matching method gets its own callback that carries this hook and the
                     // method name from the spec. hooks counts only the calls that did not throw.
                     LambdaContinuation callback = new LambdaContinuation(18);
                     callback.first = this;
                     callback.second = methodName;
                     jl.b(method, callback);
                     hookResult = hooks;
                     hooks++;
                  } catch (Throwable t) {
                     hookResult = wg1.l(t);
                  }
                  Throwable hookError = uj1.b(hookResult);
                  if (hookError != null) {
                     String message = hookError.getMessage();
                     HLog.e("FreeformTap",
                           i60.p("capture hook ", className, "#", methodName, " failed: ").append(message).toString(), null);
                  }
               }
            }
            // The first view-model class with at least one hook ends the search. When no class
            // gets a hook, the loop runs out and records vm=none.
            if (hooks > 0) {
               builder.append("vm=" + className + "(hooks=" + hooks + ") ");
               break;
            }
         }
      }
      Object desktopResult;
      try {
         Class<?> statusClass = wi0.p()
               .loadClass("com.android.wm.shell.multitasking.stubs.miuidesktopmode.MiuiDesktopModeStatus");
         this.desktopActiveMethod = statusClass.getMethod("isActive", Context.class);
         desktopResult = unit;
      } catch (Throwable t) {
         desktopResult = wg1.l(t);
      }
      if (uj1.b(desktopResult) != null) {
         builder.append("desktopStatus=none ");
      }
      this.available = this.controller != null || this.decorViewModelClass != null || this.multiTaskingControllerClass != null;
      this.status = ax1.X(builder.toString()).toString();
   }

   /**
    * fields must be in the order built by resolveShadeState. A tap is blocked when any panel or
    * the shade is expanded, when the bouncer shows, or when the keyguard shows and is not
    * occluded. For example, keyguard=true with occluded=true and every other field false gives
    * false. If a field read throws, the cache is dropped and the result is null, meaning
    * "unknown".
    */
   public final Boolean checkShadeState(Object state, Field[] fields) {
      boolean blocked = false;
      Object result;
      try {
         boolean controlCenter = fields[0].getBoolean(state);
         boolean panel = fields[1].getBoolean(state);
         boolean qs = fields[2].getBoolean(state);
         boolean shadeOrQs = fields[3].getBoolean(state);
         boolean keyguard = fields[4].getBoolean(state);
         boolean occluded = fields[5].getBoolean(state);
         boolean bouncer = fields[6].getBoolean(state);
         if (controlCenter || panel || qs || shadeOrQs || keyguard && !occluded || bouncer) {
            blocked = true;
         }
         if (blocked) {
            if (HLog.verbose) {
               HLog.debug("FreeformTap",
                     "blank-tap blocked: controlCenter=" + controlCenter + " panel=" + panel + " qs=" + qs
                           + " shadeOrQs=" + shadeOrQs + " keyguard=" + keyguard + " occluded=" + occluded
                           + " bouncer=" + bouncer);
            }
         }
         result = blocked;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Throwable error = uj1.b(result);
      if (error != null) {
         markShadeUnavailable("read", error);
         result = null;
      }
      return (Boolean) result;
   }

   /**
    * Does nothing once a controller is held. It also does nothing within 10000 ms of a failed
    * attempt, or when the holder class never loaded.
    */
   public final void resolveHolder() {
      if (this.controller == null) {
         Long retryAt = this.holderRetryAt;
         if (retryAt != null) {
            if (SystemClock.elapsedRealtime() - retryAt < 10000L) {
               return;
            }
         }
         Class holderClass = this.multiTaskingControllerClass;
         if (holderClass != null) {
            Object result;
            try {
               Object holder = holderClass.getMethod("getInstance").invoke(null);
               this.controller = holderClass.getMethod("getMiuiFreeformModeController").invoke(holder);
               // Called after controller is assigned, because findTaskRepository's second source
               // reads the controller's mMultiTaskingTaskRepository field.
               Object repo = findTaskRepository(holder);
               this.taskRepository = repo;
               HLog.debug("FreeformTap",
                     "holder resolved lazily: controller=" + (this.controller != null) + " repo="
                           + (repo != null ? repo.getClass().getSimpleName() : null));
               result = this.controller != null;
            } catch (Throwable t) {
               result = wg1.l(t);
            }
            Throwable error = uj1.b(result);
            if (error != null) {
               HLog.e("FreeformTap", "holder lazy resolve failed: ".concat(describeError(error)), null);
            }
            // A Failure, or a null controller, starts the 10-second retry window. A found
            // controller with a null repository does not, and it is not retried.
            if (!(Boolean) (result instanceof Failure ? Boolean.FALSE : result)) {
               this.holderRetryAt = SystemClock.elapsedRealtime();
            }
         }
      }
   }

   /**
    * Follows a chain of references: initializer, component, shade-window-controller provider,
    * provider.get(), the controller's mCurrentState, then the seven boolean fields. Whenever a
    * link is missing it calls markShadeUnavailable with a reason and returns null. On success the
    * state and fields are cached for checkShadeBlocked, and the first reading comes from
    * checkShadeState.
    */
   public final Boolean resolveShadeState(Context context) {
      ClassLoader loader = wi0.p();
      Object initializer;
      try {
         initializer = Class.forName("com.android.systemui.SystemUIAppComponentFactoryBase", false, loader)
               .getField("systemUIInitializer").get(null);
      } catch (Throwable t) {
         initializer = wg1.l(t);
      }
      if (initializer instanceof Failure) {
         initializer = null;
      }
      // Fallback for when the static initializer field is unreadable. It reads the public
      // mInitializer field of the application context. If no context or application context is
      // given, the context comes from ActivityThread.currentApplication.
      if (initializer == null) {
         try {
            Context applicationContext;
            if (context == null || (applicationContext = context.getApplicationContext()) == null) {
               Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                     .invoke(null);
               if (application instanceof Context) {
                  applicationContext = (Context) application;
               } else {
                  applicationContext = null;
               }
            }
            if (applicationContext != null) {
               Field field = applicationContext.getClass().getField("mInitializer");
               if (field != null) {
                  initializer = field.get(applicationContext);
               } else {
                  initializer = null;
               }
            } else {
               initializer = null;
            }
         } catch (Throwable t) {
            initializer = wg1.l(t);
         }
         if (initializer instanceof Failure) {
            initializer = null;
         }
         if (initializer == null) {
            markShadeUnavailable("no SystemUI initializer", null);
            return null;
         }
      }
      // The getters are tried in order, and the loop ends at the first one that returns a non-null
      // component. component ends up null only after both getters fail.
      Iterator iterator = sl.Z(new String[]{"getSysUIComponent", "getRootComponent"}).iterator();
      Object component;
      do {
         if (!iterator.hasNext()) {
            component = null;
            break;
         }
         String getterName = (String) iterator.next();
         try {
            component = initializer.getClass().getMethod(getterName).invoke(initializer);
         } catch (Throwable t) {
            component = wg1.l(t);
         }
         if (component instanceof Failure) {
            component = null;
         }
      } while (component == null);
      if (component == null) {
         markShadeUnavailable("no SysUI component (init=" + initializer.getClass().getSimpleName() + ")", null);
         return null;
      }
      Object provider = findShadeWindowControllerProvider(component);
      // If the component has no provider field of its own, the same search runs on the object held
      // in its first field whose lower-cased name matches "referencesysuicomponentimpl".
      if (provider == null) {
         Field referenceField = null;
         for (Field field : component.getClass().getDeclaredFields()) {
            String name = field.getName().toLowerCase(Locale.ROOT);
            if (ax1.E(name, "referencesysuicomponentimpl", false)) {
               referenceField = field;
               break;
            }
         }
         if (referenceField != null) {
            Object reference;
            try {
               referenceField.setAccessible(true);
               reference = referenceField.get(component);
            } catch (Throwable t) {
               reference = wg1.l(t);
            }
            if (reference instanceof Failure) {
               reference = null;
            }
            if (reference != null) {
               provider = findShadeWindowControllerProvider(reference);
            } else {
               provider = null;
            }
         } else {
            provider = null;
         }
      }
      if (provider == null) {
         markShadeUnavailable("no notificationShadeWindowController provider (comp=" + component.getClass().getSimpleName() + ")", null);
         return null;
      }
      Object shadeController;
      try {
         shadeController = provider.getClass().getMethod("get").invoke(provider);
      } catch (Throwable t) {
         shadeController = wg1.l(t);
      }
      Throwable getError = uj1.b(shadeController);
      if (getError == null) {
         if (shadeController == null) {
            markShadeUnavailable("provider.get()=null", null);
            return null;
         }
         Object state;
         try {
            state = findField(shadeController.getClass(), "mCurrentState").get(shadeController);
         } catch (Throwable t) {
            state = wg1.l(t);
         }
         Throwable stateError = uj1.b(state);
         if (stateError == null) {
            if (state == null) {
               markShadeUnavailable("mCurrentState=null", null);
               return null;
            }
            // This order fixes the indexes 0 to 6 that checkShadeState reads. Changing it without
            // changing that method would mix up the flags.
            String[] names = {"controlCenterExpanded", "panelVisible", "qsExpanded", "shadeOrQsExpanded",
                  "keyguardShowing", "keyguardOccluded", "bouncerShowing"};
            ArrayList fieldList = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
               String name = names[i];
               Object fieldResult;
               try {
                  fieldResult = findField(state.getClass(), name);
               } catch (Throwable t) {
                  fieldResult = wg1.l(t);
               }
               Throwable fieldError = uj1.b(fieldResult);
               if (fieldError != null) {
                  markShadeUnavailable(eu1.d("state field ", name, " missing (", state.getClass().getSimpleName(), ")"), fieldError);
                  return null;
               }
               fieldList.add((Field) fieldResult);
            }
            Field[] fields = (Field[]) fieldList.toArray(new Field[0]);
            // The cache is filled only after all seven fields resolve. Clearing shadeFailLogged
            // means the next failure after a success is logged again.
            this.shadeState = state;
            this.shadeStateFields = fields;
            this.shadeFailAt = -1L;
            this.shadeFailLogged = false;
            HLog.debug("FreeformTap",
                  "shade probe ready: controller=" + shadeController.getClass().getSimpleName() + " state="
                        + state.getClass().getSimpleName());
            return checkShadeState(state, fields);
         }
         markShadeUnavailable("mCurrentState missing (controller=" + shadeController.getClass().getSimpleName() + ")", stateError);
         return null;
      }
      markShadeUnavailable("provider.get() failed: " + getError.getMessage(), getError);
      return null;
   }

   /**
    * True only when the destination scale is positive and differs from the current scale by more
    * than 0.01. For example, current 0.6 and destination 0.7 give true, while a destination of 0
    * gives false. Any missing repository, method, info or value gives false.
    */
   public final boolean isScaleUnsettled(int taskId) {
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return false;
         }
         Method method = findMethod(repo, "getMiuiFreeformTaskInfo", int.class);
         if (method == null) {
            return false;
         }
         Object info = method.invoke(repo, taskId);
         if (info == null) {
            return false;
         }
         Object scaleValue = invokeGetter(info, "getFreeformScale");
         Number scale = scaleValue instanceof Number ? (Number) scaleValue : null;
         if (scale == null) {
            return false;
         }
         float current = scale.floatValue();
         Object destinationValue = invokeGetter(info, "getDestinationScaleX");
         Number destination = destinationValue instanceof Number ? (Number) destinationValue : null;
         if (destination == null) {
            return false;
         }
         float target = destination.floatValue();
         result = target > 0.0F && Math.abs(current - target) > 0.01F;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

   /**
    * Clears the cached state so the next checkShadeBlocked call has to resolve it again, and
    * starts the back-off. The first failure is always logged. Later ones are logged only in
    * verbose mode, until a success or onRelease resets the flag.
    */
   public final void markShadeUnavailable(String reason, Throwable error) {
      this.shadeState = null;
      this.shadeStateFields = null;
      this.shadeFailAt = SystemClock.elapsedRealtime();
      String detail;
      if (error != null) {
         detail = describeError(error);
      } else {
         detail = "n/a";
      }
      if (!this.shadeFailLogged) {
         this.shadeFailLogged = true;
         HLog.e("FreeformTap", eu1.c("shade state unavailable (", reason, ") \u21d2 blank-tap fail-closed: ", detail), null);
         return;
      }
      if (HLog.verbose) {
         HLog.e("FreeformTap", eu1.c("shade state still unavailable (", reason, "): ", detail), null);
      }
   }

   /**
    * Returns the cached reading when there is one. Within unavailableBackoffMs of a failure it
    * returns null without probing. For example, after a failure at 5000 ms, a call at 12000
    * returns null and a call at 15000 probes again. Null always means "unknown" to the caller.
    */
   public final Boolean checkShadeBlocked(Context context) {
      Object state = this.shadeState;
      Object resolved = null;
      if (state != null) {
         Field[] fields = this.shadeStateFields;
         if (fields == null) {
            markShadeUnavailable("fields missing", null);
            return null;
         }
         return checkShadeState(state, fields);
      }
      long failAt = this.shadeFailAt;
      if (failAt >= 0L && SystemClock.elapsedRealtime() - failAt < this.unavailableBackoffMs) {
         return null;
      }
      Object result;
      try {
         result = resolveShadeState(context);
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Throwable error = uj1.b(result);
      if (error == null) {
         resolved = result;
      } else {
         markShadeUnavailable("resolve", error);
      }
      return (Boolean) resolved;
   }

   /**
    * Builds the same list as windowsInZOrder but without the verbose per-window dump. It returns
    * an empty list when there is no repository or info list, or when building fails.
    */
   public final List takeoverRects() {
      EmptyList empty = EmptyList.INSTANCE;
      Object windows = empty;
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return empty;
         }
         ArrayList infos = getTaskInfoList(repo);
         if (infos != null) {
            ArrayList list = new ArrayList<>();
            result = list;
            for (Object info : infos) {
               FreeformBlankTest.Window window = toWindow(info);
               if (window != null) {
                  list.add(window);
               }
            }
         } else {
            result = windows;
         }
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Throwable error = uj1.b(result);
      if (error == null) {
         windows = result;
      } else {
         i60.u("takeoverRects failed: ", error.getMessage(), "FreeformTap", null);
      }
      return (List) windows;
   }

   /**
    * Each call makes a new main-looper Handler and posts a wn task 700 ms later. The task carries
    * this hook, the attempt number and the callback.
    */
   public final void recheckLater(int attempt, z90 callback) {
      Handler handler = new Handler(Looper.getMainLooper());
      wn task = new wn(2);
      task.f = this;
      task.e = attempt;
      task.g = callback;
      handler.postDelayed(task, 700L);
   }

   /**
    * The windows keep the order of getTaskInfoList. Infos that toWindow rejects because they have
    * no bounds are dropped. In verbose mode every raw info is logged first, including the dropped
    * ones.
    */
   public final List windowsInZOrder() {
      EmptyList empty = EmptyList.INSTANCE;
      Object windows = empty;
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return empty;
         }
         ArrayList infos = getTaskInfoList(repo);
         if (infos == null) {
            return empty;
         }
         if (HLog.verbose) {
            for (Object info : infos) {
               Object taskId = invokeGetter(info, "getTaskId");
               Object scaled = invokeGetter(info, "getScaledBounds");
               Object raw = invokeGetter(info, "getBounds");
               Object scale = invokeGetter(info, "getFreeformScale");
               Object mini = invokeGetter(info, "isMiniState");
               Object normal = invokeGetter(info, "isNormalState");
               Object pin = invokeGetter(info, "isInPinMode");
               Object exit = invokeGetter(info, "isExiting");
               HLog.debug("FreeformTap",
                     "win id=" + taskId + " scaled=" + scaled + " raw=" + raw + " scale=" + scale + " mini=" + mini
                           + " normal=" + normal + " pin=" + pin + " exit=" + exit);
            }
         }
         ArrayList list = new ArrayList<>();
         result = list;
         for (Object info : infos) {
            FreeformBlankTest.Window window = toWindow(info);
            if (window != null) {
               list.add(window);
            }
         }
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Throwable error = uj1.b(result);
      if (error == null) {
         windows = result;
      } else {
         i60.u("windowsInZOrder failed: ", error.getMessage(), "FreeformTap", null);
      }
      return (List) windows;
   }

   /**
    * Tries the repository's getFreeformTasksInZOrder method first. When that method is missing,
    * fails, or yields no numeric ids, it reads the listed fields in order. The first field that
    * holds a List is returned, even if empty. Non-numeric elements are skipped in both paths.
    */
   public final List freeformTaskIdsInZOrder(Object repo) {
      EmptyList empty = EmptyList.INSTANCE;
      try {
         Method method = findMethod(repo, "getFreeformTasksInZOrder");
         Object value = method != null ? method.invoke(repo) : null;
         Iterable iterable;
         if (value instanceof List) {
            iterable = (List) value;
         } else {
            iterable = null;
         }
         List ids;
         if (iterable != null) {
            ArrayList list = new ArrayList<>();
            ids = list;
            for (Object element : iterable) {
               Number number = element instanceof Number ? (Number) element : null;
               Integer id = number != null ? Integer.valueOf(number.intValue()) : null;
               if (id != null) {
                  list.add(id);
               }
            }
         } else {
            ids = empty;
         }
         if (!ids.isEmpty()) {
            return ids;
         }
      } catch (Throwable t) {
         wg1.l(t);
      }
      for (String fieldName : (List<String>) sl.Z(new String[]{"mFreeformTaskIdsInZOrder", "mFreeformTasksInZOrder",
            "freeformTasksInZOrder"})) {
         Object fieldValue;
         try {
            Field declaredField = repo.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            Object value = declaredField.get(repo);
            if (value instanceof List) {
               fieldValue = (List) value;
            } else {
               fieldValue = null;
            }
         } catch (Throwable t) {
            fieldValue = wg1.l(t);
         }
         if (fieldValue instanceof Failure) {
            fieldValue = null;
         }
         Iterable iterable = (List) fieldValue;
         if (iterable == null) {
            continue;
         }
         ArrayList list = new ArrayList<>();
         for (Object element : iterable) {
            Number number = element instanceof Number ? (Number) element : null;
            Integer id = number != null ? Integer.valueOf(number.intValue()) : null;
            if (id != null) {
               list.add(id);
            }
         }
         return list;
      }
      return empty;
   }

   @Override
   public final String getName() {
      return "FreeformBlankTap";
   }

   /**
    * instance is published before installHooks2 runs, and the resulting primed, available and
    * status values are logged once.
    */
   @Override
   public final void installHooks() {
      instance = this;
      installHooks2();
      HLog.debug("FreeformTap", "primed=" + this.primed + " available=" + this.available + " " + this.status);
   }

   /**
    * Drops every resolved handle and cached shade and IME-related flag, and clears primed, so the
    * next installHooks2 call probes again from scratch. instance is cleared last.
    */
   @Override
   public final void onRelease() {
      this.controller = null;
      this.taskRepository = null;
      this.decorViewModel = null;
      this.interactUtil = null;
      this.isTouchedMethod = null;
      this.desktopActiveMethod = null;
      this.decorViewModelClass = null;
      this.multiTaskingControllerClass = null;
      this.holderRetryAt = null;
      this.cachedState = null;
      this.predicateFailLogged = false;
      this.diagLogged = false;
      this.shadeState = null;
      this.shadeStateFields = null;
      this.shadeFailAt = -1L;
      this.shadeFailLogged = false;
      synchronized (this.entries) {
         this.entries.clear();
      }
      this.primed = false;
      this.available = false;
      instance = null;
   }

   /**
    * True when some window that is not exiting, and is in normal, mini or pin state, is still
    * animating or has an unsettled scale. Infos without a numeric task id are skipped. It returns
    * false on any failure.
    */
   public final boolean hasBlockingWindow() {
      Object result;
      try {
         Object repo = this.taskRepository;
         boolean blocking = false;
         if (repo != null) {
            ArrayList infos = getTaskInfoList(repo);
            if (infos != null && !infos.isEmpty()) {
               for (Object info : infos) {
                  Object exitingValue = invokeGetter(info, "isExiting");
                  boolean exiting = exitingValue instanceof Boolean ? (Boolean) exitingValue : false;
                  Object normalValue = invokeGetter(info, "isNormalState");
                  boolean normal = normalValue instanceof Boolean ? (Boolean) normalValue : false;
                  Object miniValue = invokeGetter(info, "isMiniState");
                  boolean mini = miniValue instanceof Boolean ? (Boolean) miniValue : false;
                  Object pinValue = invokeGetter(info, "isInPinMode");
                  boolean pinned = pinValue instanceof Boolean ? (Boolean) pinValue : false;
                  if (!exiting && (normal || mini || pinned)) {
                     Object idValue = invokeGetter(info, "getTaskId");
                     Number id = idValue instanceof Number ? (Number) idValue : null;
                     if (id != null) {
                        int taskId = id.intValue();
                        if (!isInAnimating(taskId) && !isScaleUnsettled(taskId)) {
                           continue;
                        }
                        blocking = true;
                        break;
                     }
                  }
               }
            }
         }
         result = blocking;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

   /**
    * Turns one task info into a Window. Scaled bounds are preferred and carry scale 1. Raw bounds
    * carry getFreeformScale, defaulting to 1. For example, raw bounds 1000x2000 with scale 0.5
    * give width 1000 and scale 0.5, while scaled bounds of 500x1000 give width 500 and scale 1. It
    * returns null when neither bounds getter yields a Rect.
    */
   public final FreeformBlankTest.Window toWindow(Object info) {
      Object scaledValue = invokeGetter(info, "getScaledBounds");
      Rect scaledBounds = scaledValue instanceof Rect ? (Rect) scaledValue : null;
      Object boundsValue = invokeGetter(info, "getBounds");
      Rect rawBounds = boundsValue instanceof Rect ? (Rect) boundsValue : null;
      if (scaledBounds != null || rawBounds != null) {
         Object scaleValue = invokeGetter(info, "getFreeformScale");
         Number scaleNumber = scaleValue instanceof Number ? (Number) scaleValue : null;
         float scale = scaleNumber != null ? scaleNumber.floatValue() : 1.0F;
         if (scaledBounds == null) {
            if (rawBounds == null) {
               return null;
            }
         } else {
            rawBounds = scaledBounds;
         }
         Object pinValue = invokeGetter(info, "isInPinMode");
         boolean inPin = pinValue instanceof Boolean ? (Boolean) pinValue : false;
         Object exitingValue = invokeGetter(info, "isExiting");
         boolean exiting = exitingValue instanceof Boolean ? (Boolean) exitingValue : false;
         Object miniValue = invokeGetter(info, "isMiniState");
         boolean mini = miniValue instanceof Boolean ? (Boolean) miniValue : false;
         Object normalValue = invokeGetter(info, "isNormalState");
         boolean normal = normalValue instanceof Boolean ? (Boolean) normalValue : false;
         // scaled bounds already carry the scale; raw bounds still need it
         float windowScale = scaledBounds == null ? scale : 1.0F;
         // A window counts as visible only when it is not exiting and reports at least one of the
         // normal, mini or pin states.
         boolean visible = !exiting && (normal || mini || inPin);
         FreeformBlankTest.Window window = new FreeformBlankTest.Window();
         window.left = rawBounds.left;
         window.top = rawBounds.top;
         window.width = rawBounds.width();
         window.height = rawBounds.height();
         window.scale = windowScale;
         window.pinned = inPin;
         window.visible = visible;
         return window;
      }
      return null;
   }

   /**
    * Sends the "toHome" fullscreen-state broadcast only when exactly one window is visible. A
    * failed count becomes -1, so the broadcast is skipped then as well. The result is false when
    * skipped or when sending throws.
    */
   public final boolean fallbackBroadcast(Context context, String reason) {
      Object result;
      try {
         Object countResult;
         try {
            List windows = windowsInZOrder();
            int visibleCount = 0;
            for (Object window : windows) {
               if (((FreeformBlankTest.Window) window).visible) {
                  visibleCount++;
               }
            }
            countResult = visibleCount;
         } catch (Throwable t) {
            countResult = wg1.l(t);
         }
         Integer unknown = -1;
         int windowCount = ((Number) (countResult instanceof Failure ? unknown : countResult)).intValue();
         if (windowCount != 1) {
            HLog.e("FreeformTap",
                  "fallback broadcast skipped (" + reason + ")\uff1a\u53ef\u89c1\u5c0f\u7a97=" + windowCount
                        + " \u2260 1", null);
            return false;
         }
         context.sendBroadcast(new Intent("com.miui.fullscreen_state_change").putExtra("state", "toHome"));
         HLog.e("FreeformTap", "fallback broadcast toHome (" + reason + ")", null);
         result = Boolean.TRUE;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Throwable error = uj1.b(result);
      if (error != null) {
         i60.u("fallback broadcast failed: ", error.getMessage(), "FreeformTap", null);
         result = Boolean.FALSE;
      }
      return (Boolean) result;
   }

   /**
    * Uses getMethod, so only public methods, including inherited ones, are found. putIfAbsent
    * makes concurrent callers share one cached Method. Because failures are not cached, a missing
    * method is looked up again on every call, and null is returned each time.
    */
   public final Method findMethod(Object target, String name, Class... parameterTypes) {
      Object result;
      try {
         ConcurrentHashMap cache = this.methodCache;
         String key = target.getClass().getName() + "#" + name + cc.i0(parameterTypes, ",", "(", new qm(28), 24);
         Object cached = cache.get(key);
         if (cached == null) {
            Method method = target.getClass().getMethod(name, Arrays.copyOf(parameterTypes, parameterTypes.length));
            cached = cache.putIfAbsent(key, method);
            if (cached == null) {
               cached = method;
            }
         }
         result = (Method) cached;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return (Method) (result instanceof Failure ? null : result);
   }

   /**
    * Returns null both when the getter is missing or throws and when it really returns null.
    * Callers cannot tell these cases apart and treat them all as "no value".
    */
   public final Object invokeGetter(Object target, String name) {
      Method method = findMethod(target, name);
      Object value = null;
      if (method != null) {
         Object result;
         try {
            result = method.invoke(target);
         } catch (Throwable t) {
            result = wg1.l(t);
         }
         if (!(result instanceof Failure)) {
            value = result;
         }
      }
      return value;
   }

   /**
    * Probes at most once per 1000 ms and otherwise returns the cached imeRect. Sources are
    * gathered in stages: InsetProbe hooks or service and metrics readings,
    * InputMethodManager.isActive, and the WM Shell IME insets source. A definite "keyboard hidden"
    * returns null. Otherwise a positive band height becomes a full-width rect at the bottom. With
    * no band and an inactive IME, the window manager's input-method windows are queried, then
    * getInputMethodWindowVisibleHeight.
    */
   public final Rect computeImeRect(Context context) {
      long now = SystemClock.uptimeMillis();
      if (now - this.lastInsetProbeMs < 1000L) {
         return this.imeRect;
      }
      this.lastInsetProbeMs = now;
      if (context != null) {
         InsetProbe.INSTANCE.ensure2(context);
      }
      InsetProbe probe = InsetProbe.INSTANCE;
      if (context != null) {
         probe.ensure2(context);
      }
      if (InsetProbe.hookInstalled) {
         InsetProbe.imeBandHeight();
      } else {
         InsetProbe.ensureOverlayWindow();
         // The flag is set before installing, so the navigation-bar and View hooks are attempted
         // only once while it stays set, even if every class fails.
         if (!InsetProbe.probeDisabled) {
            InsetProbe.probeDisabled = true;
            HLog.debug("InsetProbe", "insets hook: installing");
            // Every declared method that takes a WindowInsets parameter in each class that
            // resolves gets a LambdaContinuation callback holding the probe and the class. A class
            // that does not resolve, or has no such methods, is only logged.
            for (String className : (List<String>) sl.Z(new String[]{"com.android.systemui.navigationbar.NavigationBar",
                  "com.android.systemui.navigationbar.NavigationBarView",
                  "com.android.systemui.navigationbar.NavigationBarTransitions",
                  "com.android.systemui.navigationbar.NavBarHelper",
                  "com.android.systemui.navigationbar.NavigationBarComponent"})) {
               Pair resolved = InsetProbe.resolveClass(className);
               Class navClass = (Class) resolved.getFirst();
               String loaderName = (String) resolved.getSecond();
               if (navClass == null) {
                  HLog.debug("InsetProbe",
                        "insets hook: " + className
                              + " \u53d6\u4e0d\u5230\uff08\u56db\u79cd loader \u90fd\u5931\u8d25\uff09");
                  continue;
               }
               HLog.debug("InsetProbe", eu1.d("insets hook: ", className, " \u547d\u4e2d\uff08loader=", loaderName, "\uff09"));
               Object found;
               try {
                  Method[] declaredMethods = navClass.getDeclaredMethods();
                  ArrayList list = new ArrayList<>();
                  found = list;
                  for (Method method : declaredMethods) {
                     for (Class parameterType : method.getParameterTypes()) {
                        if (wi0.f(parameterType, WindowInsets.class)) {
                           list.add(method);
                           break;
                        }
                     }
                  }
               } catch (Throwable t) {
                  found = wg1.l(t);
               }
               if (found instanceof Failure) {
                  found = null;
               }
               List insetMethods = (List) found;
               if (insetMethods == null) {
                  continue;
               }
               if (insetMethods.isEmpty()) {
                  HLog.debug("InsetProbe", "insets hook: " + className + " \u65e0 WindowInsets \u53c2\u6570\u65b9\u6cd5");
                  continue;
               }
               int hooked = 0;
               for (Method method : (List<Method>) insetMethods) {
                  try {
                     method.setAccessible(true);
                     LambdaContinuation callback = new LambdaContinuation(21);
                     callback.first = probe;
                     callback.second = navClass;
                     jl.b(method, callback);
                     hooked++;
                  } catch (Throwable t) {
                     wg1.l(t);
                  }
               }
               if (hooked > 0) {
                  HLog.debug("InsetProbe",
                        "insets hook: hooked " + className + " methods=" + hooked
                              + "\uff08\u7ee7\u7eed\u88c5 View \u515c\u5e95\uff09");
               }
            }
            Object fallbackResult;
            try {
               // View.dispatchApplyWindowInsets is hooked every time this block runs, whether or
               // not any navigation-bar class was hooked. It is the fallback source for inset
               // callbacks.
               Method declaredMethod = View.class.getDeclaredMethod("dispatchApplyWindowInsets", WindowInsets.class);
               declaredMethod.setAccessible(true);
               kh0 callback = new kh0(0);
               callback.e = probe;
               jl.b(declaredMethod, callback);
               HLog.debug("InsetProbe", "insets hook: view fallback hooked");
               fallbackResult = d72.a;
            } catch (Throwable t) {
               fallbackResult = wg1.l(t);
            }
            Throwable fallbackError = uj1.b(fallbackResult);
            if (fallbackError != null) {
               i60.u("insets hook: view fallback failed: ", fallbackError.getMessage(), "InsetProbe", null);
            }
         }
         // The input-method service reading wins when it is positive. Otherwise the ime inset
         // bottom of the current window metrics on display 0 is used.
         int serviceBottom = InsetProbe.currentImeBottom();
         if (serviceBottom > 0) {
            InsetProbe.onImeBottom("imService", serviceBottom);
         } else {
            Context appContext = InsetProbe.appContext;
            if (appContext != null) {
               Object displayContext;
               try {
                  DisplayManager displayManager = appContext.getSystemService(DisplayManager.class);
                  Display display;
                  if (displayManager != null) {
                     display = displayManager.getDisplay(0);
                  } else {
                     display = null;
                  }
                  if (display != null) {
                     displayContext = appContext.createDisplayContext(display);
                  } else {
                     displayContext = appContext;
                  }
               } catch (Throwable t) {
                  displayContext = wg1.l(t);
               }
               Object metricsResult;
               try {
                  // If creating the display context threw, the application context is used
                  // directly instead.
                  WindowManager windowManager = ((Context) (!(displayContext instanceof Failure) ? displayContext : appContext))
                        .getSystemService(WindowManager.class);
                  if (windowManager == null) {
                     metricsResult = null;
                  } else {
                     WindowInsets windowInsets = windowManager.getCurrentWindowMetrics().getWindowInsets();
                     int bottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                     if (bottom != InsetProbe.lastMetricsImeBottom) {
                        InsetProbe.lastMetricsImeBottom = bottom;
                        HLog.debug("InsetProbe",
                              "metrics insets: ime=" + bottom + " nav="
                                    + windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
                                    + " display=" + windowManager.getCurrentWindowMetrics().getBounds());
                     }
                     metricsResult = bottom;
                  }
               } catch (Throwable t) {
                  metricsResult = wg1.l(t);
               }
               boolean failed;
               if (uj1.b(metricsResult) == null) {
                  failed = false;
               } else {
                  metricsResult = null;
                  failed = true;
               }
               Integer imeBottom = (Integer) metricsResult;
               // A positive bottom is reported and stamps imeUpdateTime. A zero bottom is reported
               // without a timestamp. A failed or missing reading reports nothing.
               if (!failed && imeBottom != null) {
                  if (imeBottom.intValue() > 0) {
                     int bottom = imeBottom;
                     InsetProbe.onImeBottom("metrics(ime=" + imeBottom + ")", bottom);
                     InsetProbe.imeUpdateTime = SystemClock.uptimeMillis();
                  } else {
                     InsetProbe.onImeBottom("metrics(ime=0)", 0);
                  }
               }
            }
         }
      }
      if (context != null) {
         try {
            InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
               boolean active = inputMethodManager.isActive();
               // This field stores InputMethodManager.isActive(). The rest of this method and
               // isBlankTap read it as "input method active".
               if (active != InsetProbe.imeActive) {
                  InsetProbe.imeActive = active;
                  HLog.debug("InsetProbe", "isActive=" + active);
               }
            }
         } catch (Throwable t) {
            wg1.l(t);
         }
      }
      // Runs only when the IME controller and all three reflected methods are present. The ID_IME
      // constant selects the source.
      Object imeController = InsetProbe.imeController;
      if (imeController != null) {
         Method peekSource = InsetProbe.peekSourceMethod;
         if (peekSource != null) {
            Method getFrame = InsetProbe.getFrameMethod;
            if (getFrame != null) {
               Method isVisible = InsetProbe.isVisibleMethod;
               if (isVisible != null) {
                  Object idResult;
                  try {
                     Field declaredField = Class.forName("android.view.InsetsSource").getDeclaredField("ID_IME");
                     declaredField.setAccessible(true);
                     idResult = declaredField.getInt(null);
                  } catch (Throwable t) {
                     idResult = wg1.l(t);
                  }
                  Integer imeId = (Integer) (idResult instanceof Failure ? null : idResult);
                  if (imeId != null) {
                     // mInsetsState is tried before mCachedInsetsState. The first source whose
                     // frame is visible or non-empty is reported, and the loop stops there.
                     for (String fieldName : (List<String>) sl.Z(new String[]{"mInsetsState", "mCachedInsetsState"})) {
                        Object insetsState;
                        try {
                           Field declaredField = imeController.getClass().getDeclaredField(fieldName);
                           declaredField.setAccessible(true);
                           insetsState = declaredField.get(imeController);
                        } catch (Throwable t) {
                           insetsState = wg1.l(t);
                        }
                        if (insetsState instanceof Failure) {
                           insetsState = null;
                        }
                        if (insetsState == null) {
                           continue;
                        }
                        Object source;
                        try {
                           source = peekSource.invoke(insetsState, imeId);
                        } catch (Throwable t) {
                           source = wg1.l(t);
                        }
                        if (source instanceof Failure) {
                           source = null;
                        }
                        if (source == null) {
                           continue;
                        }
                        Object frameResult;
                        try {
                           Object value = getFrame.invoke(source);
                           if (value instanceof Rect) {
                              frameResult = (Rect) value;
                           } else {
                              frameResult = null;
                           }
                        } catch (Throwable t) {
                           frameResult = wg1.l(t);
                        }
                        if (frameResult instanceof Failure) {
                           frameResult = null;
                        }
                        Rect frame = (Rect) frameResult;
                        if (frame == null) {
                           continue;
                        }
                        Object visibleResult;
                        try {
                           Object value = isVisible.invoke(source);
                           if (value instanceof Boolean) {
                              visibleResult = (Boolean) value;
                           } else {
                              visibleResult = null;
                           }
                        } catch (Throwable t) {
                           visibleResult = wg1.l(t);
                        }
                        if (visibleResult instanceof Failure) {
                           visibleResult = null;
                        }
                        Boolean visibleValue = (Boolean) visibleResult;
                        boolean visible;
                        if (visibleValue != null) {
                           visible = visibleValue;
                        } else {
                           visible = false;
                        }
                        if (!visible && frame.isEmpty()) {
                           continue;
                        }
                        InsetProbe.onWmShellImeRect(frame, visible);
                        break;
                     }
                  }
               }
            }
         }
      }
      // "Keyboard hidden" is trusted only after the hook is installed, an IME update has been
      // seen, and no floating keyboard of unknown size is flagged. probeFlag is refreshed at most
      // once per 1000 ms. Only when it and imeActive are both false is the cache cleared and null
      // returned.
      if (InsetProbe.hookInstalled && InsetProbe.imeUpdateTime > 0L && !InsetProbe.unknownFloating) {
         long checkTime = SystemClock.uptimeMillis();
         if (checkTime - InsetProbe.probeTime > 1000L) {
            InsetProbe.probeFlag = InsetProbe.currentImeBottom() > 0;
            InsetProbe.probeTime = checkTime;
         }
         if (!InsetProbe.probeFlag && !InsetProbe.imeActive) {
            this.imeRect = null;
            if (HLog.verbose) {
               HLog.debug("FreeformTap",
                     "IME \u533a\u57df=\u65e0\uff08via " + InsetProbe.imeSource
                           + " \u6743\u5a01\uff1a\u952e\u76d8\u672a\u663e\u793a\uff09");
            }
            return null;
         }
      }
      // For example, with heightPixels 2400 and a band of 900, the rect is (0, 1500, widthPixels,
      // 2400). Taps below y=1500 then count as keyboard taps.
      int band = InsetProbe.imeBandHeight();
      if (band > 0) {
         DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
         int heightPixels = displayMetrics.heightPixels;
         this.imeRect = new Rect(0, heightPixels - band, displayMetrics.widthPixels, heightPixels);
         if (HLog.verbose) {
            Rect rect = this.imeRect;
            String source = InsetProbe.imeSource;
            HLog.debug("FreeformTap", "IME \u533a\u57df=" + rect + "\uff08via " + source + " band\uff09");
         }
         return this.imeRect;
      }
      if (band != this.lastImeBand || InsetProbe.imeActive != this.lastImeActive) {
         this.lastImeBand = band;
         this.lastImeActive = InsetProbe.imeActive;
         if (HLog.verbose) {
            HLog.debug("FreeformTap", "imeProbe: band=" + band + " src=" + InsetProbe.imeSource + " active=" + InsetProbe.imeActive);
         }
      }
      // With no band and the IME reported inactive, the input-method windows are read straight
      // from the window-manager service. An active IME with no band falls through and returns
      // null.
      if (!InsetProbe.imeActive) {
         Object windowResult;
         found: {
            try {
               Object binder = Class.forName("android.os.ServiceManager").getMethod("getService", String.class)
                     .invoke(null, "window");
               if (binder == null) {
                  throw new IllegalStateException("getService(window)=null");
               }
               Object windowManager = Class.forName("android.view.IWindowManager$Stub")
                     .getMethod("asInterface", IBinder.class).invoke(null, binder);
               if (windowManager == null) {
                  throw new IllegalStateException("asInterface=null");
               }
               ArrayList candidates = new ArrayList<>();
               for (Method method : windowManager.getClass().getMethods()) {
                  if (wi0.f(method.getName(), "getWindowInfos")) {
                     candidates.add(method);
                  }
               }
               if (candidates.isEmpty()) {
                  throw new IllegalStateException("no getWindowInfos on " + windowManager.getClass().getName());
               }
               Throwable lastError = null;
               // Each getWindowInfos overload is tried. It is called with no arguments, or with
               // the single argument 0; any other arity is an error kept as lastError. The first
               // call that returns an array ends the search, even when the array holds no
               // input-method window, and then union stays null.
               for (Method method : (List<Method>) candidates) {
                  Object invokeResult;
                  try {
                     int parameterCount = method.getParameterCount();
                     Object[] args;
                     if (parameterCount != 0) {
                        if (parameterCount != 1) {
                           throw new IllegalStateException("arity=" + method.getParameterCount());
                        }
                        args = new Object[]{0};
                     } else {
                        args = new Object[0];
                     }
                     method.setAccessible(true);
                     invokeResult = method.invoke(windowManager, Arrays.copyOf(args, args.length));
                  } catch (Throwable t) {
                     invokeResult = wg1.l(t);
                  }
                  if (invokeResult instanceof Failure) {
                     lastError = uj1.b(invokeResult);
                     continue;
                  }
                  Object[] infos;
                  if (invokeResult instanceof Object[]) {
                     infos = (Object[]) invokeResult;
                  } else {
                     infos = null;
                  }
                  if (infos == null) {
                     continue;
                  }
                  Rect union = null;
                  // The type comes from a getType getter or a public int field named type. The
                  // frame comes from getFrame or a public frame field. Infos that have neither are
                  // skipped.
                  for (Object info : infos) {
                     if (info == null) {
                        continue;
                     }
                     Object typeValue = invokeGetter(info, "getType");
                     Number typeNumber = typeValue instanceof Number ? (Number) typeValue : null;
                     int type;
                     if (typeNumber != null) {
                        type = typeNumber.intValue();
                     } else {
                        Object typeResult;
                        try {
                           typeResult = info.getClass().getField("type").getInt(info);
                        } catch (Throwable t) {
                           typeResult = wg1.l(t);
                        }
                        if (typeResult instanceof Failure) {
                           typeResult = null;
                        }
                        Integer typeField = (Integer) typeResult;
                        if (typeField == null) {
                           continue;
                        }
                        type = typeField;
                     }
                     // input method window and input method dialog
                     if (type == 2011 || type == 2012) {
                        Object frameValue = invokeGetter(info, "getFrame");
                        Rect frame = frameValue instanceof Rect ? (Rect) frameValue : null;
                        if (frame == null) {
                           Object frameResult;
                           try {
                              Object value = info.getClass().getField("frame").get(info);
                              if (value instanceof Rect) {
                                 frameResult = (Rect) value;
                              } else {
                                 frameResult = null;
                              }
                           } catch (Throwable t) {
                              frameResult = wg1.l(t);
                           }
                           if (frameResult instanceof Failure) {
                              frameResult = null;
                           }
                           frame = (Rect) frameResult;
                           if (frame == null) {
                              continue;
                           }
                        }
                        // The frames of all matching windows are merged into one bounding rect, so
                        // an IME window and its dialog give a single area.
                        if (union != null) {
                           union.union(frame);
                        } else {
                           union = new Rect(frame);
                        }
                     }
                  }
                  windowResult = union;
                  break found;
               }
               // Reached only when no overload returned an array. The last invocation error is
               // rethrown, or a new one is thrown if every overload was skipped without an error.
               throw lastError == null ? new IllegalStateException("getWindowInfos \u65e0\u53ef\u7528\u7b7e\u540d") : lastError;
            } catch (Throwable t) {
               windowResult = wg1.l(t);
            }
         }
         Throwable windowError = uj1.b(windowResult);
         if (windowError != null) {
            // Kept for the verbose log line below, which explains why no rect was found.
            this.imeProbeError = i60.y(windowError.getClass().getSimpleName(), ": ", windowError.getMessage());
            windowResult = null;
         }
         this.imeRect = (Rect) windowResult;
         // Second source: a positive visible height from getInputMethodWindowVisibleHeight becomes
         // a full-width rect at the bottom of the display, built the same way as the band rect.
         if (this.imeRect == null) {
            Object fallback;
            if (context != null) {
               try {
                  InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
                  if (inputMethodManager != null) {
                     Object heightValue = inputMethodManager.getClass().getMethod("getInputMethodWindowVisibleHeight")
                           .invoke(inputMethodManager);
                     Number heightNumber = heightValue instanceof Number ? (Number) heightValue : null;
                     int visibleHeight;
                     if (heightNumber != null && (visibleHeight = heightNumber.intValue()) > 0) {
                        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                        int heightPixels = displayMetrics.heightPixels;
                        fallback = new Rect(0, heightPixels - visibleHeight, displayMetrics.widthPixels, heightPixels);
                     } else {
                        fallback = null;
                     }
                  } else {
                     fallback = null;
                  }
               } catch (Throwable t) {
                  fallback = wg1.l(t);
               }
            } else {
               fallback = null;
            }
            this.imeRect = (Rect) (fallback instanceof Failure ? null : fallback);
            if (HLog.verbose) {
               Rect rect = this.imeRect;
               String label;
               if (rect == null || (label = rect.toString()) == null) {
                  String probeError = this.imeProbeError;
                  label = i60.j("\u4e0d\u53ef\u7528\uff08\u2460", probeError == null ? "null" : probeError,
                        " \u2461getInputMethodWindowVisibleHeight \u5931\u8d25\uff09");
               }
               HLog.debug("FreeformTap", "IME \u533a\u57df=".concat(label));
            }
         }
         return this.imeRect;
      }
      if (HLog.verbose) {
         HLog.debug("FreeformTap",
               "IME active\uff08\u62ff\u4e0d\u5230\u9ad8\u5ea6\uff09\u21d2 \u672c\u70b9\u6309\u4e0d\u89e6\u53d1\u52a8\u4f5c");
      }
      return null;
   }

   /**
    * Returns the repository's info for the task. A missing method or a failed call gives null.
    */
   public final Object getTaskInfo(int taskId, Object repo) {
      Object result;
      try {
         Method method = findMethod(repo, "getMiuiFreeformTaskInfo", int.class);
         if (method != null) {
            result = method.invoke(repo, taskId);
         } else {
            result = null;
         }
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return !(result instanceof Failure) ? result : null;
   }

   /**
    * A non-empty result of getMiuiFreeformModeTaskInfoList is returned with its null entries
    * removed. An empty or missing list falls back to fetching each id from freeformTaskIdsInZOrder
    * through getMiuiFreeformTaskInfo, and ids whose info is null or fails are dropped. Null is
    * returned only when that fallback has no ids or no info method.
    */
   public final ArrayList getTaskInfoList(Object repo) {
      Object listResult;
      try {
         Method method = findMethod(repo, "getMiuiFreeformModeTaskInfoList");
         Object value;
         if (method != null) {
            value = method.invoke(repo);
         } else {
            value = null;
         }
         if (value instanceof List) {
            listResult = (List) value;
         } else {
            listResult = null;
         }
      } catch (Throwable t) {
         listResult = wg1.l(t);
      }
      List infos = (List) (listResult instanceof Failure ? null : listResult);
      if (infos != null && !infos.isEmpty()) {
         ArrayList nonNull = new ArrayList<>();
         for (Object info : infos) {
            if (info != null) {
               nonNull.add(info);
            }
         }
         return nonNull;
      }
      List ids = freeformTaskIdsInZOrder(repo);
      Method infoMethod = findMethod(repo, "getMiuiFreeformTaskInfo", int.class);
      // The repository diagnostics are logged once per hook lifetime, the first time the fallback
      // path is taken. onRelease clears diagLogged.
      if (!this.diagLogged) {
         this.diagLogged = true;
         Object sizeResult;
         try {
            Field declaredField = repo.getClass().getDeclaredField("mFreeformTaskIdsInZOrder");
            declaredField.setAccessible(true);
            Object value = declaredField.get(repo);
            List zOrder;
            if (value instanceof List) {
               zOrder = (List) value;
            } else {
               zOrder = null;
            }
            if (zOrder != null) {
               sizeResult = zOrder.size();
            } else {
               sizeResult = null;
            }
         } catch (Throwable t) {
            sizeResult = wg1.l(t);
         }
         Integer zOrderSize = (Integer) (sizeResult instanceof Failure ? null : sizeResult);
         HLog.e("FreeformTap",
               "repo diag: class=" + repo.getClass().getSimpleName() + " listMethod=" + (infos != null) + " zOrderIds=" + ids
                     + " fieldZOrderSize=" + zOrderSize + " infoMethod=" + (infoMethod != null), null);
      }
      if (!ids.isEmpty() && infoMethod != null) {
         ArrayList list = new ArrayList<>();
         for (Object id : ids) {
            int taskId = ((Number) id).intValue();
            Object info;
            try {
               info = infoMethod.invoke(repo, taskId);
            } catch (Throwable t) {
               info = wg1.l(t);
            }
            if (info instanceof Failure) {
               info = null;
            }
            if (info != null) {
               list.add(info);
            }
         }
         return list;
      }
      return null;
   }

   /**
    * Returns true for a blank tap, false for a tap on a window or a possible keyboard tap, and
    * null when nothing is known. The geometric kernel wins whenever it gives a value, and the ROM
    * predicate is used only when the kernel is null. Keyboard vetoes then turn true into false;
    * they never turn false into true.
    */
   public final Boolean isBlankTap(Context context, MotionEvent event) {
      installHooks2();
      resolveHolder();
      Object util = this.interactUtil;
      Method isTouched = this.isTouchedMethod;
      boolean desktopActive = false;
      Object kernelValue = null;
      Boolean predicate;
      if (util != null && isTouched != null) {
         Object touched;
         try {
            touched = (boolean) (Boolean) isTouched.invoke(util, event);
         } catch (Throwable t) {
            touched = wg1.l(t);
         }
         if (!(touched instanceof Failure)) {
            // The ROM predicate answers "touched in a freeform window", so its result is negated
            // to mean "blank".
            predicate = !(Boolean) touched;
         } else {
            predicate = null;
         }
         Throwable touchError = uj1.b(touched);
         if (touchError != null && !this.predicateFailLogged) {
            this.predicateFailLogged = true;
            HLog.e("FreeformTap", "predicate invoke failed: ".concat(describeError(touchError)), null);
         }
      } else {
         if (!this.predicateFailLogged) {
            this.predicateFailLogged = true;
            HLog.e("FreeformTap", "predicate unavailable: owner=" + (util != null) + " method=" + (isTouched != null), null);
         }
         predicate = null;
      }
      Object kernelResult;
      try {
         List windows = windowsInZOrder();
         // With no windows the kernel result stays null. The decision then rests on the predicate
         // alone.
         if (windows.isEmpty()) {
            kernelResult = null;
         } else {
            float x = event.getX();
            float y = event.getY();
            if (context != null) {
               Object activeResult;
               try {
                  Method activeMethod = this.desktopActiveMethod;
                  Object value;
                  if (activeMethod != null) {
                     value = activeMethod.invoke(null, context);
                  } else {
                     value = null;
                  }
                  Boolean active = value instanceof Boolean ? (Boolean) value : null;
                  if (active != null) {
                     desktopActive = active;
                  }
                  activeResult = desktopActive;
               } catch (Throwable t) {
                  activeResult = wg1.l(t);
               }
               desktopActive = (Boolean) (activeResult instanceof Failure ? Boolean.FALSE : activeResult);
            }
            kernelResult = FreeformBlankTest.isBlankTap(x, y, desktopActive, windows);
         }
      } catch (Throwable t) {
         kernelResult = wg1.l(t);
      }
      Throwable kernelError = uj1.b(kernelResult);
      if (kernelError == null) {
         kernelValue = kernelResult;
      } else {
         i60.u("blank fallback failed: ", kernelError.getMessage(), "FreeformTap", null);
      }
      Boolean kernel = (Boolean) kernelValue;
      Boolean blank;
      if (kernel == null) {
         blank = predicate;
      } else {
         blank = kernel;
      }
      Rect rect = computeImeRect(context);
      Boolean yes = Boolean.TRUE;
      // The lower-region threshold is 55% of the display height. For example, with a height of
      // 2400 any tap below y=1320 is refused when the keyboard state cannot be determined.
      if (wi0.f(blank, yes) && rect == null) {
         if (InsetProbe.isImeShowing() == null && Os4Marker.isOS4()) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            if (event.getY() > displayMetrics.heightPixels * 0.55F) {
               if (HLog.verbose) {
                  HLog.debug("FreeformTap",
                        "isBlank \u2192 false\uff08IME \u72b6\u6001\u672a\u77e5 + \u4e0b\u90e845%\u5b89\u5168\u9600\uff09");
               }
               return Boolean.FALSE;
            }
         }
      }
      if (wi0.f(blank, yes)) {
         // The same lower-region veto applies on any OS whenever InsetProbe has no recent keyboard
         // reading.
         if (!InsetProbe.isImeRecent()) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            if (event.getY() > displayMetrics.heightPixels * 0.55F) {
               if (HLog.verbose) {
                  HLog.debug("FreeformTap",
                        "isBlank \u2192 false\uff08\u65e0\u65b0\u9c9c\u952e\u76d8\u8bfb\u6570 + \u4e0b\u90e845%\u5b89\u5168\u9600\uff09");
               }
               return Boolean.FALSE;
            }
         }
      }
      if (wi0.f(blank, yes)) {
         // An IME reported active with no usable band height means its area is unknown, so every
         // blank tap is refused.
         if (InsetProbe.imeActive && InsetProbe.imeBandHeight() <= 0) {
            if (HLog.verbose) {
               HLog.debug("FreeformTap",
                     "isBlank \u2192 false\uff08IME active\uff0c\u9ad8\u5ea6\u672a\u77e5/\u5ffd\u7565 WMShell hidden\uff09");
            }
            return Boolean.FALSE;
         }
      }
      if (wi0.f(blank, yes)) {
         Boolean romShowing = InsetProbe.isImeShowing();
         // A floating keyboard of unknown size, or a ROM "showing" flag without any rect, also
         // refuses the tap. Otherwise only taps inside the known rect are refused.
         if (InsetProbe.unknownFloating || wi0.f(romShowing, yes) && rect == null) {
            if (HLog.verbose) {
               HLog.debug("FreeformTap",
                     "isBlank \u2192 false\uff08\u952e\u76d8\u8d77\u7740\u4f46\u533a\u57df\u4e0d\u53ef\u77e5\uff1afloating="
                           + InsetProbe.unknownFloating + " romImeShowing=" + romShowing + " rect=" + rect
                           + " \u21d2 \u4e0d\u52a8\u4f5c\uff09");
            }
            return Boolean.FALSE;
         }
         if (rect != null && rect.contains((int) event.getX(), (int) event.getY())) {
            if (HLog.verbose) {
               HLog.debug("FreeformTap",
                     "isBlank \u2192 false\uff08\u70b9\u5728\u8f6f\u952e\u76d8\u533a\u57df " + rect + "\uff09");
            }
            return Boolean.FALSE;
         }
      }
      if (HLog.verbose) {
         String xText = String.format("%.0f", event.getX());
         String yText = String.format("%.0f", event.getY());
         boolean floating = InsetProbe.unknownFloating;
         Boolean romUp = InsetProbe.isImeShowing();
         boolean active = InsetProbe.imeActive;
         boolean fresh = InsetProbe.isImeRecent();
         String source = InsetProbe.imeSource;
         HLog.debug("FreeformTap",
               "isBlank pred=" + predicate + " kernel=" + kernel + " -> " + blank + " at (" + xText + "," + yText
                     + ") [ime floating=" + floating + " romUp=" + romUp + " active=" + active + " fresh=" + fresh
                     + " src=" + source + "]");
      }
      return blank;
   }

   /**
    * The following per-task readers share one pattern. Each looks up the task info and reads one
    * boolean getter. A missing repository, method, info or value, or a failed call, gives false.
    */
   public final boolean isExiting(int taskId) {
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return false;
         }
         Method method = findMethod(repo, "getMiuiFreeformTaskInfo", int.class);
         if (method == null) {
            return false;
         }
         Object info = method.invoke(repo, taskId);
         if (info == null) {
            return false;
         }
         Object value = invokeGetter(info, "isExiting");
         Boolean flag = value instanceof Boolean ? (Boolean) value : null;
         result = flag != null ? flag.booleanValue() : false;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

   public final boolean isInAnimating(int taskId) {
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return false;
         }
         Method method = findMethod(repo, "getMiuiFreeformTaskInfo", int.class);
         if (method == null) {
            return false;
         }
         Object info = method.invoke(repo, taskId);
         if (info == null) {
            return false;
         }
         Object value = invokeGetter(info, "isInAnimating");
         Boolean flag = value instanceof Boolean ? (Boolean) value : null;
         result = flag != null ? flag.booleanValue() : false;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

   public final boolean isMiniState(int taskId) {
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return false;
         }
         Method method = findMethod(repo, "getMiuiFreeformTaskInfo", int.class);
         if (method == null) {
            return false;
         }
         Object info = method.invoke(repo, taskId);
         if (info == null) {
            return false;
         }
         Object value = invokeGetter(info, "isMiniState");
         Boolean flag = value instanceof Boolean ? (Boolean) value : null;
         result = flag != null ? flag.booleanValue() : false;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

   public final boolean isInPinMode(int taskId) {
      Object result;
      try {
         Object repo = this.taskRepository;
         if (repo == null) {
            return false;
         }
         Method method = findMethod(repo, "getMiuiFreeformTaskInfo", int.class);
         if (method == null) {
            return false;
         }
         Object info = method.invoke(repo, taskId);
         if (info == null) {
            return false;
         }
         Object value = invokeGetter(info, "isInPinMode");
         Boolean flag = value instanceof Boolean ? (Boolean) value : null;
         result = flag != null ? flag.booleanValue() : false;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

   /**
    * getDeclaredMethod finds fromFreeformToMini only when it is declared on the controller's exact
    * class. Any failure is logged with its unwrapped cause and gives false.
    */
   public final boolean fromFreeformToMini2(int taskId) {
      Object result;
      try {
         Object controller = this.controller;
         if (controller == null) {
            return false;
         }
         Method declaredMethod = controller.getClass().getDeclaredMethod("fromFreeformToMini", int.class);
         declaredMethod.setAccessible(true);
         declaredMethod.invoke(controller, taskId);
         result = Boolean.TRUE;
      } catch (Throwable t) {
         result = wg1.l(t);
      }
      Throwable error = uj1.b(result);
      if (error != null) {
         HLog.e("FreeformTap", "fromFreeformToMini(" + taskId + ") failed: " + describeError(error), null);
         result = Boolean.FALSE;
      }
      return (Boolean) result;
   }

   /**
    * Off the main thread, the work is posted to the main looper as a p8 task and true is returned
    * at once, before performNow has run. On the main thread the result of performNow is returned
    * directly.
    */
   public final boolean perform(Context context, String mode) {
      installHooks2();
      resolveHolder();
      Looper mainLooper = Looper.getMainLooper();
      if (Looper.myLooper() != mainLooper) {
         Handler handler = new Handler(mainLooper);
         p8 task = new p8(4);
         task.e = this;
         task.f = context;
         task.g = mode;
         handler.post(task);
         HLog.debug("FreeformTap", "perform posted to main (mode=" + mode + ")");
         return true;
      }
      return performNow(context, mode);
   }

   /**
    * mode "close" starts the awaitIdleAnimation poll, "pin" pins every window, and any other value
    * minimizes the target task. It returns false when there is no controller or no target.
    */
   public final boolean performNow(Context context, String mode) {
      Object controller = this.controller;
      boolean posted = false;
      if (controller == null) {
         HLog.e("FreeformTap", "perform skipped: controller unavailable (" + this.status + ")", null);
         return false;
      }
      Integer target = findTargetTask();
      if (target != null) {
         int taskId = target;
         boolean close = mode.equals("close");
         boolean ok = true;
         if (close) {
            // The poll runnable gets the task id through its $displayId field. It holds the x90
            // afterClose callback and reschedules through the same handler, with done as a shared
            // stop flag.
            Object currentController = this.controller;
            if (currentController == null) {
               ok = fallbackBroadcast(context, "no controller (task=" + taskId + ")");
            } else {
               x90 afterClose = new x90(0);
               afterClose.f = this;
               afterClose.g = currentController;
               afterClose.e = taskId;
               afterClose.h = context;
               Handler handler = new Handler(Looper.getMainLooper());
               AtomicBoolean done = new AtomicBoolean(false);
               FrameTimeState waitSince = new FrameTimeState();
               FreeformBlankTapHook$awaitIdleAnimation$poll$1 poll = new FreeformBlankTapHook$awaitIdleAnimation$poll$1();
               poll.$done = done;
               poll.this$0 = this;
               poll.$displayId = taskId;
               poll.$waitState = waitSince;
               poll.$onIdle = afterClose;
               poll.$handler = handler;
               handler.postDelayed(poll, 0L);
            }
            HLog.debug("FreeformTap", "perform mode=" + mode + " task=" + taskId + " ok=" + ok);
            return ok;
         }
         if (mode.equals("pin")) {
            Object currentController = this.controller;
            if (currentController != null) {
               FreeformTapTask pinAll = new FreeformTapTask(0);
               pinAll.target = currentController;
               // pinAll runs through the controller's executor or handler. If neither can post it,
               // the root shell command is used instead.
               posted = postToMainThread(pinAll);
            }
            if (posted) {
               HLog.debug("FreeformTap",
                     "pin via controller.pinAllFreeForm()\uff08ROM \u7ebf\u7a0b\uff0c700ms \u56de\u67e5\uff09");
               Handler handler = new Handler(Looper.getMainLooper());
               TapRetryTask recheck = new TapRetryTask(1);
               recheck.hook = this;
               recheck.attempt = 1;
               // After a successful post, a TapRetryTask with attempt 1 is scheduled 700 ms later
               // on the main looper.
               handler.postDelayed(recheck, 700L);
            } else {
               ok = pinViaShell();
            }
            HLog.debug("FreeformTap", "perform mode=" + mode + " task=" + taskId + " ok=" + ok);
            return ok;
         }
         Object miniResult;
         try {
            miniResult = isMiniState(taskId);
         } catch (Throwable t) {
            miniResult = wg1.l(t);
         }
         // A task that is already mini, animating, or still changing scale is treated as handled.
         // The method returns true without scheduling anything.
         if ((Boolean) (miniResult instanceof Failure ? Boolean.FALSE : miniResult)) {
            HLog.debug("FreeformTap", "mini skipped: task=" + taskId + " already mini");
            return true;
         }
         Object animatingResult;
         try {
            animatingResult = isInAnimating(taskId);
         } catch (Throwable t) {
            animatingResult = wg1.l(t);
         }
         if ((Boolean) (animatingResult instanceof Failure ? Boolean.FALSE : animatingResult)) {
            HLog.debug("FreeformTap", "mini skipped: task=" + taskId + " animating");
            return true;
         }
         Object scaleResult;
         try {
            scaleResult = isScaleUnsettled(taskId);
         } catch (Throwable t) {
            scaleResult = wg1.l(t);
         }
         if ((Boolean) (scaleResult instanceof Failure ? Boolean.FALSE : scaleResult)) {
            HLog.debug("FreeformTap", "mini skipped: task=" + taskId + " scale not settled");
            return true;
         }
         v90 toMini = new v90(0);
         toMini.e = this;
         toMini.f = taskId;
         toMini.g = context;
         Handler handler = new Handler(Looper.getMainLooper());
         AtomicBoolean done = new AtomicBoolean(false);
         Ref.ObjectRef lastState = new Ref.ObjectRef();
         Ref.IntRef stableCount = new Ref.IntRef();
         FrameTimeState startedAt = new FrameTimeState();
         FreeformBlankTapHook$awaitStable$poll$1 poll = new FreeformBlankTapHook$awaitStable$poll$1();
         poll.$done = done;
         poll.this$0 = this;
         poll.$displayId = taskId;
         poll.$stableCount = stableCount;
         poll.$last = lastState;
         poll.$waitState = startedAt;
         poll.$onStable = toMini;
         poll.$handler = handler;
         // The awaitStable poll first runs about one frame (16 ms) later. It carries a stable
         // counter and the last observed state, and finally runs the v90 toMini callback.
         handler.postDelayed(poll, 16L);
         return true;
      }
      if (HLog.verbose) {
         HLog.debug("FreeformTap", "perform skipped: no visible freeform task");
      }
      return false;
   }

   /**
    * Candidates are tried in this order: the view model's mFreeformTaskId when it is positive and
    * the task is not exiting, mini or pinned; the first id in the z-order list that passes the
    * same tests; then the value taken from the info list mapped through u90 and filtered through
    * hp1. It returns null when none of them gives a task.
    */
   public final Integer findTargetTask() {
      Object viewModel = this.decorViewModel;
      Integer target = null;
      if (viewModel != null) {
         Object result;
         try {
            Field declaredField = viewModel.getClass().getDeclaredField("mFreeformTaskId");
            declaredField.setAccessible(true);
            result = declaredField.getInt(viewModel);
         } catch (Throwable t) {
            result = wg1.l(t);
         }
         Integer value = (Integer) (result instanceof Failure ? null : result);
         int taskId;
         if (value != null) {
            taskId = value;
         } else {
            taskId = 0;
         }
         if (taskId > 0 && !isExiting(taskId) && !isMiniState(taskId) && !isInPinMode(taskId)) {
            HLog.debug("FreeformTap", "target task=" + taskId + " (decorVm.mFreeformTaskId)");
            return taskId;
         }
      }
      Object repo = this.taskRepository;
      if (repo != null) {
         List ids = freeformTaskIdsInZOrder(repo);
         if (!ids.isEmpty()) {
            HLog.debug("FreeformTap", "z-order freeform ids=" + ids);
            Iterator iterator = ids.iterator();
            Object candidate;
            int id;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
               id = ((Number) candidate).intValue();
            } while (isExiting(id) || isMiniState(id) || isInPinMode(id));
            Integer found = (Integer) candidate;
            if (found != null) {
               return found;
            }
            // Only logs when the z-order list still holds a non-exiting window, which by this
            // point must be mini or pinned. No target is taken from those windows.
            for (Object idValue : ids) {
               if (!isExiting(((Number) idValue).intValue())) {
                  HLog.debug("FreeformTap",
                        "z-order \u53ea\u6709\u6302\u8d77/\u9489\u4f4f\u6001\u5c0f\u7a97 \u21d2 \u4e0d\u4f5c\u4e3a\u76ee\u6807");
                  break;
               }
            }
         }
         ArrayList infos = getTaskInfoList(repo);
         if (infos != null) {
            Sequence sequence = rl.t0(infos);
            u90 mapper = new u90(1);
            mapper.e = this;
            TransformingSequence mapped = new TransformingSequence(sequence, mapper);
            hp1 filter = new hp1(5);
            target = (Integer) kq1.C(new FilteringSequence(mapped, false, filter));
         }
         if (target != null) {
            HLog.debug("FreeformTap", "target task=" + target + " (info list)");
         }
      }
      return target;
   }

   /**
    * Sources are tried in this order: the holder's getMultiTaskingTaskRepository, the controller's
    * mMultiTaskingTaskRepository field, and the holder's getMiuiFreeformModeTaskRepository. If all
    * three give null, the repository already stored is returned unchanged.
    */
   public final Object findTaskRepository(Object holder) {
      if (holder != null) {
         Object repo;
         try {
            repo = holder.getClass().getMethod("getMultiTaskingTaskRepository").invoke(holder);
         } catch (Throwable t) {
            repo = wg1.l(t);
         }
         if (repo instanceof Failure) {
            repo = null;
         }
         if (repo != null) {
            return repo;
         }
      }
      Object controller = this.controller;
      if (controller != null) {
         Object repo;
         try {
            Field declaredField = controller.getClass().getDeclaredField("mMultiTaskingTaskRepository");
            declaredField.setAccessible(true);
            repo = declaredField.get(controller);
         } catch (Throwable t) {
            repo = wg1.l(t);
         }
         if (repo instanceof Failure) {
            repo = null;
         }
         if (repo != null) {
            return repo;
         }
      }
      if (holder != null) {
         Object repo;
         try {
            repo = holder.getClass().getMethod("getMiuiFreeformModeTaskRepository").invoke(holder);
         } catch (Throwable t) {
            repo = wg1.l(t);
         }
         if (repo instanceof Failure) {
            repo = null;
         }
         if (repo != null) {
            return repo;
         }
      }
      return this.taskRepository;
   }
}
