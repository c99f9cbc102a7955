// Stand-in for SystemUI's back-gesture handler (com.android.systemui.navigationbar.gestural.
// EdgeBackGestureHandler), holding only what BackGestureSignalProbe looks up: the class by name and
// its updateIsEnabled(), which SystemUI calls when the back gesture is turned on or off. Here it
// only counts the calls.
package com.android.systemui.navigationbar.gestural;

public class EdgeBackGestureHandler {
    public int updates;

    public void updateIsEnabled() {
        updates++;
    }
}
