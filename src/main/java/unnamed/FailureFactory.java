package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.ResultKt;

/** kotlin.ResultKt: the failure value of a kotlin.Result, and its rethrow. */
public final class FailureFactory {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object create(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object of(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Updater.set of a node's update block: only when inserting or when the remembered value differs
     * is the value remembered and the setter applied to the node.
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
    public static void endSetters(Composer composer) {
    }

    /**
     * The step after the composite key hash in a layout node's update block. The served Compose has
     * no step here (set already applied the hash), so nothing is done.
     */
    public static void updateKeyHash(Composer composer) {
    }

    /** set under its short name. */
    public static void z(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** updateKeyHash under its short name (nothing to do in the served Compose). */
    public static void u(Composer composer) {
    }

    /** Spacer(modifier). */
    public static void b(Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** set (Updater.set) under the name the shortcut sheet uses. */
    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** updateKeyHash under the name the shortcut sheet uses (nothing to do in the served Compose). */
    public static void markUpdated(Composer composer) {
        updateKeyHash(composer);
    }

    /** Spacer(modifier) under the name the settings pages group uses. */
    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        b(composer, modifier);
    }

    /** set (Updater.set) under the name the settings pages group uses. */
    public static void updateNode(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** updateKeyHash under the name the settings pages group uses (nothing to do in the served Compose). */
    public static void applyKeyHash(Composer composer) {
        updateKeyHash(composer);
    }

    /** Updater.set under the name the tech-info card's column uses. */
    public static void provide(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void commit(Composer composer) {
    }
}
