package com.galrivex.hypersidebar.anchor;

/**
 * Result of AnchorEngine.resolveRole: the role, the class it resolved to (null unless RESOLVED),
 * the layer that decided, a candidate count and a detail line for the log.
 */
public final class RoleResolution {
    public final String role;
    public final String fqcn;
    public final Layer layer;
    public final int count;
    public final ResolveState state;
    public final String detail;

    public RoleResolution(String role, String fqcn, Layer layer, int count, ResolveState state, String detail) {
        this.role = role;
        this.fqcn = fqcn;
        this.layer = layer;
        this.count = count;
        this.state = state;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "RoleResolution(role=" + role + ", fqcn=" + fqcn + ", layer=" + layer + ", count=" + count
                + ", state=" + state + ", detail=" + detail + ")";
    }
}
