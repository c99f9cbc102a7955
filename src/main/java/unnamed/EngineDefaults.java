package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import top.yukonga.miuix.kmp.theme.TextStyles;
import top.yukonga.miuix.kmp.theme.TextStylesKt;

public abstract class EngineDefaults {

    public static final ProvidableCompositionLocal<TextStyles> DEFAULT_POOL;
    /** The same miuix LocalTextStyles under the other names callers use. */
    public static final ProvidableCompositionLocal<TextStyles> local = TextStylesKt.getLocalTextStyles();
    public static final ProvidableCompositionLocal<TextStyles> INSTANCE = local;

    static {
        // Built once during class initialization and shared by every user of DEFAULT_POOL.
        DEFAULT_POOL = TextStylesKt.getLocalTextStyles();
    }
}
