package com.galrivex.hypersidebar.util;

/**
 * The grade a misclick Verdict gives an expansion. The code names no constant of it (Verdict only
 * compares and hashes the value), so none is made up here.
 */
public enum Tier {
}
