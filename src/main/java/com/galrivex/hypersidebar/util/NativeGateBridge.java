package com.galrivex.hypersidebar.util;

/**
 * The native launcher hook's gate. Only the member the relay service reads is here so far.
 */
public final class NativeGateBridge {
    /** The gate's switch property; the native side counts anything but "0" as on. */
    static final String PROP = "persist.hsb.native.hook";

    private NativeGateBridge() {
    }

    /** Whether the native gate is switched on, so a launch may take the non-root path. */
    public static boolean isReady() {
        return !"0".equals(SysProps.getProp(PROP));
    }

    /** Same switch as isReady: a relayed launch may take the non-root path while the gate is on. */
    public static boolean isActive() {
        return isReady();
    }
}
