package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 (a composable block with a scope: scope, composer, changed). */
public interface ThreeArgFunction extends Function3 {
}
