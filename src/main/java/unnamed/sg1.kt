package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.SmallTitle

/** Merged holder: miuix SmallTitle (b, with its inside margin). */
object sg1 {
    @JvmStatic
    @Composable
    fun b(text: String, insideMargin: PaddingValues? = null) =
        if (insideMargin == null) SmallTitle(text = text) else SmallTitle(text = text, insideMargin = insideMargin)
}
