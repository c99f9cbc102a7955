package com.galrivex.hypersidebar.anchor;

import unnamed.RecyclableBridge;

/** Structural class search over the host's dex files: DexKit through its cached RecyclableBridge. */
public final class DexKitIndex {
    public RecyclableBridge queryCache;
}
