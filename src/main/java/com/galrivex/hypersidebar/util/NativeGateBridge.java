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
    /** What NativeGateWorker makes of the gate marker: KILL writes "0" (native hook off), RESTORE deletes it. */
    public enum Wish { KILL, RESTORE }

    /** Set once the persist prop has been probed for a stale "0" (NativeGateWorker probes only once). */
    public static volatile boolean propChecked;

    /**
     * The gate marker file the native side reads, on shared storage so the launcher process can see
     * it; null when there is no shared storage.
     */
    public static java.io.File markerFile() {
        java.io.File root = android.os.Environment.getExternalStorageDirectory();
        return root == null ? null : new java.io.File(root, ".hsb/native_gate");
    }
}
