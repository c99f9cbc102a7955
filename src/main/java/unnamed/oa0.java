package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2. */
public interface oa0 extends Function2 {
}
