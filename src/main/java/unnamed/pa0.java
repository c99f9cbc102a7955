package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3. */
public interface pa0 extends Function3<Object, Object, Object, Object> {
    /** The short name that the app's implementations define; the library calls invoke. */
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
