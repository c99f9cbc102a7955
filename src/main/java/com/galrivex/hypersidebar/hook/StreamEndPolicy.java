package com.galrivex.hypersidebar.hook;

/** How a relayed corner stream that ends (UP or CANCEL) leaves a shown fan. */
public final class StreamEndPolicy {
    private StreamEndPolicy() {
    }

    public enum Decision {
        /** The fan stays open and switches to tap selection. */
        KEEP_FOR_TAP,
        DISMISS
    }
}
