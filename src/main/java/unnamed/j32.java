package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import top.yukonga.miuix.kmp.theme.TextStylesKt;

/** miuix's text style local: a is top.yukonga.miuix.kmp.theme.LocalTextStyles. */
public final class j32 {
    public static final ProvidableCompositionLocal a = TextStylesKt.getLocalTextStyles();
}
