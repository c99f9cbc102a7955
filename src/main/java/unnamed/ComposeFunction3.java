package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 (a composable lambda with one argument: arg, composer, changed). */
public interface ComposeFunction3 extends Function3 {
}
