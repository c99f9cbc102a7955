/*
 * Logs back-gesture related calls in the system UI process, and only once the system property
 * debug.hsb.bgprobe is "1". When armed, installHooks loads each target class by name without
 * initializing it, finds methods by name and attaches a logging callback through
 * ComposeRememberHelper.hook. Every missing class, missing method or hook error becomes a log line
 * and never escapes. It also dumps method and field signatures of related classes. It then calls
 * hookAllMethods for a second round that hooks every declared method of two classes and passes
 * each callback a per-method cap of 4.
 */
package com.galrivex.hypersidebar.hook;

import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.SysProps;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ActionDispatcher;
import unnamed.ArrayUtils;
import unnamed.CollectionUtils;
import unnamed.ComposeRememberHelper;
import unnamed.FailureFactory;
import unnamed.ItemMapper;
import unnamed.JoinUtils;
import unnamed.LogUtils;
import unnamed.MessageFormatter;
import unnamed.MethodProbeCallback;
import unnamed.MonitorCounter;
import unnamed.ObjectUtils;
import unnamed.ResultExceptions;
import kotlin.Result.Failure;
import unnamed.StringUtils;
import unnamed.UnitValue;

/**
 * 返回手势信号探测：仅在 setprop debug.hsb.bgprobe=1 后挂钩，只打日志，不改参数。
 */
public final class BackGestureSignalProbe extends BaseHook {
    /**
     * Observation points, each holding a class name, a method name and a flag. Both package paths
     * of BackPanelController and LauncherProxyService are listed, so whichever exists gets hooked
     * and the other logs NOT_FOUND.
     */
    public final List edgeClasses = CollectionUtils.listOf(new EdgeCls[]{new EdgeCls("com.android.systemui.navigationbar.gestural.EdgeBackGestureHandler", "updateIsEnabled", false), new EdgeCls("com.android.systemui.navigationbar.gestural.BackPanelController", "onMotionEvent", true), new EdgeCls("com.android.wm.shell.back.BackPanelController", "onMotionEvent", true), new EdgeCls("com.android.wm.shell.back.CrossActivityBackAnimation", "onGestureCommitted", false), new EdgeCls("com.android.systemui.LauncherProxyService", "onInputConsumerChanged", false), new EdgeCls("com.android.systemui.recents.LauncherProxyService", "onInputConsumerChanged", false)});

    @Override
    public final String getName() {
        return "BackGestureSignalProbe";
    }

