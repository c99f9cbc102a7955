package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.SmallTitle

/**
 * Merged holder: a is the check-mark vector the shortcut list builds once and keeps; h is a bottom
 * sheet (miuix's sheet in the original build) drawn with material3's ModalBottomSheet: title, a
 * header slot, the content and a footer slot, shown while [show] holds; back or a swipe down calls
 * [onDismissRequest].
 */
object em {
    @JvmField
    var a: ImageVector? = null

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun h(
        show: Boolean,
        modifier: Modifier? = null,
        title: String?,
        header: Function2<*, *, *>?,
        footer: Function2<*, *, *>?,
        backgroundColor: Long,
        enableWindowDim: Boolean,
        cornerRadius: Float,
        sheetMaxWidth: Float,
        onDismissRequest: Function0<*>?,
        outsideMargin: Any?,
        dragHandleColor: Long,
        insideMargin: Long,
        defaultWindowInsetsPadding: Boolean,
        scrimColor: Long,
        allowDismiss: Boolean,
        enableNestedScroll: Boolean,
        keepContent: Boolean,
        content: Function2<*, *, *>,
    ) {
        if (!show) return
        // miuix's sheet opens whole (it has no half-open state), so the footer is on screen.
        val state = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(onDismissRequest = { onDismissRequest?.invoke() }, sheetState = state) {
            Column(Modifier.heightIn(max = 2000.dp)) {
                if (title != null) SmallTitle(title)
                (header as (@Composable () -> Unit)?)?.invoke()
                (content as @Composable () -> Unit).invoke()
                (footer as (@Composable () -> Unit)?)?.invoke()
            }
        }
    }
}
