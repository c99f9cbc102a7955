package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

/**
 * Merged holder (ComposeResources is the same holder under real member names):
 * StringResources_androidKt.stringResource (F), SnapshotStateKt.mutableStateOf (x) and
 * produceState (z). The members that take a composer are the lowered forms.
 */
object mb {
    /** stringResource(id), lowered. */
    @JvmStatic
    fun F(id: Int, composer: Composer): String = ComposeResources.stringResource(id, composer)

    /** stringResource(id). */
    @JvmStatic
    @Composable
    fun F(id: Int): String = stringResource(id)

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun <T> x(value: T): MutableState<T> = mutableStateOf(value)

    /** produceState(initialValue, key1, producer), lowered. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> z(initialValue: T, key1: Any?, producer: Function2<*, *, *>, composer: Composer, changed: Int): State<T> =
        ComposeResources.produceState(initialValue, key1, producer, composer, changed) as State<T>

    /**
     * miuix Scaffold(modifier, topBar, bottomBar, floatingActionButton, floatingActionButtonPosition,
     * floatingToolbar, floatingToolbarPosition, snackbarHost, popupHost, containerColor,
     * contentWindowInsets, content), lowered. The call folds the default mask in: it passes zero
     * values (null, 0, 0L) for the parameters left at their defaults, so those keep the defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        modifier: androidx.compose.ui.Modifier?,
        topBar: Function2<*, *, *>?,
        bottomBar: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        floatingActionButtonPosition: Int,
        floatingToolbar: Function2<*, *, *>?,
        floatingToolbarPosition: Int,
        snackbarHost: Function2<*, *, *>?,
        popupHost: Function2<*, *, *>?,
        containerColor: Long,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val none: @Composable () -> Unit = {}
        val topContent = topBar as (@Composable () -> Unit)? ?: none
        val bottom = bottomBar as (@Composable () -> Unit)? ?: none
        val fab = floatingActionButton as (@Composable () -> Unit)? ?: none
        val body = composableOf<androidx.compose.foundation.layout.PaddingValues>(content)
        val scaffold: @Composable () -> Unit = {
            if (containerColor == 0L) {
                top.yukonga.miuix.kmp.basic.Scaffold(modifier ?: androidx.compose.ui.Modifier, topContent, bottom, fab, content = body)
            } else {
                top.yukonga.miuix.kmp.basic.Scaffold(
                    modifier ?: androidx.compose.ui.Modifier, topContent, bottom, fab,
                    androidx.compose.ui.graphics.Color(containerColor.toULong()), content = body,
                )
            }
        }
        (scaffold as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** stringResource(id, formatArgs...), lowered. */
    @JvmStatic
    fun G(id: Int, formatArgs: Array<Any?>, composer: Composer): String = ComposeResources.G(id, formatArgs, composer)

    /**
     * miuix SuperDialog(show, modifier, title, titleColor, summary, summaryColor, backgroundColor,
     * enableWindowDim, onDismissRequest, outsideMargin, insideMargin, defaultWindowInsetsPadding,
     * cornerRadius, content); the stand-in dialog takes show, title, summary, onDismissRequest and
     * content, the others are taken but not handed on.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun j(
        show: Boolean,
        modifier: androidx.compose.ui.Modifier?,
        title: String?,
        titleColor: Long,
        summary: String?,
        summaryColor: Long,
        backgroundColor: Long,
        enableWindowDim: Boolean,
        onDismissRequest: Function0<*>?,
        outsideMargin: Long,
        insideMargin: Long,
        defaultWindowInsetsPadding: Boolean,
        cornerRadius: Float,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            top.yukonga.miuix.kmp.extra.SuperDialog(
                show = show,
                title = title,
                summary = summary,
                onDismissRequest = { onDismissRequest?.invoke() },
                content = content as @Composable () -> Unit,
            )
        }
        (dialog as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
