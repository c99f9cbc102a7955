package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch with its defaults, for Java callers. */
public final class CoroutineLauncher {
    /** launch(scope, context, block); mask bit 1 takes the empty context. The start is always DEFAULT. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** androidx.compose.foundation.layout.Arrangement.Start, a Row's arrangement. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal ROW_ARRANGEMENT =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /** miuix Card(modifier, colors, insideMargin, content) with its composer, changed flags and default mask (the diagnostics card). */
    public static void launch(androidx.compose.ui.Modifier modifier, Object colors, Object insideMargin, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LaunchUtilsKt.launch(modifier, colors, insideMargin, content, composer, changed, defaults);
    }
}
