package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Merged holder: androidx.compose.ui.ComposedModifierKt (applyModifier is materializeModifier). */
public final class ComposeRememberHelper {
    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Hooks.hookMethod: callback observes every call of method. */
    public static Object hook(java.lang.reflect.Method method, kotlin.jvm.functions.Function1 callback) {
        return Hooks.hookMethod(method, callback);
    }

    /** materializeModifier under the other names the code uses. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** miuix SuperDropdown (items, selectedIndex, title, modifier, ..., onSelectedIndexChange), lowered. */
    public static void dropdownMenu(java.util.List items, int selectedIndex, String title, Modifier modifier, Object titleColor, String summary, Object summaryColor, Object dropdownColors, boolean flag1, boolean flag2, kotlin.jvm.functions.Function1 onSelectedIndexChange, Composer composer, int changed, int changed1) {
        DropdownCalls.dropdown(items, selectedIndex, title, modifier, titleColor, summary, summaryColor, dropdownColors, flag1, flag2, onSelectedIndexChange, composer, changed, changed1);
    }

    /** Hooks.hookMethod under its own name. */
    public static Object hookMethod(java.lang.reflect.Method method, kotlin.jvm.functions.Function1 callback) {
        return Hooks.hookMethod(method, callback);
    }

    /** A log-only hook (a probe): Hooks.hookMethod as well. */
    public static Object probeMethod(java.lang.reflect.Method method, kotlin.jvm.functions.Function1 callback) {
        return Hooks.hookMethod(method, callback);
    }

    /** materializeModifier under its short name. */
    public static Modifier H(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
    /** kotlin.io.CloseableKt.closeFinally: closes after a failure, keeping the failure primary. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin.io.FilesKt.writeText in UTF-8. */
    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    public static Modifier rememberModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
