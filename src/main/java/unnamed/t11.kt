package unnamed

import androidx.navigation3.runtime.NavKey

/** androidx.navigation3.runtime.NavKey under its short name: the type of a back stack's keys. */
typealias t11 = NavKey
