package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics: null-safe equality and the lateinit check. */
public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Modifier.onSizeChanged(onSizeChanged). */
    public static Modifier drawWith(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /** The hooked host process's class loader (Hooks.hostClassLoader), null before the module is loaded. */
    public static ClassLoader getClassLoader() {
        return Hooks.hostClassLoader;
    }

    /** The host's class loader, or the module's own when none was handed over. */
    public static ClassLoader getSafeClassLoader() {
        ClassLoader host = Hooks.hostClassLoader;
        return host != null ? host : Hooks.class.getClassLoader();
    }

    /** Intrinsics.areEqual under the other name the code uses. */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** miuix BasicComponent(title, summary) lowered: a label row with its value, as the tech-info card lists versions. */
    public static void versionItem(Object modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object leftAction, Object rightActions, Object bottomAction, Object insideMargin, Object onClick, Object holdDownState,
            boolean enabled, boolean flag, Object interactionSource, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        top.yukonga.miuix.kmp.basic.BasicComponentKt.BasicComponent(title, summary, null, null, composer, 0, 12);
    }
}
