package com.galrivex.hypersidebar.anchor;

import java.util.List;

/**
 * What a role looks like: hint class names tried first, method fingerprints every candidate must
 * declare, the package scope of the structural search and the superclass rule.
 */
public final class RoleSpec {
    public String role;
    public List<MethodSpec> fingerprints;
    public List<String> hints;
    public String scope;
    public SuperRule superRule;
}
