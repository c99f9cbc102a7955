/*
 * Stateless singleton factory that wraps each given collector in a new `DefaultHandler`. Equality
 * is identity only, and the hash is a constant -1.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DefaultHandlerFactory implements HandlerFactory {
    public static final DefaultHandlerFactory INSTANCE = new DefaultHandlerFactory();

    @Override
    public final MotionScheme create(FlowCollector flowCollector) {
        DefaultHandler handler = new DefaultHandler();
        handler.collector = flowCollector;
        // Publishes the collector field before the handler is returned.
        VarHandle.storeStoreFence();
        return handler;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
