package unnamed;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Merged holder: kotlinx.coroutines.BuildersKt (launch). */
public final class LaunchUtilsKt {
    /**
     * launch(context, start, block) with Kotlin's default mask: bit 0 takes the empty context, bit 1
     * the default start (the start argument itself is not passed).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** launch under its other short name. */
    public static Job C(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    /** Modifier.alpha(alpha). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return DpModifiers.spacedBy(space);
    }

    /** Arrangement.Top, a Column's default vertical arrangement. */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical defaultScope = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    /** miuix Card(modifier, colors, insideMargin, content) with its composer, changed flags and default mask. */
    public static void launch(Modifier modifier, Object colors, Object insideMargin, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        vi0.b(modifier, (top.yukonga.miuix.kmp.basic.CardColors) colors, (androidx.compose.foundation.layout.PaddingValues) insideMargin, content, composer, changed, defaults);
    }

    /** miuix Card(modifier, colors, insideMargin, content) called with the inside margin first (the shortcut row's card). */
    public static void layoutBox(Modifier modifier, androidx.compose.foundation.layout.PaddingValues insideMargin, Object colors, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        vi0.b(modifier, (top.yukonga.miuix.kmp.basic.CardColors) colors, insideMargin, content, composer, changed, defaults);
    }

    /** Arrangement.Start, a Row's default horizontal arrangement. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal e = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /** Arrangement.Start and Arrangement.Top under the names the settings pages group uses. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal arrangeStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical arrangeTop = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    /** Modifier.onSizeChanged(onSizeChanged). */
    public static Modifier observeLayout(Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /** Arrangement.Top under the name the settings home's theme card uses. */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    /** miuix Card(modifier, colors, insideMargin, content) under the name the settings home's theme card uses. */
    public static void container(Modifier modifier, Object colors, Object insideMargin, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        launch(modifier, colors, insideMargin, content, composer, changed, defaults);
    }
}
