/*
 * Tracks two insets for the sidebar: the IME bottom band and the navigation bar. IME values arrive
 * through onWmShellImeRect, onWmShellImeHidden and reportImeBottom, and all of them write the
 * shared volatile imeBottom, imeSource and timestamps that currentImeBottom reads back;
 * probeImeService only returns a value. ensure stores the context once, then installs reflective
 * hooks on wmshell's DisplayImeController$PerDisplay and, if those are absent, posts an overlay
 * window through runOnMain. Nav bar visibility and bottom come from WindowInsets in
 * onNavBarInsets, and the short static methods at the end forward to these under other names.
 */
package com.galrivex.hypersidebar.hook;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.galrivex.hypersidebar.util.HLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import unnamed.ActionRunnable;
import unnamed.ArrayUtils;
import unnamed.CollectionUtils;
import unnamed.ConstructorFallbackHook;
import kotlin.Result.Failure;
import unnamed.FailureFactory;
import kotlin.Pair;
import unnamed.Hooks;
import unnamed.ImeVisibilityHook;
import unnamed.InsetMainAction;
import unnamed.InsetsChangedHook;
import kotlin.Lazy;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;
import unnamed.ResultExceptions;
import unnamed.StringUtils;
import unnamed.UiActionTask;
import unnamed.UnitValue;

/**
 * 侧边栏插入偏移探针：IME 底部偏移（wmshell DisplayImeController 钩子 / input_method 服务探测）
 * 与导航栏自读（WindowInsets）：navBarVisible/navBarBottom。
 */
public final class InsetProbe {
  /** runOnMain 投递用的 Handler（懒加载）。 */
  public static final Lazy mainHandler;

  public static int imeHeightOverride = -1;

  /**
   * -1 means not yet read; onNavBarInsets replaces it with the nav bar bottom inset in px.
   */
  public static volatile int navBarBottom = -1;
  public static volatile int imeBottom;
  /**
   * The uptimeMillis of the last accepted IME change; currentImeBottom stops returning a
   * non-wmshell value 10 s after it.
   */
  public static volatile long imeUpdateTime;
  /**
   * The uptimeMillis of the last IME event, refreshed even by hide events that change nothing;
   * isImeRecent treats 0 as never seen.
   */
  public static volatile long imeLastSeen;
  /**
   * Null until the first successful onNavBarInsets.
   */
  public static volatile Boolean navBarVisible;
  /** InputMethodManager.isActive() as FreeformBlankTapHook last read it (false until then). */
  public static volatile boolean imeActive;
  /**
   * Tag for where imeBottom came from. "wmshell" exempts the value from expiry, and the part
   * before ':' decides whether a zero report may clear it.
   */
  public static volatile String imeSource = "none";
  public static volatile boolean probeFlag;
  public static volatile long probeTime;
  public static volatile boolean probeDone;
  /**
   * True when a visible IME reported a box with no area.
   */
  public static volatile boolean unknownFloating;
  /**
   * Becomes true on the first wmshell IME event; only that first event posts InsetMainAction(23).
   */
  public static volatile boolean imeStateSeen;
  /**
   * The last probe failure message, kept so that a repeated identical failure is not logged again.
   */
  public static volatile String lastImeError;
  /** The IME bottom inset last read from the window metrics; logged only when it changes. */
  public static volatile int lastMetricsImeBottom = -1;
  public static volatile boolean probeDisabled;
  /**
   * Set when the PerDisplay class cannot be found; it stops further install attempts and allows
   * the overlay.
   */
  public static volatile boolean probeUnavailable;
  /**
   * Read reflectively by readImeShowing; it is assigned elsewhere.
   */
  public static volatile Object imeController;
  public static volatile Method peekSourceMethod;
  public static volatile Method getFrameMethod;
  public static volatile Method isVisibleMethod;
  /**
   * Set as soon as PerDisplay resolves, before any method is hooked; it blocks reinstalling and
   * suppresses the overlay.
   */
  public static volatile boolean hookInstalled;
  /**
   * Set once by ensure; it is the first loader that resolveClass tries.
   */
  public static volatile Context appContext;
  public static volatile boolean windowAttached;
  public static volatile View overlayView;
  public static volatile WindowManager windowManager;

  public static final InsetProbe INSTANCE = new InsetProbe();

