package com.galrivex.hypersidebar.hook;

import android.view.MotionEvent;

import unnamed.ArrayUtils;
import unnamed.HookCallFrame;
import unnamed.MonitorCounter;
import com.galrivex.hypersidebar.util.HLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BackGestureSignalProbe's log-only callback on one observation point (edge). Every call is
 * counted; for a motion-event point (edge.enabled) only DOWN, UP and CANCEL are logged with their
 * raw position, for the others the first six calls are logged with their arguments.
 */
public final class BackGestureHitLogger implements Function1<Object, Object> {
    public MonitorCounter counter;
    public BackGestureSignalProbe.EdgeCls edge;
    public BackGestureSignalProbe probe;

    @Override
    public Object invoke(Object arg) {
        HookCallFrame frame = (HookCallFrame) arg;
        MonitorCounter counter = this.counter;
        counter.count++;
        Object[] values = frame.scope.values != null ? frame.scope.values : new Object[0];
        String point = edge.className.substring(edge.className.lastIndexOf('.') + 1) + "#" + edge.methodName;
        if (edge.enabled) {
            Object first = ArrayUtils.firstOrNull(values);
            MotionEvent event = first instanceof MotionEvent ? (MotionEvent) first : null;
            int action = event != null ? event.getActionMasked() : -1;
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                HLog.log("BgProbe", "hit#" + counter.count + " " + point + " a=" + action + " xy="
                        + (int) event.getRawX() + "," + (int) event.getRawY());
            }
        } else if (counter.count <= 6) {
            HLog.log("BgProbe", "hit#" + counter.count + " " + point + " args=" + java.util.Arrays.toString(values));
        }
        return Unit.INSTANCE;
    }
}
