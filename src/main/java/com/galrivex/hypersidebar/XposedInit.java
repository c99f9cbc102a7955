package com.galrivex.hypersidebar;

import android.app.Application;
import android.content.Context;

import com.galrivex.hypersidebar.hook.BackGestureSignalProbe;
import com.galrivex.hypersidebar.hook.BaseHook;
import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.hook.FreeformRelayHook;
import com.galrivex.hypersidebar.hook.SidebarOverlayProbe;
import com.galrivex.hypersidebar.hook.SystemUiHook;
import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.HookCall;
import unnamed.Hooks;
import unnamed.ModuleInfo;
import unnamed.SwitchedLambda;

/**
 * The module's entry (listed in META-INF/xposed/java_init.list): loaded by the framework once per
 * process of its scope. In a host's own process it hands the host's class loader and the framework
 * binding to {@link Hooks}, installs that host's hooks (SystemUI: SystemUiHook, FreeformBlankTapHook,
 * BackGestureSignalProbe; the launcher: EdgeGestureHook, FreeformRelayHook; the security center:
 * TurboLayout, SidebarOverlayProbe) and, once Application.attach gives the process a Context, arms
 * the log dump bridge and hands that Context to each installed hook.
 */
public final class XposedInit extends XposedModule {
    public static final int $stable = 8;

    public static final String SYSTEMUI = "com.android.systemui";
    public static final String LAUNCHER = "com.miui.home";
    public static final String SECURITY_CENTER = "com.miui.securitycenter";

    public final String tag = "XposedInit";
    /** The hooks installed in this process, in install order. */
    public final List<BaseHook> hooks = new CopyOnWriteArrayList<>();
    public volatile String processName;
    /** The module settings as this process reads them (ConfigSync's copy over the framework's remote prefs). */
    public final SyncedPrefs prefs = new SyncedPrefs();

    public XposedInit() {
    }

    @Override
    public void onModuleLoaded(ModuleLoadedParam param) {
        processName = param.getProcessName();
        try {
            ModuleInfo.modulePath = getModuleApplicationInfo().sourceDir;
        } catch (Throwable t) {
            HLog.warn(tag, "module path unavailable: " + t, null);
        }
    }

    @Override
    public void onPackageReady(PackageReadyParam param) {
        // Only the host's own app is hooked, not packages loaded into its process later.
        if (!param.isFirstPackage()) {
            return;
        }
        String packageName = param.getPackageName();
        List<BaseHook> forHost = hooksFor(packageName, prefs);
        if (forHost.isEmpty()) {
            return;
        }
        Hooks.hostClassLoader = param.getClassLoader();
        Hooks.installer = this::install;
        HLog.info(tag, "loaded into " + packageName + " (process " + processName + ")");
        hookAttach();
        for (BaseHook hook : forHost) {
            try {
                hook.installHooks();
                hooks.add(hook);
                HLog.info(tag, "installed " + hook.getName());
            } catch (Throwable t) {
                HLog.error(tag, "install " + hook.getName() + " failed: " + t, t);
            }
        }
    }

    /** The hooks of one host package; empty for a package outside the module's scope. */
    static List<BaseHook> hooksFor(String packageName, SyncedPrefs prefs) {
        List<BaseHook> list = new ArrayList<>();
        if (SYSTEMUI.equals(packageName)) {
            list.add(new SystemUiHook());
            list.add(new FreeformBlankTapHook());
            list.add(new BackGestureSignalProbe());
        } else if (LAUNCHER.equals(packageName)) {
            list.add(new EdgeGestureHook());
            list.add(new FreeformRelayHook());
        } else if (SECURITY_CENTER.equals(packageName)) {
            list.add(new TurboLayout(prefs));
            list.add(new SidebarOverlayProbe());
        }
        return list;
    }

    /**
     * The framework binding of {@link Hooks}: the framework runs hooker (a HookChainInterceptor over
     * the member's registry) around each call of member.
     */
    void install(Member member, XposedInterface.Hooker hooker) {
        hook((Executable) member).intercept(hooker);
    }

    /** Application.attach(Context) is the first point where the host process has a Context. */
    void hookAttach() {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            SwitchedLambda armBridge = new SwitchedLambda(-1);
            armBridge.captured = this;
            Function1<Object, Unit> callback = call -> {
                onAttach((HookCall) call, armBridge);
                return Unit.INSTANCE;
            };
            Hooks.hookMethod(attach, callback);
        } catch (Throwable t) {
            HLog.error(tag, "Application.attach hook failed: " + t, t);
        }
    }

    void onAttach(HookCall call, SwitchedLambda armBridge) {
        // SwitchedLambda's default branch arms the log dump bridge with the attach Context.
        armBridge.invoke(call);
        Object[] args = call.invocation.args;
        Object first = args.length > 0 ? args[0] : null;
        if (!(first instanceof Context)) {
            return;
        }
        Context context = (Context) first;
        if (prefs.delegate == null) {
            // The app's settings group ("hyperSidebar", RemotePrefsBridge): the framework keeps it current here.
            prefs.delegate = getRemotePreferences("hyperSidebar");
        }
        for (BaseHook hook : hooks) {
            try {
                hook.onAttachContext(context);
            } catch (Throwable t) {
                HLog.error(tag, hook.getName() + ".onAttachContext failed: " + t, t);
            }
        }
    }
}
