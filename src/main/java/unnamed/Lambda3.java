package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function the app's lambdas implement (kotlin.jvm.functions.Function3). */
public interface Lambda3 extends Function3 {
}
