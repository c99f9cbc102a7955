package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2. */
public interface oa0 extends Function2<Object, Object, Object> {
    /** The short name that the app's implementations define; the library calls invoke. */
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
