/*
 * Java entry points that each create the same remembered, tracked composable lambda; they differ
 * only in name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime.internal.ComposableLambdaKt: a remembered, tracked composable lambda. */
public final class ComposableLambdas {
    /**
     * The key must stay stable at a call site, so recomposition reuses the remembered lambda and
     * updates its block instead of building a new one.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * Delegates to composableLambda, so all three methods behave identically.
     */
    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
