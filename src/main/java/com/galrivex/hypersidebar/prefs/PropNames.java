/*
 * Holds a fixed array of five property name strings, each ending in hsb.evoke.
 */
package com.galrivex.hypersidebar.prefs;

public abstract class PropNames {
    public static final String[] evokeProperties = new String[]{
            "debug.hsb.evoke",
            "sys.hsb.evoke",
            "vendor.hsb.evoke",
            "persist.sys.hsb.evoke",
            "persist.hsb.evoke"
    };

}
