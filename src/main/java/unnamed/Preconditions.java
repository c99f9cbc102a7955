package unnamed;

import kotlin.KotlinNothingValueException;

/** Merged holder of Kotlin's precondition failures. */
public final class Preconditions {
    /** What follows a call that returns Nothing: kotlin.KotlinNothingValueException. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
