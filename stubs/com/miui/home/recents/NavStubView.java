// Stand-in for the launcher's (com.miui.home) full-screen gesture view, holding only what
// EdgeGestureHook looks up: the view class by name, its swipe-stop decision onSwipeStop(boolean
// shouldBack) and a gesture processor field whose onPointerEvent(MotionEvent, view) feeds it events.
// The real view runs the launcher's home/back/recents gestures; here a swipe that ends away from
// the edge asks for back.
package com.miui.home.recents;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class NavStubView extends View {

    /** The launcher's gesture state machine; it sees each event of the view. */
    public static class GestureProcessor {
        public int events;
        public boolean inGesture;

        public void onPointerEvent(MotionEvent event, NavStubView view) {
            events++;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                inGesture = true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (inGesture) {
                    inGesture = false;
                    view.onSwipeStop(action == MotionEvent.ACTION_UP);
                }
            }
        }
    }

    private final GestureProcessor processor = new GestureProcessor();
    /** Last decision of onSwipeStop; true when a back was performed. */
    public boolean backPerformed;

    public NavStubView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        processor.onPointerEvent(event, this);
        return true;
    }

    public void onSwipeStop(boolean shouldBack) {
        backPerformed = shouldBack;
    }
}
