package com.galrivex.hypersidebar.anchor;

/** Outcome of a role resolution. */
public enum ResolveState {
    RESOLVED,
    NOT_FOUND,
    AMBIGUOUS
}