  static {
    // The Handler is built on first use, which happens only when runOnMain is called off the main
    // thread.
    mainHandler = LazyKt.lazy(new InsetMainAction(22));
  }

  /**
   * wmshell 来源直接返回；其他来源的值只在更新后 10s 内有效。
   */
  public static int currentImeBottom() {
    // A wmshell value never expires. Any other source counts only if its last update was 0 to
    // 10000 ms ago: updated at 5000 and read at 15000, the value is kept; read at 15001, the
    // result is 0. A negative elapsed time also yields 0.
    if (imeSource.equals("wmshell")) return imeBottom;
    long e = SystemClock.uptimeMillis() - imeUpdateTime;
    if (0L <= e && e < 10001L) return imeBottom;
    return 0;
  }

  /**
   * 通过 ServiceManager 反射取 input_method 服务，读取 IME 可见高度；失败返回 -1。
   */
  public static int probeImeService() {
    // Returns the height without storing it in any shared IME field. Each check throws, so the
    // outer catch turns every failure into one Result failure.
    Object object;

    try {
      Method m = Class.forName("android.os.ServiceManager")
          .getMethod("getService", String.class);
      Object[] objArr = {"input_method"};
      Object binder = m.invoke(null, objArr);
      if (binder == null)
        throw new IllegalStateException("input_method service \u4e0d\u5b58\u5728");
      // Resolved through resolveClass's loader chain; the loader tag is ignored.
      Pair found = InsetProbe.resolveClass("com.android.internal.view.IInputMethodManager$Stub");
      Class stubClass = (Class) found.getFirst();
      if (stubClass == null)
        throw new IllegalStateException("com.android.internal.view.IInputMethodManager$Stub \u53d6\u4e0d\u5230");
      Method as = stubClass.getMethod("asInterface", IBinder.class);
      Object[] objArr2 = {binder};
      Object stub = as.invoke(null, objArr2);
      if (stub == null)
        throw new IllegalStateException("asInterface=null");

      // Picks the first public method whose name starts with getInputMethodWindowVisibleHeight and
      // that takes no parameters, so a suffixed variant also matches. The choice follows
      // getMethods order.
      Method getHeight = null;
      Method[] methods = stub.getClass().getMethods();
      int length = methods.length;
      int i = 0;
      while (true) {
        if (i >= length) {
          break;
        }

        Method candidate = methods[i];
        String name = candidate.getName();
        if (StringUtils.startsWith(name, "getInputMethodWindowVisibleHeight", false)
            && candidate.getParameterCount() == 0) {
          getHeight = candidate;
          break;
        } else {
          i++;
        }
      }
      if (getHeight == null)
        throw new IllegalStateException("\u670d\u52a1\u4e0a\u6ca1\u6709 getInputMethodWindowVisibleHeight");
      getHeight.setAccessible(true);
      Object heightValue = getHeight.invoke(stub, null);
      Number height = heightValue instanceof Number ? (Number) heightValue : null;
      if (height == null)
        throw new IllegalStateException("\u8fd4\u56de\u503c\u4e0d\u662f\u6570\u5b57");

      object = height.intValue();
    } catch (Throwable th) {
      object = FailureFactory.createFailure(th);
    }

    Throwable error = ResultExceptions.exceptionOrNull(object);
    if (error != null) {
      // 同一错误只记一次
      if (!ObjectUtils.areEqual(InsetProbe.lastImeError, error.getMessage())) {
        InsetProbe.lastImeError = error.getMessage();
        HLog.debug("InsetProbe", "ime service probe failed: " + error.getMessage());
      }
      // Every failure collapses to -1, so callers cannot tell a missing service from an unreadable
      // value.
      object = -1;
    }

    return ((Number) object).intValue();
  }

  /**
   * True for up to 3000 ms inclusive after the last IME event; 0 means none seen yet.
   */
  public static boolean isImeRecent() {
    long lastSeen = imeLastSeen;
    return lastSeen != 0L && SystemClock.uptimeMillis() - lastSeen <= 3000L;
  }

