/*
 * Static forwarders to rememberSaveable, which keeps a value across recomposition and restores it
 * after the state is saved; a new value is made by init when any input changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.saveable.RememberSaveableKt. */
public final class jh1 {
    /** rememberSaveable(inputs, init), with the automatic saver. */
    public static Object F(Object[] inputs, Function0 init, Composer composer) {
        // The changed flags are fixed at 0 here, while H passes on the caller's flags.
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }

    /** rememberSaveable(inputs, saver, init). */
    public static Object H(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        // The casts only narrow the raw types for the generic call; the result still comes back as
        // Object.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (Function0<? extends Object>) init, composer, changed);
    }
}
