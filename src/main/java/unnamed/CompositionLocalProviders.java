package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder: kotlin.ResultKt (createFailure), the Updater.set step of a layout node's update
 * block (set, with updateNode/syncKeyHash the step after the key hash) and compose-ui text's
 * Float.ceilToInt.
 */
public final class CompositionLocalProviders {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Updater.set: only when inserting or when the remembered value differs is the value remembered
     * and the setter applied to the node.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The end of the setters before the modifier in a layout node's update block. The served Compose
     * has no step here (the composite key hash is complete after set), so nothing is done.
     */
    public static void updateNode(Composer composer) {
    }

    /** updateNode under the other name the code uses. */
    public static void syncKeyHash(Composer composer) {
    }

    /** ceil(value) rounded to an int, as text layout sizes are taken. */
    public static int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