    @Override
    public final void installHooks() {
        var unit = UnitValue.INSTANCE;
        // The property is read once at install. Any value other than exactly "1" returns before
        // any class is loaded or hooked.
        if (!SysProps.getProp("debug.hsb.bgprobe").equals("1")) {
            var inertLogOn = HLog.enabled;
            HLog.info("BgProbe", "probe inert: setprop debug.hsb.bgprobe=1 后重启系统界面才开");
            return;
        }
        var armedLogOn = HLog.enabled;
        HLog.info("BgProbe", "probe armed (log-only, 六观测点)");
        // Entries are handled independently, so a missing class or method on one entry only logs
        // and the loop continues.
        for (Object item : this.edgeClasses) {
            EdgeCls edgeCls = (EdgeCls) item;
            var holder = ObjectUtils.getClassLoader();
            Object loadResult;
            try {
                // Passing false for initialize loads the class without running its static
                // initializers. A load error is captured as a Failure value instead of
                // propagating.
                loadResult = Class.forName(edgeCls.className, false, holder);
            } catch (Throwable e) {
                loadResult = FailureFactory.createFailure(e);
            }
            // A Failure maps to null, so every load error takes the NOT_FOUND branch.
            var cls = loadResult instanceof Failure ? null : (Class) loadResult;
            if (cls == null) {
                var notFoundLogOn = HLog.enabled;
                HLog.info("BgProbe", "NOT_FOUND class " + edgeCls.className);
            } else {
                Method method = null;
                // Only the first matching name that getDeclaredMethods returns is hooked. Later
                // overloads are ignored, and inherited methods are not searched.
                for (Method candidate : cls.getDeclaredMethods()) {
                    if (ObjectUtils.areEqual(candidate.getName(), edgeCls.methodName)) {
                        method = candidate;
                        break;
                    }
                }
                // A missing method is logged at error level, while a missing class is logged only
                // at info.
                if (method == null) {
                    var notFoundMethodLogOn = HLog.enabled;
                    HLog.error("BgProbe", MessageFormatter.concat4("NOT_FOUND method ", edgeCls.className, "#", edgeCls.methodName), null);
                } else {
                    Object r;
                    try {
                        // setAccessible sits inside the try, so a denied access is reported like
                        // any other hook failure.
                        method.setAccessible(true);
                        // Each observation point gets its own fresh counter.
                        var counter = new MonitorCounter();
                        var cb = new BackGestureHitLogger();
                        cb.counter = counter;
                        cb.edge = edgeCls;
                        cb.probe = this;
                        // The fence stops the field writes above from being reordered after the
                        // hook call that publishes the callback. A thread entering the hooked
                        // method therefore sees counter, edge and probe already set.
                        java.lang.invoke.VarHandle.storeStoreFence();
                        ComposeRememberHelper.hook(method, cb);
                        var hookedLogOn = HLog.enabled;
                        HLog.info("BgProbe", "hooked " + edgeCls.className + "#" + edgeCls.methodName + "(" + method.getParameterTypes().length + "p)");
                        r = unit;
                    } catch (Throwable e) {
                        r = FailureFactory.createFailure(e);
                    }
                    // A Unit result means success, so exceptionOrNull returns null and nothing is
                    // logged.
                    var hookErr = ResultExceptions.exceptionOrNull(r);
                    if (hookErr != null) {
                        var failLogOn = HLog.enabled;
                        HLog.error("BgProbe", LogUtils.newBuilder("hook ", edgeCls.className, "#", edgeCls.methodName, " failed: ").append(hookErr.getMessage()).toString(), null);
                    }
                }
            }
        }
        // DisplayBackGestureHandlerImpl 各内部类的 onInputEvent
        var holder = ObjectUtils.getClassLoader();
        Object loadResult;
        try {
            loadResult = Class.forName("com.android.systemui.navigationbar.gestural.DisplayBackGestureHandlerImpl", false, holder);
        } catch (Throwable e) {
            loadResult = FailureFactory.createFailure(e);
        }
        var cls = loadResult instanceof Failure ? null : (Class) loadResult;
        if (cls == null) {
            var displayLogOn = HLog.enabled;
            HLog.info("BgProbe", "NOT_FOUND DisplayBackGestureHandlerImpl（OS2/3 无此类，正常）");
        } else {
            // Counts only inner classes whose hook call returned without throwing. Inner classes
            // with no onInputEvent are skipped silently and are not counted.
            var hookedInnerCount = 0;
            for (Class inner : cls.getDeclaredClasses()) {
                Method method = null;
                for (Method candidate : inner.getDeclaredMethods()) {
                    if (ObjectUtils.areEqual(candidate.getName(), "onInputEvent")) {
                        method = candidate;
                        break;
                    }
                }
                if (method != null) {
                    Object r;
                    try {
                        method.setAccessible(true);
                        var counter = new MonitorCounter();
                        // The callback holds the fresh counter, this probe and the inner class, so
                        // each inner class's onInputEvent has its own counter.
                        var cb = new ActionDispatcher(1);
                        cb.first = counter;
                        cb.second = this;
                        cb.third = inner;
                        java.lang.invoke.VarHandle.storeStoreFence();
                        ComposeRememberHelper.hook(method, cb);
                        // Post-increment stores the old count as the success value. Any
                        // non-Failure value makes exceptionOrNull return null, so only thrown
                        // errors are logged.
                        r = hookedInnerCount++;
                    } catch (Throwable e) {
                        r = FailureFactory.createFailure(e);
                    }
                    var e = ResultExceptions.exceptionOrNull(r);
                    if (e != null) {
                        var failLogOn = HLog.enabled;
                        HLog.error("BgProbe", MessageFormatter.concat4("hook ", inner.getName(), "#onInputEvent failed: ", e.getMessage()), null);
                    }
                }
            }
            var innerLogOn = HLog.enabled;
            // The total counts all inner classes, including those without onInputEvent. For
            // example, 3 inner classes with 2 hooked logs 3 and 2.
            HLog.info("BgProbe", LogUtils.concatWithCounts("DisplayBackGestureHandlerImpl: 内部类 ", cls.getDeclaredClasses().length, " 个，onInputEvent 挂上 ", hookedInnerCount, " 个"));
        }
        // 打印 LauncherProxyService（两代包名取先找到的）的方法签名及其 Listener 内部类的方法
        var proxyHolder = ObjectUtils.getClassLoader();
        Class<?> proxyCls = null;
        // The first name that loads wins and the loop stops, so if both paths exist only the first
        // listed class is dumped.
        for (Object entry : CollectionUtils.listOf(new String[]{"com.android.systemui.LauncherProxyService", "com.android.systemui.recents.LauncherProxyService"})) {
            String name = (String) entry;
            Object loadRes;
            try {
                loadRes = Class.forName(name, false, proxyHolder);
            } catch (Throwable e) {
                loadRes = FailureFactory.createFailure(e);
            }
            Class<?> c = loadRes instanceof Failure ? null : (Class<?>) loadRes;
            if (c != null) {
                proxyCls = c;
                break;
            }
        }
        if (proxyCls == null) {
            var proxyNotFoundLogOn = HLog.enabled;
            HLog.info("BgProbe", "NOT_FOUND LauncherProxyService（两代包名都没有）");
        } else {
            var apiMethods = new ArrayList<String>();
            for (Method m : proxyCls.getDeclaredMethods()) {
                // Each method is rendered as name(parameter types joined by commas).
                apiMethods.add(m.getName() + "(" + ArrayUtils.joinToString(m.getParameterTypes(), ",", null, new ItemMapper(21), 30) + ")");
            }
            // The signatures are sorted before joining, so the log line does not depend on the
            // order getDeclaredMethods returns.
            var proxyApiSummary = JoinUtils.joinToString(JoinUtils.sorted(apiMethods), " | ", null, null, null, 62);
            var proxyLogOn = HLog.enabled;
            HLog.info("BgProbe", "api " + proxyCls.getName() + ": " + proxyApiSummary);
            for (Class ic : proxyCls.getDeclaredClasses()) {
                // Only inner classes whose name contains Listener are dumped. All others are
                // skipped.
                if (!StringUtils.contains(ic.getName(), "Listener", false)) {
                    continue;
                }
                var icMethods = ArrayUtils.joinToString(ic.getDeclaredMethods(), " | ", null, new ItemMapper(22), 30);
                var listenerLogOn = HLog.enabled;
                HLog.info("BgProbe", "api " + ic.getName() + ": " + icMethods);
            }
        }
        // Second round over whole classes. The LauncherProxyService call uses only the first
        // package path, so where only the recents path exists it logs NOT_FOUND.
        hookAllMethods("com.android.systemui.navigationbar.gestural.EdgeBackGestureHandler", "EdgeHandler.*");
        hookAllMethods("com.android.systemui.LauncherProxyService", "ProxySvc.*");
        // InputManagerGlobal 中以 monitor 开头的方法（共用一个计数器）
        var imHolder = ObjectUtils.getClassLoader();
        Object imLoad;
        try {
            imLoad = Class.forName("android.hardware.input.InputManagerGlobal", false, imHolder);
        } catch (Throwable e) {
            imLoad = FailureFactory.createFailure(e);
        }
        var imCls = imLoad instanceof Failure ? null : (Class) imLoad;
        if (imCls == null) {
            var inputLogOn = HLog.enabled;
            HLog.info("BgProbe", "NOT_FOUND InputManagerGlobal（monitor 创建观测跳过）");
        } else {
            // Unlike the edge points, all monitor creators share this one counter.
            var imCounter = new MonitorCounter();
            var monitors = new ArrayList<Method>();
            for (Method m : imCls.getDeclaredMethods()) {
                // The prefix match picks up every method starting with monitor, overloads
                // included, and each one is hooked separately.
                if (m.getName().startsWith("monitor")) {
                    monitors.add(m);
                }
            }
            for (Method mm : monitors) {
                Object r;
                try {
                    mm.setAccessible(true);
                    // This callback carries the Method itself rather than a class, along with the
                    // shared counter and this probe.
                    var cb = new ActionDispatcher(0);
                    cb.first = imCounter;
                    cb.second = this;
                    cb.third = mm;
                    java.lang.invoke.VarHandle.storeStoreFence();
                    ComposeRememberHelper.hook(mm, cb);
                    var monitorLogOn = HLog.enabled;
                    HLog.info("BgProbe", "hooked monitor creator " + mm.getName() + "(" + mm.getParameterTypes().length + "p)");
                    r = unit;
                } catch (Throwable e) {
                    r = FailureFactory.createFailure(e);
                }
                var e2 = ResultExceptions.exceptionOrNull(r);
                if (e2 != null) {
                    var monitorFailLogOn = HLog.enabled;
                    HLog.error("BgProbe", MessageFormatter.concat4("hook ", mm.getName(), " failed: ", e2.getMessage()), null);
                }
            }
        }
        // 打印 DisplayBackGestureHandlerImpl 的字段
        var dbHolder = ObjectUtils.getClassLoader();
        Object dbLoad;
        try {
            // The class is loaded again with the same loader and initialize=false instead of
            // reusing the earlier result. If it is missing, this step is skipped without a log
            // line.
            dbLoad = Class.forName("com.android.systemui.navigationbar.gestural.DisplayBackGestureHandlerImpl", false, dbHolder);
        } catch (Throwable e) {
            dbLoad = FailureFactory.createFailure(e);
        }
        var dbCls = dbLoad instanceof Failure ? null : (Class) dbLoad;
        if (dbCls != null) {
            // Fields appear in getDeclaredFields order and are not sorted, unlike the proxy method
            // list.
            var fieldSummary = ArrayUtils.joinToString(dbCls.getDeclaredFields(), " | ", null, new ItemMapper(20), 30);
            var fieldsLogOn = HLog.enabled;
            HLog.info("BgProbe", "DisplayHandler fields: ".concat(fieldSummary));
        }
    }

