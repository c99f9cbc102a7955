/*
 * Reads a composition local's current value through an accessor scope, so Java code can reach the
 * Kotlin property getter.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/** CompositionLocalAccessorScope.currentValue of a local, for Java callers. */
public final class NodeUtils {
    public static Object readLocal(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
