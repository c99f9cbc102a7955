package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hook entries (BeforeHook, AfterHook, or replacing HookEntry) that a HookChainInterceptor runs
 * around each call of the member it intercepts.
 */
public final class HookRegistry {
    public final List<HookEntry> hooks = new CopyOnWriteArrayList<>();

    /**
     * Runs the call from position index of the replacing entries: the entry there stands in for the
     * call and its callback's return value becomes the result; past the last one the original runs
     * with info.args. The outcome lands in info (result, or the throwable the call threw).
     */
    public static void invokeChain(List entries, HookInvocation info, int index) {
        try {
            if (index < entries.size()) {
                HookEntry entry = (HookEntry) entries.get(index);
                HookParam param = new HookParam();
                param.invocation = info;
                info.result = entry.callback.invoke(param);
            } else {
                info.result = info.chain.proceed(info.args);
            }
            info.throwable = null;
        } catch (Throwable t) {
            info.result = null;
            info.throwable = t;
        }
    }
}
