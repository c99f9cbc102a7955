package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.theme.Colors;

import unnamed.ef0;
import unnamed.if0;
import unnamed.wm;
import unnamed.yl;

/**
 * The layout sheet's lambdas without captured state: the icons of its icon buttons, drawn like the
 * top-bar icons of MainScreenContent.kt (24 dp, the theme's onSurface colour).
 */
public final class ComposableSingletons$LayoutBottomSheetKt {
    /** Confirm: saves the pending values and closes the sheet. */
    public static final ComposableLambda b = icon(-1262081215, "confirm", "M9.5,16.2L5.3,12l-1.4,1.4l5.6,5.6L20.1,8.4L18.7,7z");
    /** Close: hides the sheet. */
    public static final ComposableLambda content = icon(-1262081184, "close",
            "M6.4,5L12,10.6L17.6,5L19,6.4L13.4,12L19,17.6L17.6,19L12,13.4L6.4,19L5,17.6L10.6,12L5,6.4z");
    /** Reset: puts the layout values back to their defaults. */
    public static final ComposableLambda resetButtonContent = icon(-1262081153, "reset",
            "M17.7,6.3A8,8 0 1 0 20,12h-2A6,6 0 1 1 16.2,7.8L13,11h7V4z");

    private static ComposableLambda icon(int key, String name, String path) {
        ImageVector.Builder builder = if0.a(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        if0.c(builder, VectorKt.addPathNodes(path), 1, if0.solid(yl.d), 1.0f, null, 1.0f, 0);
        return ComposableLambdaKt.composableLambdaInstance(key, false, new Icon(builder.build()));
    }

    /** Content of an icon button: one icon. */
    static final class Icon implements Function2 {
        final ImageVector vector;

        Icon(ImageVector vector) {
            this.vector = vector;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                long tint = ((Colors) composer.consume(wm.a)).getOnSurface();
                ef0.a(vector, null, Modifier.Companion, tint, composer, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
