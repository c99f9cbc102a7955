/*
 * Runs the hooks registered in a HookRegistry around one intercepted call. intercept copies the
 * receiver and arguments from the chain into a shared HookInvocation. It then splits the
 * registered hooks into before hooks, after hooks and the remaining entries, and passes the same
 * invocation to each callback through a fresh HookParam. Before hooks run in list order, the
 * remaining entries go to HookRegistry.invokeChain, and after hooks run in reverse. The call then
 * ends by throwing the stored throwable or returning the stored result.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import kotlin.collections.CollectionsKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class HookChainInterceptor implements XposedInterface.Hooker {
    /**
     * Must be set before intercept runs; its hooks list is read on each call.
     */
    public HookRegistry registry;

    public final Object intercept(final XposedInterface.Chain chain) {
        try {
            HookRegistry coordinator_Companion_ = this.registry;

            HookInvocation info = new HookInvocation();
            info.chain = chain;
            chain.getExecutable();
            info.thisObject = chain.getThisObject();
            info.args = chain.getArgs().toArray(new Object[0]);
            // Orders the writes to info before it is passed on to callbacks.
            VarHandle.storeStoreFence();

            final List allHooks = (List) coordinator_Companion_.hooks;
            final ArrayList<BeforeHook> aroundHooks = new ArrayList<>();
            for (Object obj : allHooks) {
                if (obj instanceof BeforeHook) {
                    aroundHooks.add((BeforeHook) obj);
                }
            }
            final ArrayList beforeHooks = new ArrayList<>();
            for (Object obj : allHooks) {
                // Every registered hook must be a HookEntry, or this cast throws.
                HookEntry info0 = (HookEntry) obj;
                if (!(info0 instanceof BeforeHook) && !(info0 instanceof AfterHook)) {
                    beforeHooks.add(obj);
                }
            }
            final ArrayList afterHooks = new ArrayList<>();
            for (Object obj : allHooks) {
                if (obj instanceof AfterHook) {
                    afterHooks.add(obj);
                }
            }

            for (final BeforeHook aggregatedAround : aroundHooks) {
                info.inAfterPhase = false;
                ContinuationFunction hookCallback = aggregatedAround.callback;
                HookParam callback = new HookParam();
                callback.invocation = info;
                VarHandle.storeStoreFence();
                hookCallback.invoke(callback);
                // A before hook that sets returnEarly stops the later before hooks and the chain
                // call, but the after hooks still run.
                if (info.returnEarly) {
                    break;
                }
            }

            if (!info.returnEarly) {
                HookRegistry.invokeChain(
                    beforeHooks,
                    info,
                    0
                );
            }

            // After hooks run last-registered first. For hooks [A before, X plain, B after, C
            // after] the order is A, then the chain over [X], then C, then B.
            List reversedHooks = CollectionsKt.asReversed(afterHooks);
            VarHandle.storeStoreFence();
            ListIterator iterator = reversedHooks.listIterator(0);
            while (iterator.hasNext()) {
                final AfterHook after = (AfterHook) iterator.next();
                info.inAfterPhase = true;
                try {
                    ContinuationFunction hookCallback = after.callback;
                    HookParam callback = new HookParam();
                    callback.invocation = info;
                    VarHandle.storeStoreFence();
                    hookCallback.invoke(callback);
                } finally {
                    // The flag is cleared even when an after callback throws; such a throw ends
                    // the loop and is rethrown through the outer catch.
                    info.inAfterPhase = false;
                }
            }

            Throwable throwable = info.throwable;
            if (throwable != null) {
                throw throwable;
            }
            return info.result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it on the calling method.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
