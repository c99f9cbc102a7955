package com.galrivex.hypersidebar.hook;

import android.view.MotionEvent;

import com.galrivex.hypersidebar.prefs.PropNames;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.SysProps;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.BackgroundTaskRunner;
import unnamed.ConverterTable;
import unnamed.ObjectUtils;
import unnamed.ProbeAction;
import unnamed.SwitchedLambda;
import unnamed.jl;

/**
 * Debug probe of the system sidebar's overlay (log only, changes nothing). It stays inert unless one
 * of the *.hsb.evoke properties ({@link PropNames#evokeProperties}, first non-empty wins) is set;
 * its value names the host classes to watch, comma separated, e.g.
 * {@code setprop debug.hsb.evoke a.b.Overlay,a.b.OverlayManager#show}. A plain class name gets
 * every declared method logged (at most 50 calls per name) plus its touch and onBind methods; a
 * {@code Class#method} entry marks the method that evokes the sidebar: its first call also dumps the
 * SideSlideHold setting, and on a class whose name ends in "Manager" it is logged as a manager show.
 */
public final class SidebarOverlayProbe extends BaseHook {
    /** Set by the first evoke call (ProbeAction kind 0), so the settings dump runs once. */
    public boolean armed;

    @Override
    public final String getName() {
        return "SidebarOverlayProbe";
    }

    /** The evoke property's value, or "" when none of them is set. */
    public static String evokeSpec() {
        for (String name : PropNames.evokeProperties) {
            String value = SysProps.getProp(name);
            if (value != null && value.trim().length() != 0) {
                return value.trim();
            }
        }
        return "";
    }

    @Override
    public final void installHooks() {
        String spec = evokeSpec();
        if (spec.length() == 0) {
            HLog.info("SidebarProbe", "probe inert: no *.hsb.evoke property set");
            return;
        }
        HLog.info("SidebarProbe", "probe armed (log-only): " + spec);
        BackgroundTaskRunner task = new BackgroundTaskRunner(5);
        task.arg0 = this;
        task.arg1 = ObjectUtils.getClassLoader();
        VarHandle.storeStoreFence();
        Thread thread = new Thread(task::invoke, "hsb-sidebar-probe");
        thread.setDaemon(true);
        thread.start();
    }

    /** Classes named by the property (entries with or without a #method part). */
    private static List<Class<?>> probedClasses(ClassLoader classLoader, boolean withMethod) {
        ArrayList<Class<?>> classes = new ArrayList<>();
        for (String entry : evokeSpec().split(",")) {
            entry = entry.trim();
            int hash = entry.indexOf('#');
            if (entry.length() == 0 || (hash >= 0) != withMethod) {
                continue;
            }
            String className = hash >= 0 ? entry.substring(0, hash) : entry;
            try {
                classes.add(Class.forName(className, false, classLoader));
            } catch (Throwable e) {
                HLog.info("SidebarProbe", "NOT_FOUND class " + className);
            }
        }
        return classes;
    }

    /**
     * Hooks the touch path of each watched class: every declared method whose last parameter is a
     * MotionEvent logs the event (ConverterTable kind 23), and onBind logs the intent's action.
     */
    public final void armTouchStream(ClassLoader classLoader) {
        int hooked = 0;
        for (Class<?> cls : probedClasses(classLoader, false)) {
            for (Method method : cls.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (Modifier.isAbstract(method.getModifiers()) || params.length == 0) {
                    continue;
                }
                method.setAccessible(true);
                if (params[params.length - 1] == MotionEvent.class) {
                    jl.b(method, EdgeGestureHook.asHookParam(new ConverterTable(23)));
                    hooked++;
                } else if (method.getName().equals("onBind")) {
                    SwitchedLambda onBind = new SwitchedLambda(7);
                    onBind.captured = this;
                    VarHandle.storeStoreFence();
                    jl.b(method, EdgeGestureHook.asHookParam(onBind));
                    hooked++;
                }
            }
        }
        HLog.info("SidebarProbe", "touch stream hooks: " + hooked);
    }

    /**
     * Logs every declared method of each watched class (ActionDispatcher variant 17, 50 calls per
     * name), and hooks each Class#method entry as an evoke point (ProbeAction).
     */
    public final void hookDeclaredMethods(ClassLoader classLoader) {
        HashMap remaining = new HashMap();
        int hooked = 0;
        for (Class<?> cls : probedClasses(classLoader, false)) {
            for (Method method : cls.getDeclaredMethods()) {
                if (Modifier.isAbstract(method.getModifiers())) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    ActionDispatcher logger = new ActionDispatcher(17);
                    logger.first = remaining;
                    logger.second = this;
                    logger.third = method;
                    VarHandle.storeStoreFence();
                    jl.b(method, logger);
                    hooked++;
                } catch (Throwable e) {
                    HLog.warn("SidebarProbe", "hook " + cls.getName() + "#" + method.getName() + " failed: " + e.getMessage(), null);
                }
            }
        }
        for (String entry : evokeSpec().split(",")) {
            int hash = entry.indexOf('#');
            if (hash < 0) {
                continue;
            }
            String className = entry.substring(0, hash).trim();
            String methodName = entry.substring(hash + 1).trim();
            Class<?> cls;
            try {
                cls = Class.forName(className, false, classLoader);
            } catch (Throwable e) {
                HLog.info("SidebarProbe", "NOT_FOUND class " + className);
                continue;
            }
            for (Method method : cls.getDeclaredMethods()) {
                if (!method.getName().equals(methodName) || Modifier.isAbstract(method.getModifiers())) {
                    continue;
                }
                method.setAccessible(true);
                ProbeAction action = new ProbeAction(cls.getSimpleName().endsWith("Manager") ? 1 : 0);
                action.probe = this;
                action.method = method;
                VarHandle.storeStoreFence();
                jl.b(method, EdgeGestureHook.asHookParam(action));
                hooked++;
            }
        }
        HLog.info("SidebarProbe", "declared-method hooks: " + hooked);
    }
}
