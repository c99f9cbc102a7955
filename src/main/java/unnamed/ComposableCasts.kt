package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/*
 * Java hands composable bodies on as ComposableLambda objects. Kotlin's cast to a function type checks the
 * arity of the first FunctionN such an object implements (2), so a ComposableLambda can't be cast to a
 * composable function with parameters or a receiver: these wrap it instead.
 */

@Suppress("UNCHECKED_CAST")
fun <P> composableOf(f: Any): @Composable (P) -> Unit =
    if (f is ComposableLambda) { p -> f.invoke(p, currentComposer, 0) } else f as @Composable (P) -> Unit

@Suppress("UNCHECKED_CAST")
fun <R> composableWith(f: Any): @Composable R.() -> Unit =
    if (f is ComposableLambda) { { f.invoke(this, currentComposer, 0) } } else f as @Composable R.() -> Unit

@Suppress("UNCHECKED_CAST")
fun <R, P> composableWith1(f: Any): @Composable R.(P) -> Unit =
    if (f is ComposableLambda) { { p -> f.invoke(this, p, currentComposer, 0) } } else f as @Composable R.(P) -> Unit
