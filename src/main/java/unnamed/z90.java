package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0. */
public interface z90 extends Function0<Object> {
    /** The short name that the app's implementations define; the library calls invoke. */
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
