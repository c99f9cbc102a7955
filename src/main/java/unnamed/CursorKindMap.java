/*
 * At class load, builds an int table sized to the number of HandleType constants. Positions 0, 1
 * and 2 get the values 1, 2 and 3, and any other slot stays 0.
 */
package unnamed;

public abstract class CursorKindMap {
    // Ordinal lookup table for switches over HandleType.
    public static final int[] $SwitchMap$unnamed$HandleType;

    static {
        int[] ordinals = new int[HandleType.values().length];
        // Each try catches NoSuchFieldError, so a failed lookup leaves that slot at 0 instead of
        // failing class initialization.
        try {
            HandleType handle = HandleType.Cursor;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HandleType handle = HandleType.Cursor;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HandleType handle = HandleType.Cursor;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HandleType = ordinals;
    }
}
