package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.util.concurrent.ConcurrentHashMap;

import com.galrivex.hypersidebar.util.HLog;

import io.github.libxposed.api.XposedInterface;

import kotlin.jvm.functions.Function1;

/**
 * The module's hook registry. A callback (a Function1 taking a HookCall) is registered per
 * method or constructor of the host as an entry of that member's HookRegistry: hookBefore adds a
 * BeforeHook (it may rewrite the arguments in place or end the call with a result,
 * HookParam.complete), hookMethod/hookConstructor an AfterHook (it observes the outcome). The first
 * entry for a member asks the framework binding (installer, set by the module entry once the
 * framework hands over the host process) to intercept that member with a HookChainInterceptor over
 * its registry, which runs the entries around each call. A callback that throws is logged and the
 * call goes on as it was.
 */
public final class Hooks {
    /** The framework binding: makes the framework run hooker around each call of member. */
    public interface Installer {
        void install(Member member, XposedInterface.Hooker hooker);
    }

    /** The host process's class loader, handed over when the framework loads the module. */
    public static volatile ClassLoader hostClassLoader;
    public static volatile Installer installer;

    /** The registry of each member the framework binding intercepts already. */
    private static final ConcurrentHashMap<Member, HookRegistry> registries = new ConcurrentHashMap<>();

    private Hooks() {
    }

    /** Registers callback for method; throws when no framework is attached or it refuses the hook. */
    public static Object hookMethod(Member method, Function1 callback) {
        AfterHook entry = new AfterHook();
        entry.callback = asEntryCallback(method, callback);
        return register(method, entry, callback);
    }

    /** Registers callback to run before each call of method (arguments writable, may end the call). */
    public static Object hookBefore(Member method, Function1 callback) {
        BeforeHook entry = new BeforeHook();
        entry.callback = asEntryCallback(method, callback);
        return register(method, entry, callback);
    }

    private static synchronized Object register(Member method, HookEntry entry, Function1 callback) {
        Installer binding = installer;
        if (binding == null) {
            throw new IllegalStateException("hook framework not attached");
        }
        HookRegistry registry = registries.get(method);
        if (registry == null) {
            registry = new HookRegistry();
            HookChainInterceptor interceptor = new HookChainInterceptor();
            interceptor.registry = registry;
            binding.install(method, interceptor);
            registries.put(method, registry);
        }
        registry.hooks.add(entry);
        return callback;
    }

    public static Object hookConstructor(Constructor<?> constructor, Function1 callback) {
        return hookMethod(constructor, callback);
    }

    /**
     * The entry callback HookChainInterceptor runs: hands callback the call as a HookCall sharing
     * the interceptor's invocation (so complete() and argument writes land there). After a
     * constructor the receiver is the new instance.
     */
    static ContinuationFunction asEntryCallback(Member member, Function1 callback) {
        return resume -> {
            HookInvocation invocation = ((HookParam) resume).invocation;
            if (invocation.thisObject == null && invocation.inAfterPhase && member instanceof Constructor) {
                invocation.thisObject = invocation.result;
            }
            HookCall frame = frame(member, invocation.thisObject, invocation.args, invocation.result, invocation.throwable);
            frame.invocation = invocation;
            try {
                callback.invoke(frame);
            } catch (Throwable t) {
                HLog.error("Hooks", "callback on " + member.getName() + " failed: " + t, null);
            }
            return kotlin.Unit.INSTANCE;
        };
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
