package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/** androidx.compose.ui.geometry.RoundRectKt: RoundRect(left, top, right, bottom, cornerRadius). */
object RoundedBoxes {
    /** [radius] is a packed CornerRadius: x float bits in the high 32 bits, y in the low 32. */
    @JvmStatic
    fun fromBounds(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect =
        RoundRect(left, top, right, bottom, CornerRadius(Float.fromBits((radius shr 32).toInt()), Float.fromBits(radius.toInt())))
}
