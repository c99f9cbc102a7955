package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Merged holder: kotlin.jvm.internal.Intrinsics.areEqual (f) and BackgroundKt.background (h). */
object wi0 {
    @JvmStatic
    fun f(first: Any?, second: Any?): Boolean = first == second

    /** Modifier.background(color, shape). */
    @JvmStatic
    @JvmName("h")
    fun h(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** The hooked host's class loader (the module's own before the framework hands one over). */
    @JvmStatic
    fun p(): ClassLoader = ObjectUtils.getSafeClassLoader()

    /** androidx.activity.compose.BackHandler(enabled, onBack). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(enabled: Boolean = true, onBack: Function0<*>) =
        androidx.activity.compose.BackHandler(enabled) { onBack.invoke() }
}
