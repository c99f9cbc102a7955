package com.galrivex.hypersidebar.ui.fan;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The root view of a fan window (built by ComposeFanHost.buildComposition). The touches the window
 * takes in the fan's tap mode, and those DispatchTask2 variant 9 hands in, go to the fan's controller;
 * events that arrive after the window was taken down are dropped.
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
        return host.controller.dispatchTouch(event, true);
    }
}
