/*
 * Provides a single shared executor named Dispatchers.IO that forwards every task to a limited
 * view of CoreDispatchers.INSTANCE, and refuses to be closed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends BaseDispatcher implements Executor {
    public static final IoDispatcher instance = new IoDispatcher();
    /**
     * The limit comes from the kotlinx.coroutines.io.parallelism property, seeded with the larger
     * of 64 and the CPU count: 8 CPUs give 64, and 128 CPUs give 128.
     */
    public static final DispatcherImpl dispatcher = CoreDispatchers.INSTANCE.limited(SystemPropertyUtils.intProperty(64 >= SystemProps.cpuCount ? 64 : SystemProps.cpuCount, 12, "kotlinx.coroutines.io.parallelism"));

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void dispatch(ScrollConfig scrollConfig, Runnable runnable) {
        dispatcher.dispatch(scrollConfig, runnable);
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatch(EmptyScrollConfig.INSTANCE, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
