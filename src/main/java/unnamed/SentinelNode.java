package unnamed;

import java.lang.invoke.VarHandle;

public final class SentinelNode {
    public static final SentinelNode INSTANCE;

    public SentinelNode next;

    static {
        SentinelNode sentinel = new SentinelNode();
        // The fence orders the sentinel's construction before it is published in INSTANCE.
        VarHandle.storeStoreFence();
        INSTANCE = sentinel;
    }

}
