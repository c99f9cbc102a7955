package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1: called with the changed value (CallbackLambda kind 0 hands on to it). */
public interface ChangeHandler extends Function1 {
}
