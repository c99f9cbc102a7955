/*
 * At class load, builds an int table sized to the number of ColorSchemeMode constants, storing
 * case numbers 1 to 3 at positions 3 to 5. Each store sits in its own try block, so a
 * NoSuchFieldError skips only that entry.
 */
package unnamed;

import top.yukonga.miuix.kmp.theme.ColorSchemeMode;

public abstract class ThemeModeSwitchMap {

    public static final int[] $SwitchMap$unnamed$cm;

    static {
        int[] is = new int[ColorSchemeMode.values().length];
        try {
            ColorSchemeMode mode = ColorSchemeMode.System;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ColorSchemeMode mode = ColorSchemeMode.System;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ColorSchemeMode mode = ColorSchemeMode.System;
            is[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$cm = is;
    }
}
