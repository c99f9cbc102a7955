package com.galrivex.hypersidebar.anchor;

/**
 * One structural query of DexKitIndex: the package scope and method fingerprint set by
 * AnchorEngine.resolveRole, or a single class name and method for RecyclableBridge.findClasses.
 */
public final class DexKitIndex$findClasses$builder$1 {
    public String scope;
    public MethodSpec fingerprint;
    public String className;
    public MethodSpec method;
}
