package unnamed;

import android.view.MotionEvent;

public final class dy0 {
    public static final dy0 a = new dy0();

    // True when both raw coordinates of the pointer are finite.
    public final boolean a(MotionEvent event, int pointerIndex) {
        // 2139095040 is 0x7f800000; with the sign bit cleared, anything below it is finite, so NaN
        // and infinity fail.
        return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
