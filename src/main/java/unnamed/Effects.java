/*
 * Lets Java code start Compose side effects keyed on one value; each call passes 0 as the changed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.EffectsKt. */
public final class Effects {
    /** LaunchedEffect(key1, block): the block comes first here. */
    public static void launchedEffect(Function2 block, Composer composer, Object key1) {
        // The argument order is swapped back here, because Compose takes the key before the block.
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }
}
