package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

/**
 * Merged holder: androidx.compose.runtime.Updater (z set, u reconcile), kotlin.ResultKt (A
 * throwOnFailure, l createFailure) and androidx.compose.foundation.layout.Spacer (b).
 */
object wg1 {
    /** Updater.set(value, block): the block comes first here. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun z(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        Updater<Any>(composer).set(value, block as Function2<Any, Any?, Unit>)
    }

    /**
     * Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion), a debug check in newer
     * compose-ui that node updates are not applied to a deactivated node. The served compose-ui
     * (1.9) has no such check, so there is nothing to run.
     */
    @JvmStatic
    fun u(composer: Composer) {
    }

    @JvmStatic
    fun A(result: Any?) = FailureFactory.throwOnFailure(result)

    @JvmStatic
    fun l(exception: Throwable): Any = FailureFactory.createFailure(exception)

    /** Spacer(modifier). */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier) = Spacer(modifier)

    /** miuix Switch(checked, onCheckedChange, modifier, colors, enabled); the stand-in has no colours. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun c(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier? = null, colors: Any? = null, enabled: Boolean = true) =
        top.yukonga.miuix.kmp.basic.Switch(checked = checked, onCheckedChange = onCheckedChange as ((Boolean) -> Unit)?, modifier = modifier ?: Modifier, enabled = enabled)
}
