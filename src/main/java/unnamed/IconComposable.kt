package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Merged holder: the Icon composable for an ImageVector (a), lowered. */
object IconComposable {
    /**
     * Icon(imageVector, contentDescription, modifier, tint) with its composer, changed flags and
     * default mask; a null modifier keeps the default, a zero tint leaves the vector's own colours.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                tint = if (tint == 0L) Color.Unspecified else Color(tint.toULong()),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
