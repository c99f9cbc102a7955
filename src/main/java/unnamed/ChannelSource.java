/*
 * Wraps an existing channel (the FlingDecay field) as a flow. When capacity is -3, which the
 * one-argument constructor sets, collectTo emits straight from that channel and produceIn hands
 * the channel itself back. Any other capacity defers to the ChannelFlow superclass, which builds
 * its own pipeline. create and fuse build new instances around the same channel, and every
 * suspending path returns COROUTINE_SUSPENDED unchanged or Unit once finished.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChannelSource extends ChannelFlow {
    private volatile int consumed$volatile;
    public final FlingDecay channel;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelSource.class, "consumed$volatile");
    }

    public ChannelSource(FlingDecay flingDecay) {
        // Capacity -3 with SUSPEND is the configuration that collectTo and produceIn test for to
        // take their direct path.
        this(flingDecay, ChannelDefaults.Default, -3, BufferOverflow.SUSPEND);
    }

    @Override // unnamed.ChannelFlow
    public final Object collectTo(Step collector, ContinuationCallback continuationCallback) {
        // The direct path emits the channel's elements into the collector in this coroutine; other
        // capacities let the superclass decide how to buffer.
        if (this.capacity == -3) {
            Object result = SampleMatcher.emitAll(collector, this.channel, false, (BaseContinuation) continuationCallback);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            Object result = super.collectTo(collector, continuationCallback);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.ChannelFlow
    public final String describe() {
        return "channel=" + this.channel;
    }

    @Override // unnamed.ChannelFlow
    public final Object produceTo(ProducerScope producerScope, ContinuationCallback continuationCallback) {
        // A producer scope is adapted into a collector, so the channel's elements are emitted into
        // that scope rather than to a caller.
        Object result = SampleMatcher.emitAll(new ChannelCollector(producerScope), this.channel, false, (BaseContinuation) continuationCallback);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.ChannelFlow
    public final ChannelFlow create(ScrollConfig scrollConfig, int capacity, BufferOverflow onBufferOverflow) {
        // Keeps the same channel and takes only the new scroll config, capacity and overflow
        // policy, so the result uses the direct path only when capacity is -3.
        return new ChannelSource(this.channel, scrollConfig, capacity, onBufferOverflow);
    }

    @Override // unnamed.ChannelFlow
    public final ChannelFlowTransform fuse() {
        // Builds a new instance through the one-argument constructor, so the result has capacity
        // -3 and SUSPEND whatever this instance's settings were.
        return new ChannelSource(this.channel);
    }

    @Override // unnamed.ChannelFlow
    public final FlingDecay produceIn(CoroutineScope coroutineScope) {
        // With capacity -3 no new coroutine or channel is made; callers receive the wrapped
        // channel itself and share it with any other reader.
        if (this.capacity == -3) {
            return this.channel;
        }
        return super.produceIn(coroutineScope);
    }

    public ChannelSource(FlingDecay flingDecay, ScrollConfig scrollConfig, int capacity, BufferOverflow onBufferOverflow) {
        super(scrollConfig, capacity, onBufferOverflow);
        this.channel = flingDecay;
        this.consumed$volatile = 0;
    }
}
