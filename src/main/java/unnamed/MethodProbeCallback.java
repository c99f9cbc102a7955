package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import com.galrivex.hypersidebar.hook.BackGestureSignalProbe;
import com.galrivex.hypersidebar.util.HLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hook callbacks of BackGestureSignalProbe's second pass (kind 0): logs the calls of one method
 * under tag ("EdgeHandler.*" with the method name for the star), at most maxLogPerMethod times
 * per method, counted in tagCounter, which all methods of the class share.
 */
public final class MethodProbeCallback implements Function1<Object, Object> {
    public final int kind;
    public Method method;
    public ConcurrentHashMap tagCounter;
    public int maxLogPerMethod;
    public BackGestureSignalProbe probe;
    public String tag;

    public MethodProbeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HookCallFrame frame = (HookCallFrame) arg;
        String label = tag.replace("*", method.getName());
        Integer seen = (Integer) tagCounter.merge(label, 1, (a, b) -> (Integer) a + (Integer) b);
        if (seen <= maxLogPerMethod) {
            Object[] values = frame.scope.values != null ? frame.scope.values : new Object[0];
            HLog.log("BgProbe", label + "#" + seen + " args=" + Arrays.toString(values));
        }
        return Unit.INSTANCE;
    }
}
