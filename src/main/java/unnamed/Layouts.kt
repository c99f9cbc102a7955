package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Holder: Compose layout members (Column is inline, so Java reaches it through here). */
object Layouts {
    /** Arrangement.Top, a Column's default vertical arrangement. */
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    /** Column(modifier, verticalArrangement, horizontalAlignment, content) (content a composable ColumnScope lambda); null takes the default. */
    @JvmStatic
    @Composable
    fun column(
        modifier: Modifier,
        verticalArrangement: Arrangement.Vertical? = null,
        horizontalAlignment: Alignment.Horizontal? = null,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = composableWith<ColumnScope>(content)
        Column(modifier, verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start, body)
    }
}
