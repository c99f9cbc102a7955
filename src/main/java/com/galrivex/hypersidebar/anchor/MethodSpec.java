package com.galrivex.hypersidebar.anchor;

import java.util.List;

/** A method fingerprint: name, parameter type names and return type name. */
public final class MethodSpec {
    public String name;
    public List<String> paramTypes;
    public String returnType;

    /** name(params):returnType, the form AnchorEngine.matchesRole builds from declared methods. */
    public final String key() {
        return name + "(" + String.join(",", paramTypes) + "):" + returnType;
    }
}
