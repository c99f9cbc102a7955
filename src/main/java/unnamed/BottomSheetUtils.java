package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.IconButtonKt;

/** Holder: miuix IconButton, lowered, under the name the layout sheet's close button uses. */
public final class BottomSheetUtils {
    /**
     * IconButton(onClick, modifier, enabled, holdDownState, backgroundColor, cornerRadius, minHeight,
     * minWidth, content) with its composer, changed flags and default mask.
     */
    public static void show(Function0 onClick, Modifier modifier, boolean enabled, boolean holdDownState,
            long backgroundColor, float cornerRadius, float minHeight, float minWidth, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, holdDownState, backgroundColor, cornerRadius, minHeight,
                minWidth, content, composer, changed, defaults);
    }
}
