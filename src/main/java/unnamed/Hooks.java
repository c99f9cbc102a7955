package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.galrivex.hypersidebar.util.HLog;

import kotlin.jvm.functions.Function1;

/**
 * The module's hook registry. A callback (a Function1 taking a HookCall) is registered per
 * method or constructor of the host; the first callback for a member asks the framework binding
 * (installer, set by the module entry once the framework hands over the host process) to intercept
 * that member, and the framework side calls dispatch after every call of it. Callbacks only observe:
 * one that throws is logged and the call's result stays as it was.
 */
public final class Hooks {
    /** The framework binding: makes the framework call dispatch after each call of member. */
    public interface Installer {
        void install(Member member);
    }

    /** The host process's class loader, handed over when the framework loads the module. */
    public static volatile ClassLoader hostClassLoader;
    public static volatile Installer installer;

    private static final ConcurrentHashMap<Member, List<Function1>> callbacks = new ConcurrentHashMap<>();

    private Hooks() {
    }

    /** Registers callback for method; throws when no framework is attached or it refuses the hook. */
    public static Object hookMethod(Member method, Function1 callback) {
        Installer binding = installer;
        if (binding == null) {
            throw new IllegalStateException("hook framework not attached");
        }
        List<Function1> list = callbacks.get(method);
        if (list == null) {
            List<Function1> created = new CopyOnWriteArrayList<>();
            list = callbacks.putIfAbsent(method, created);
            if (list == null) {
                list = created;
                try {
                    binding.install(method);
                } catch (RuntimeException | Error t) {
                    callbacks.remove(method, created);
                    throw t;
                }
            }
        }
        list.add(callback);
        return callback;
    }

    public static Object hookConstructor(Constructor<?> constructor, Function1 callback) {
        return hookMethod(constructor, callback);
    }

    /** Called by the framework binding after member ran on thisObject with args. */
    public static void dispatch(Member member, Object thisObject, Object[] args, Object result, Throwable throwable) {
        List<Function1> list = callbacks.get(member);
        if (list == null) {
            return;
        }
        HookCall frame = new HookCall();
        frame.member = member;
        HookCallFrame.Scope scope = new HookCallFrame.Scope();
        scope.thisObject = thisObject;
        scope.values = args;
        scope.result = result;
        scope.throwable = throwable;
        frame.scope = scope;
        HookCall.Param param = new HookCall.Param();
        param.thisObject = thisObject;
        param.args = args;
        param.result = result;
        param.throwable = throwable;
        frame.param = param;
        for (Function1 callback : list) {
            try {
                callback.invoke(frame);
            } catch (Throwable t) {
                HLog.error("Hooks", "callback on " + member.getName() + " failed: " + t, null);
            }
        }
    }
}