    /** 挂上类中所有声明方法，日志以 base 为标签，每方法最多记录 4 次。 */
    public final void hookAllMethods(String className, String base) {
        // Loads the class the same way installHooks does. A missing class logs and returns without
        // hooking anything.
        var holder = ObjectUtils.getClassLoader();
        Object loadResult;
        try {
            loadResult = Class.forName(className, false, holder);
        } catch (Throwable e) {
            loadResult = FailureFactory.createFailure(e);
        }
        var cls = loadResult instanceof Failure ? null : (Class) loadResult;
        if (cls == null) {
            var notFoundLogOn = HLog.enabled;
            HLog.info("BgProbe", MessageFormatter.concat5("NOT_FOUND class ", className, "（", base, " 二轮跳过）"));
        } else {
            // One map is shared by every callback created in this call, and each callback also
            // gets its Method and a cap of 4. A new map per call keeps the EdgeHandler and
            // ProxySvc rounds apart.
            var counter = new ConcurrentHashMap();
            var hookedCount = 0;
            // Every declared method is hooked, overloads and static methods included. A failure on
            // one method is logged and the loop moves on to the next.
            for (Method m : cls.getDeclaredMethods()) {
                Object r;
                try {
                    m.setAccessible(true);
                    var cb = new MethodProbeCallback(0);
                    cb.method = m;
                    cb.tagCounter = counter;
                    cb.maxLogPerMethod = 4;
                    cb.probe = this;
                    cb.tag = base;
                    java.lang.invoke.VarHandle.storeStoreFence();
                    ComposeRememberHelper.hook(m, cb);
                    // Post-increment counts successes only, so the closing log can show fewer
                    // hooks than declared methods. For example, 40 declared with 2 failures logs
                    // 40 and 38.
                    r = hookedCount++;
                } catch (Throwable e) {
                    r = FailureFactory.createFailure(e);
                }
                var e = ResultExceptions.exceptionOrNull(r);
                if (e != null) {
                    var failLogOn = HLog.enabled;
                    HLog.error("BgProbe", LogUtils.newBuilder("hook ", className, "#", m.getName(), " failed: ").append(e.getMessage()).toString(), null);
                }
            }
            var doneLogOn = HLog.enabled;
            HLog.info("BgProbe", base + ": " + cls.getDeclaredMethods().length + " 声明方法，挂上 " + hookedCount + " 个（每方法上限 4）");
        }
    }

    /**
     * Immutable description of one observation point. The flag travels inside the EdgeCls given to
     * BackGestureHitLogger and is not read in this class.
     */
    public static final class EdgeCls {
        public final String className;
        public final String methodName;
        public final boolean enabled;

        public EdgeCls(String className, String methodName, boolean enabled) {
            this.className = className;
            this.methodName = methodName;
            this.enabled = enabled;
        }
    }
}
