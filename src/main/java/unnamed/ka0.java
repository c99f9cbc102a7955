package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1. */
public interface ka0 extends Function1 {
}
