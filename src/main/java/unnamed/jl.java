/*
 * Static forwarders used from Java: one materializes a modifier against the current composer, two
 * pass a reflected constructor or method with a callback to Hooks, and one calls LazyColumn in its
 * lowered form with the composer and mask bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Merged holder: androidx.compose.ui.ComposedModifierKt (H materializeModifier). */
public final class jl {
    public static Modifier H(Composer composer, Modifier modifier) {
        // Composed modifiers in the chain are resolved against this composer at the call site.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Hooks.hookConstructor. */
    public static Object a(java.lang.reflect.Constructor constructor, kotlin.jvm.functions.Function1 callback) {
        // Both arguments go to Hooks as given and its result is returned untouched.
        return Hooks.hookConstructor(constructor, callback);
    }

    /** Hooks.hookMethod. */
    public static Object b(java.lang.reflect.Method method, kotlin.jvm.functions.Function1 callback) {
        return Hooks.hookMethod(method, callback);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) with its default
     * mask; the nulls and false stand for the defaulted parameters.
     */
    public static void g(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        // The arguments are put into LazyColumn's own order: reverseLayout moves up to fourth, and
        // true fills userScrollEnabled, so the list always scrolls by touch.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, true, overscrollEffect, content, composer, changed, defaults);
    }
}
