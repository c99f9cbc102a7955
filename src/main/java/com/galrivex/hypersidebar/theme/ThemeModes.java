/*
 * Converts theme mode strings between the three base modes system, light and dark and their monet
 * variants, and falls back to system for anything unrecognised.
 */
package com.galrivex.hypersidebar.theme;

import java.util.List;

import unnamed.CollectionUtils;

public abstract class ThemeModes {
    public static final List<String> baseModes;

    static {
        String[] strArr = {"system", "light", "dark", "monet_system", "monet_light", "monet_dark"};
        CollectionUtils.listOf(strArr);
        baseModes = CollectionUtils.listOf(new String[]{"system", "light", "dark"});
    }

    // Maps any mode, including the monet variants, to its base mode; unknown values become "system".
    public static String toBaseMode(String str) {
        str.getClass();
        // The switch on hashCode picks a candidate and equals confirms it, so a string that only
        // collides still maps to system. For example, monet_light gives light, dark stays dark,
        // and blue gives system.
        switch (str.hashCode()) {
            case -1713126278:
                return !str.equals("monet_dark") ? "system" : "dark";
            case -1559691118:
                return str.equals("monet_light") ? "light" : "system";
            case -887328209:
                if (!str.equals("system")) {
                    return "system";
                }
                break;
            case -890235341:
                // Both monet_system and any colliding string give system, so the equals result is
                // not needed.
                str.equals("monet_system");
                return "system";
            case 3075958:
                if (!str.equals("dark")) {
                    return "system";
                }
                break;
            case 102970646:
                if (!str.equals("light")) {
                    return "system";
                }
                break;
            default:
                return "system";
        }
        return str;
    }

    public static String toMonetMode(String str, boolean z) {
        str.getClass();
        String baseMode = toBaseMode(str);
        // For example, (monet_dark, true) goes to base dark and then to monet_dark, while
        // (monet_light, false) gives light.
        return !z ? baseMode : baseMode.equals("light") ? "monet_light" : baseMode.equals("dark") ? "monet_dark" : "monet_system";
    }
}
