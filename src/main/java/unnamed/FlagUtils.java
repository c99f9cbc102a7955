package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Merged holder: androidx.compose.runtime.RecomposeScopeImplKt (changedFlags is updateChangedFlags). */
public final class FlagUtils {
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags under the other name the code uses. */
    public static int flagBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * The text composable (text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
     * textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style) with its composer,
     * changed flags and default mask.
     */
    public static void c(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextCalls.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The same text composable under the other name the code uses. */
    public static void drawText(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextCalls.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** miuix SuperSwitch (checked, onCheckedChange, title, modifier, summary), lowered. */
    public static void switchPreference(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, String title, androidx.compose.ui.Modifier modifier, String summary, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SectionCalls.switchPreference(checked, onCheckedChange, title, modifier, summary, composer, changed, defaults);
    }

    /** updateChangedFlags under the short name the restart lambdas use. */
    public static int bit(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name AppSelectionCollector uses. */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags under its own name (AppSelectionContent). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The same text composable under the name the settings pages group uses. */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextCalls.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** miuix SuperSwitch under the name the settings home's theme card uses. */
    public static void switchRow(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, String title, androidx.compose.ui.Modifier modifier, String summary, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        switchPreference(checked, onCheckedChange, title, modifier, summary, composer, changed, defaults);
    }
}
