package unnamed

import androidx.compose.ui.input.pointer.PointerType

/** androidx.compose.ui.input.pointer.PointerType.toString, for a type kept as its int. */
object PointerTypeNames {
    @JvmStatic
    @JvmName("toText")
    fun toText(type: PointerType): String = type.toString()
}
