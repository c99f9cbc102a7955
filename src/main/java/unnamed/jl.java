package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Merged holder: androidx.compose.ui.ComposedModifierKt (H materializeModifier). */
public final class jl {
    public static Modifier H(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Hooks.hookConstructor. */
    public static Object a(java.lang.reflect.Constructor constructor, kotlin.jvm.functions.Function1 callback) {
        return Hooks.hookConstructor(constructor, callback);
    }

    /** Hooks.hookMethod. */
    public static Object b(java.lang.reflect.Method method, kotlin.jvm.functions.Function1 callback) {
        return Hooks.hookMethod(method, callback);
    }
}
