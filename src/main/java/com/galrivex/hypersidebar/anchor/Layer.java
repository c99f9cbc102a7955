package com.galrivex.hypersidebar.anchor;

/** Which layer of AnchorEngine.resolveRole produced a resolution: a hint name, the structural index, or none. */
public enum Layer {
    HINT,
    STRUCTURAL,
    NONE
}
