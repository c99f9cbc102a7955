package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics: null-safe equality. */
public final class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * miuix BasicComponent(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions)
     * with the rest of its parameters at their defaults (the shortcut list's row); the call's own
     * change flags and default mask are not handed on (0: compare every argument).
     */
    public static void renderItem(androidx.compose.ui.Modifier modifier, String title, Object titleColor, String summary,
            Object summaryColor, kotlin.jvm.functions.Function2 leftAction, kotlin.jvm.functions.Function3 rightActions,
            Object unused7, Object unused8, Object unused9, Object unused10, boolean unused11, boolean unused12,
            Object unused13, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        top.yukonga.miuix.kmp.basic.BasicComponentRowKt.BasicComponent(modifier, title,
                (top.yukonga.miuix.kmp.basic.BasicComponentColors) titleColor, summary,
                (top.yukonga.miuix.kmp.basic.BasicComponentColors) summaryColor, leftAction, rightActions, true,
                composer, 0, 0);
    }
}
