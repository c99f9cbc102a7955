package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0. */
public interface z90 extends Function0 {
}