  /**
   * 依次用 app / thread / safe / sys ClassLoader 查找类；返回 (类, 命中的 loader 标签)，都失败时返回 (null, "none")。
   */
  public static Pair resolveClass(String name) {
    // Null loaders are skipped, and Class.forName with initialize set to false loads without
    // running static initializers. The first loader that finds the class wins, so the application
    // loader has priority once ensure has run.
    Object obj;
    Context ctx = appContext;
    ClassLoader appLoader = ctx != null ? ctx.getClassLoader() : null;
    Pair q1 = new Pair("app", appLoader);
    ClassLoader threadLoader = Thread.currentThread().getContextClassLoader();
    Pair q2 = new Pair("thread", threadLoader);

    try {
      obj = ObjectUtils.getSafeClassLoader();
    } catch (Throwable th) {
      obj = FailureFactory.createFailure(th);
    }
    Object classLoaderOrNull = obj instanceof Failure ? null : obj;

    Pair q3 = new Pair("safe", classLoaderOrNull);
    ClassLoader systemLoader = ClassLoader.getSystemClassLoader();
    Pair q4 = new Pair("sys", systemLoader);
    List<Pair> loaders = (List<Pair>) CollectionUtils.listOfAll(new Pair[] {q1, q2, q3, q4});

    for (Pair f : loaders) {
      String tag = (String) f.getFirst();
      ClassLoader loader = (ClassLoader) f.getSecond();
      if (loader != null) {
        Object classOrError;
        try {
          classOrError = Class.forName(name, false, loader);
        } catch (Throwable th) {
          classOrError = FailureFactory.createFailure(th);
        }

        Class classOrNull = classOrError instanceof Failure ? null : (Class) classOrError;
        if (classOrNull != null) {
          return new Pair(classOrNull, tag);
        }
      }
    }

    return new Pair(null, "none");
  }

  /**
   * 尚无 overlay 且 wmshell 钩子未装上（或不可用）时，在主线程挂 overlay。
   */
  public static void attachOverlayIfNeeded() {
    if (!windowAttached && overlayView == null && (!hookInstalled || probeUnavailable)) {
      Context ctx = appContext;
      // Before ensure has stored a context, nothing happens; the main-thread work is done by
      // UiActionTask.
      if (ctx != null) {
        UiActionTask task = new UiActionTask(2);
        task.context = ctx;
        runOnMain(task);
      }
    }
  }

  public static void onNavBarInsets(WindowInsets insets) {
    try {
      boolean visible = insets.isVisible(WindowInsets.Type.navigationBars());
      int bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
      // Logs only on a change. Because Boolean.valueOf(visible).equals(null) is false, the first
      // read always logs.
      if (!Boolean.valueOf(visible).equals(navBarVisible) || bottom != navBarBottom) {
        HLog.debug("InsetProbe", "nav bar visible=" + visible + " bottom=" + bottom + "px");
      }
      navBarVisible = visible;
      navBarBottom = bottom;
    } catch (Throwable e) {
      // A failure while reading the insets is swallowed and leaves the previous values in place.
      FailureFactory.createFailure(e);
    }
  }

