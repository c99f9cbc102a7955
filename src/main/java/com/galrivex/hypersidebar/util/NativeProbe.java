/*
 * Declares JNI entry points that have no Java body; their native library must already be loaded,
 * or calls throw UnsatisfiedLinkError.
 */
package com.galrivex.hypersidebar.util;

// 原生（JNI）探针
public abstract class NativeProbe {
    public static native String nativeGetProp(String key);

    public static native String report();

    public static native void retry();
}
