package unnamed

import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Dp's value-class helpers for Dp values kept as their float: equals and toString. */
object ConfigHolder {
    @JvmStatic
    fun equal(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
