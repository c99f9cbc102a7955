package unnamed

import androidx.compose.ui.Modifier

/** androidx.compose.ui.Modifier under its short name. */
typealias px0 = Modifier

/** then. */
fun Modifier.c(other: Modifier): Modifier = then(other)
