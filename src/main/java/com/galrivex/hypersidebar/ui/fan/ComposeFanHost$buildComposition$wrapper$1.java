package com.galrivex.hypersidebar.ui.fan;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The root view of a fan window (built by ComposeFanHost.buildComposition). The window takes no
 * touches of its own: the gesture stream is handed in through dispatchTouchEvent (DispatchTask2
 * variant 9), and events that arrive after the window was taken down are dropped.
 */
public final class ComposeFanHost$buildComposition$wrapper$1 extends FrameLayout {
    private final ComposeFanHost host;

    public ComposeFanHost$buildComposition$wrapper$1(ComposeFanHost host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (host.wrapper != this || !isAttachedToWindow()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }
}
