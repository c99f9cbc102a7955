package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * kotlin.jvm.functions.Function4 (lazy-list item content: scope, index, composer, changed; a
 * four-slot suspend lambda: scope, two values, continuation).
 */
public interface qa0 extends Function4<Object, Object, Object, Object, Object> {
    /** The short name that the app's implementations define; the library calls invoke. */
    Object o(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return o(p1, p2, p3, p4);
    }
}
