package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** androidx.compose.runtime.internal.ComposableLambda under its short name. */
typealias jo = ComposableLambda

/** invoke for content without a receiver: (composer, changed). */
fun ComposableLambda.h(composer: Composer, changed: Int): Any? = invoke(composer, changed)

/** invoke for content with one argument (a scope): (p1, composer, changed). */
fun ComposableLambda.f(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
