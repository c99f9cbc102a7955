package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1. */
public interface ka0 extends Function1<Object, Object> {
    /** The short name that the app's implementations define; the library calls invoke. */
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