  public static void runOnMain(Function0 action) {
    // On the main thread the action runs synchronously, so its effects are visible before return;
    // on any other thread it is posted and runs later.
    if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
      action.invoke();
      return;
    }
    Handler handler = (Handler) mainHandler.getValue();
    ActionRunnable runnable = new ActionRunnable(3);
    runnable.action = action;
    handler.post(runnable);
  }

  public static Boolean readImeShowing() {
    Object controller = imeController;
    // Null means there is no controller yet or the field could not be read, which is distinct from
    // false. getDeclaredField searches only the controller's exact class.
    if (controller == null) {
      return null;
    }
    Object showingOrError;
    try {
      Field declaredField = controller.getClass().getDeclaredField("mImeShowing");
      declaredField.setAccessible(true);
      showingOrError = declaredField.getBoolean(controller);
    } catch (Throwable th) {
      showingOrError = FailureFactory.createFailure(th);
    }
    return (Boolean) (showingOrError instanceof Failure ? null : showingOrError);
  }

  public static void reportImeBottom(String source, int bottom) {
    // Overlay-sourced reports are only logged and never change imeBottom.
    if (source.startsWith("overlay")) {
      HLog.debug("InsetProbe", "overlay insets(\u5ffd\u7565)=" + bottom + " via " + source);
      return;
    }
    // 归零只接受来自同一来源（':' 前缀相同）的上报
    if (bottom == 0 && imeBottom > 0) {
      // Example: imeSource "wmshell:a" holds 300. A zero from "wmshell:b" is accepted because the
      // prefix wmshell matches, while a zero from "ime:x" is ignored.
      int i = StringUtils.indexOf(source, ':', 0, 6);
      String prefix = i == -1 ? source : source.substring(0, i);
      String current = imeSource;
      int j = StringUtils.indexOf(current, ':', 0, 6);
      if (!prefix.equals(j != -1 ? current.substring(0, j) : current)) {
        return;
      }
    }
    // Timestamps move only when the value or the source changes, so repeated identical reports
    // from a non-wmshell source still expire after 10 s.
    if (bottom != imeBottom || !source.equals(imeSource)) {
      imeBottom = bottom;
      imeUpdateTime = SystemClock.uptimeMillis();
      imeLastSeen = imeUpdateTime;
      imeSource = source;
      HLog.debug("InsetProbe", "ime bottom=" + bottom + " via " + source);
    }
  }

  public static void onWmShellImeHidden() {
    // The first wmshell event of either kind posts InsetMainAction(23) to the main thread, once.
    boolean seen = imeStateSeen;
    imeStateSeen = true;
    if (!seen) {
      runOnMain(new InsetMainAction(23));
    }
    imeLastSeen = SystemClock.uptimeMillis();
    // When the IME is already hidden via wmshell, only the timestamps are refreshed, with no log.
    if (imeBottom == 0 && imeSource.equals("wmshell")) {
      imeUpdateTime = imeLastSeen;
      return;
    }
    imeBottom = 0;
    imeUpdateTime = SystemClock.uptimeMillis();
    imeSource = "wmshell";
    HLog.debug("InsetProbe", "ime bottom=0 via wmshell visible=false");
  }

  public static void onWmShellImeRect(Rect rect, boolean visible) {
    boolean seen = imeStateSeen;
    imeStateSeen = true;
    if (!seen) {
      runOnMain(new InsetMainAction(23));
    }
    Object navHeightOrError;
    try {
      Resources system = Resources.getSystem();
      int identifier = system.getIdentifier("navigation_bar_height", "dimen", "android");
      // A missing dimen gives identifier 0 and a nav height of 0; an exception also falls back to
      // 0.
      navHeightOrError = identifier == 0 ? 0 : system.getDimensionPixelSize(identifier);
    } catch (Throwable th) {
      navHeightOrError = FailureFactory.createFailure(th);
    }
    Integer defaultNavHeight = 0;
    int navBarHeight = ((Number) (navHeightOrError instanceof Failure ? defaultNavHeight : navHeightOrError)).intValue();
    ImeRectMath$Box box = new ImeRectMath$Box(rect.left, rect.top, rect.right, rect.bottom);
    Object densityOrError;
    try {
      densityOrError = Resources.getSystem().getDisplayMetrics().density;
    } catch (Throwable th) {
      densityOrError = FailureFactory.createFailure(th);
    }
    Float defaultDensity = 3.0F;
    // Falls back to a density of 3.0 when the display metrics cannot be read.
    float density = ((Number) (densityOrError instanceof Failure ? defaultDensity : densityOrError)).floatValue();
    int bottom = box.bottom;
    int top = box.top;
    // 高度不超过导航栏的矩形向下扩 80dp
    if (bottom - top > 0 && navBarHeight > 0) {
      int height = bottom - top;
      if (height == 0 || height <= navBarHeight) {
        box = new ImeRectMath$Box(box.left, top, box.right, (int) (density * 80.0F) + bottom);
      }
    }
    int height = bottom - top;
    // Uses the raw rect height and is only logged.
    boolean romFloating = height == 0 || height <= navBarHeight;
    // A visible IME with an empty or inverted box, even after the extension above, is flagged as
    // unknown floating and stored as height 0.
    boolean unknownFloat = visible && (box.bottom - box.top <= 0 || box.right <= box.left);
    Rect imeRect = visible && !unknownFloat ? new Rect(box.left, box.top, box.right, box.bottom) : null;
    // Computed before the writes below so it compares against the previous height and flag;
    // timestamps and source are refreshed even when nothing changed.
    boolean changed = !(imeBottom == (imeRect != null ? imeRect.height() : 0)
        && unknownFloating == unknownFloat);
    unknownFloating = unknownFloat;
    imeUpdateTime = SystemClock.uptimeMillis();
    imeLastSeen = imeUpdateTime;
    imeSource = "wmshell";
    // The band's height is kept (changed compares against it): imeBandHeight reads it.
    imeBottom = imeRect != null ? imeRect.height() : 0;
    if (changed) {
      HLog.debug("InsetProbe",
          "ime rect=" + imeRect + " visible=" + visible + " romFloating=" + romFloating + " unknownFloat="
              + unknownFloat + " raw=" + rect + " via wmshell");
    }
  }

  public final void ensure(Context context) {
    // Double-checked: the volatile read skips locking after the first call, and the synchronized
    // block makes the setup run only once.
    if (appContext != null) {
      return;
    }
    synchronized (this) {
      if (appContext == null) {
        Context applicationContext = context.getApplicationContext();
        // The application context is stored when available; otherwise the given context is kept.
        appContext = applicationContext != null ? applicationContext : context;
        Context ctx = appContext;
        HLog.debug("InsetProbe", "ensure(): ctx=" + (ctx != null ? ctx.getClass().getSimpleName() : null));
        // The hook is installed before attachOverlayIfNeeded, so a resolved PerDisplay sets
        // hookInstalled and suppresses the overlay.
        INSTANCE.installWmShellHook();
        attachOverlayIfNeeded();
      }
    }
  }

  /**
   * 在 wmshell 的 DisplayImeController$PerDisplay 上挂钩子：构造器、insetsChanged(InsetsState)、updateImeVisibility(boolean)。
   */
  public final void installWmShellHook() {
    Object result = UnitValue.INSTANCE;
    // Either flag returns immediately, so after a resolved class or a failed lookup no further
    // attempt is made.
    if (hookInstalled || probeUnavailable) {
      return;
    }
    try {
      ClassLoader loader = ObjectUtils.getSafeClassLoader();
      Object classOrError;
      try {
        classOrError = Class.forName("com.android.wm.shell.common.DisplayImeController$PerDisplay", false, loader);
      } catch (Throwable th) {
        classOrError = FailureFactory.createFailure(th);
      }
      Class perDisplay = (Class) (classOrError instanceof Failure ? null : classOrError);
      // A missing PerDisplay class marks the source as unavailable, which also lets
      // attachOverlayIfNeeded add the overlay.
      if (perDisplay == null) {
        probeUnavailable = true;
        HLog.e("InsetProbe",
            "wmshell ime: com.android.wm.shell.common.DisplayImeController$PerDisplay \u4e0d\u5b58\u5728\uff08ROM \u6f02\u79fb\uff1f\uff09\u21d2 \u4e8b\u4ef6\u6e90\u653e\u5f03",
            null);
        return;
      }
      // Set before any method is hooked, so a later failure below still counts as installed and is
      // not retried.
      hookInstalled = true;
      runOnMain(new InsetMainAction(23));
      Class insetsState = Class.forName("android.view.InsetsState", false, loader);
      Class<?> insetsSource = Class.forName("android.view.InsetsSource", false, loader);
      // ID_IME is static, so it is read with a null receiver; the id is passed to the
      // insetsChanged hook.
      Field idField = insetsSource.getDeclaredField("ID_IME");
      idField.setAccessible(true);
      int imeId = idField.getInt(null);
      Method peekSource = insetsState.getMethod("peekSource", int.class);
      Method getFrame = insetsSource.getMethod("getFrame");
      Method isVisible = insetsSource.getMethod("isVisible");
      peekSourceMethod = insetsState.getMethod("peekSource", int.class);
      getFrameMethod = insetsSource.getMethod("getFrame");
      isVisibleMethod = insetsSource.getMethod("isVisible");

      Object ctorResult;
      try {
        Constructor[] declaredConstructors = perDisplay.getDeclaredConstructors();
        // Only the first declared constructor is hooked. A failure there is logged but does not
        // stop the method hooks.
        Constructor constructor = (Constructor) ArrayUtils.firstOrNull(declaredConstructors);
        if (constructor != null) {
          ConstructorFallbackHook ctorHook = new ConstructorFallbackHook(4);
          ctorResult = Hooks.hookConstructor(constructor, ctorHook);
        } else {
          HLog.e("InsetProbe",
              "wmshell ime: PerDisplay \u65e0\u6784\u9020\u5668\uff08\u62c9\u53d6\u8def\u4e0d\u53ef\u7528\uff09",
              null);
          ctorResult = UnitValue.INSTANCE;
        }
      } catch (Throwable th) {
        ctorResult = FailureFactory.createFailure(th);
      }
      Throwable ctorError = ResultExceptions.exceptionOrNull(ctorResult);
      if (ctorError != null) {
        HLog.e("InsetProbe", "wmshell ime: PerDisplay \u6355\u83b7\u5931\u8d25\uff1a" + ctorError.getMessage(),
            null);
      }

      Method insetsChanged = null;
      // Matched by exact name and single parameter type, so overloads with other signatures are
      // skipped; a miss only logs.
      for (Method candidate : perDisplay.getDeclaredMethods()) {
        if (ObjectUtils.areEqual(candidate.getName(), "insetsChanged") && candidate.getParameterCount() == 1
            && ObjectUtils.areEqual(candidate.getParameterTypes()[0], insetsState)) {
          insetsChanged = candidate;
          break;
        }
      }
      if (insetsChanged != null) {
        InsetsChangedHook insetsHook = new InsetsChangedHook(2);
        insetsHook.owner = this;
        insetsHook.peekSource = peekSource;
        insetsHook.imeId = imeId;
        insetsHook.getFrame = getFrame;
        insetsHook.isVisible = isVisible;
        Hooks.hookMethod(insetsChanged, insetsHook);
        HLog.debug("InsetProbe", "wmshell ime: insetsChanged hooked");
      } else {
        HLog.e("InsetProbe",
            "wmshell ime: insetsChanged(InsetsState) not found\uff08ROM \u6f02\u79fb\uff1f\uff09", null);
      }

      Method updateImeVisibility = null;
      for (Method candidate : perDisplay.getDeclaredMethods()) {
        if (ObjectUtils.areEqual(candidate.getName(), "updateImeVisibility") && candidate.getParameterCount() == 1
            && ObjectUtils.areEqual(candidate.getParameterTypes()[0], boolean.class)) {
          updateImeVisibility = candidate;
          break;
        }
      }
      if (updateImeVisibility != null) {
        ImeVisibilityHook visibilityHook = new ImeVisibilityHook(1);
        visibilityHook.owner = this;
        Hooks.hookMethod(updateImeVisibility, visibilityHook);
        HLog.debug("InsetProbe", "wmshell ime: updateImeVisibility hooked");
      } else {
        HLog.e("InsetProbe",
            "wmshell ime: updateImeVisibility(boolean) not found\uff08ROM \u6f02\u79fb\uff1f\uff09",
            null);
      }
    } catch (Throwable th) {
      // An exception in any lookup (InsetsState, InsetsSource, ID_IME or the reflected methods)
      // abandons the remaining steps and is logged once with its class name.
      result = FailureFactory.createFailure(th);
    }
    Throwable error = ResultExceptions.exceptionOrNull(result);
    if (error != null) {
      HLog.e("InsetProbe",
          MessageFormatter.concat("wmshell ime hook install failed: ", error.getClass().getSimpleName(), ": ",
              error.getMessage()),
          null);
    }
  }

  // The names the hooks call these by (FreeformBlankTapHook, the insets callbacks).

  /** currentImeBottom: the IME band's height in px, 0 when none or stale. */
  public static int imeBandHeight() {
    return currentImeBottom();
  }

  public static void ensureOverlayWindow() {
    attachOverlayIfNeeded();
  }

  /**
   * onImeBottom and record both forward to reportImeBottom, with the same overlay and zero-report
   * rules.
   */
  public static void onImeBottom(String source, int bottom) {
    reportImeBottom(source, bottom);
  }

  public static void record(String source, int bottom) {
    reportImeBottom(source, bottom);
  }

  public static Boolean isImeShowing() {
    return readImeShowing();
  }

  /**
   * Reads only the nav bar part of the insets, through onNavBarInsets.
   */
  public static void dump(WindowInsets insets) {
    onNavBarInsets(insets);
  }

  /**
   * Another name for ensure, with the same run-once behaviour.
   */
  public final void ensure2(Context context) {
    ensure(context);
  }
}
