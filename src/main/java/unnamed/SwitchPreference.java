package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

/** Merged holder: miuix SuperSwitch (switchPreference) and the text composable (label), lowered; also the base of NoOpCallback (m). */
public abstract class SwitchPreference {
    public abstract void m();

    /** SuperSwitch(checked, onCheckedChange, title, modifier, summary) with its composer, changed flags and default mask. */
    public static void switchPreference(boolean checked, Function1 onCheckedChange, String title, Modifier modifier, String summary, Composer composer, int changed, int defaults) {
        SectionCalls.switchPreference(checked, onCheckedChange, title, modifier, summary, composer, changed, defaults);
    }

    /** The text composable, as FlagUtils.c. */
    public static void label(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextCalls.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
