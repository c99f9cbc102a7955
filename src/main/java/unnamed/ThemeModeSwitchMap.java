package unnamed;

public abstract class ThemeModeSwitchMap {

    public static final int[] $SwitchMap$unnamed$cm;

    static {
        // The array is sized by ThemeMode.values().length, so writing index 5 needs at least six
        // constants. Slots that are never set stay 0.
        int[] is = new int[ThemeMode.values().length];
        try {
            ThemeMode mode = ThemeMode.System;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.System;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.System;
            is[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$cm = is;
    }
}
