package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.galrivex.hypersidebar.util.HLog;

import kotlin.jvm.functions.Function1;

/**
 * The module's hook registry. A callback (a Function1 taking a HookCall) is registered per
 * method or constructor of the host; the first callback for a member asks the framework binding
 * (installer, set by the module entry once the framework hands over the host process) to intercept
 * that member. The framework side calls before ahead of each call of it: callbacks registered with
 * hookBefore may rewrite the arguments in place or end the call with a result (HookParam.complete).
 * After the call it calls dispatch: callbacks registered with hookMethod/hookConstructor observe.
 * A callback that throws is logged and the call goes on as it was.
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
    private static final ConcurrentHashMap<Member, List<Function1>> beforeCallbacks = new ConcurrentHashMap<>();
    /** Members the framework binding intercepts already. */
    private static final Set<Member> installed = ConcurrentHashMap.newKeySet();

    private Hooks() {
    }

    /** Registers callback for method; throws when no framework is attached or it refuses the hook. */
    public static Object hookMethod(Member method, Function1 callback) {
        return register(callbacks, method, callback);
    }

    /** Registers callback to run before each call of method (arguments writable, may end the call). */
    public static Object hookBefore(Member method, Function1 callback) {
        return register(beforeCallbacks, method, callback);
    }

    private static synchronized Object register(ConcurrentHashMap<Member, List<Function1>> map, Member method,
            Function1 callback) {
        Installer binding = installer;
        if (binding == null) {
            throw new IllegalStateException("hook framework not attached");
        }
        if (!installed.contains(method)) {
            binding.install(method);
            installed.add(method);
        }
        map.computeIfAbsent(method, k -> new CopyOnWriteArrayList<>()).add(callback);
        return callback;
    }

    public static Object hookConstructor(Constructor<?> constructor, Function1 callback) {
        return hookMethod(constructor, callback);
    }

    /**
     * Called by the framework binding before member runs on thisObject with args: runs the before
     * callbacks in order until one ends the call. Their argument writes land in args, which the
     * binding passes on; the returned invocation says whether the call ended early (returnEarly,
     * result, throwable). Null when member has no before callback.
     */
    public static HookInvocation before(Member member, Object thisObject, Object[] args) {
        List<Function1> list = beforeCallbacks.get(member);
        if (list == null) {
            return null;
        }
        HookCall frame = frame(member, thisObject, args, null, null);
        for (Function1 callback : list) {
            try {
                callback.invoke(frame);
            } catch (Throwable t) {
                HLog.error("Hooks", "before callback on " + member.getName() + " failed: " + t, null);
            }
            if (frame.invocation.returnEarly) {
                break;
            }
        }
        return frame.invocation;
    }

    /** Called by the framework binding after member ran on thisObject with args. */
    public static void dispatch(Member member, Object thisObject, Object[] args, Object result, Throwable throwable) {
        List<Function1> list = callbacks.get(member);
        if (list == null) {
            return;
        }
        HookCall frame = frame(member, thisObject, args, result, throwable);
        frame.invocation.inAfterPhase = true;
        for (Function1 callback : list) {
            try {
                callback.invoke(frame);
            } catch (Throwable t) {
                HLog.error("Hooks", "callback on " + member.getName() + " failed: " + t, null);
            }
        }
    }

    /** One call seen through every view a callback may read; all views share the args array. */
    static HookCall frame(Member member, Object thisObject, Object[] args, Object result, Throwable throwable) {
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
        HookInvocation invocation = new HookInvocation();
        invocation.thisObject = thisObject;
        invocation.args = args;
        invocation.result = result;
        invocation.throwable = throwable;
        frame.invocation = invocation;
        return frame;
    }
}
