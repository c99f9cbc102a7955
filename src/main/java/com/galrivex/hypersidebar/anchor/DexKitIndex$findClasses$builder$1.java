package com.galrivex.hypersidebar.anchor;

/**
 * One structural query of DexKitIndex, set by AnchorEngine.resolveRole and built into a DexKit
 * FindClass by RecyclableBridge.lookup: the package scope and the method fingerprint.
 */
public final class DexKitIndex$findClasses$builder$1 {
    public String scope;
    public MethodSpec fingerprint;
}
