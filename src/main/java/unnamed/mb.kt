package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

/**
 * Merged holder (ComposeResources is the same holder under real member names):
 * StringResources_androidKt.stringResource (F), SnapshotStateKt.mutableStateOf (x) and
 * produceState (z). The members that take a composer are the lowered forms.
 */
object mb {
    /** stringResource(id), lowered. */
    @JvmStatic
    fun F(id: Int, composer: Composer): String = ComposeResources.stringResource(id, composer)

    /** stringResource(id). */
    @JvmStatic
    @Composable
    fun F(id: Int): String = stringResource(id)

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun <T> x(value: T): MutableState<T> = mutableStateOf(value)

    /** produceState(initialValue, key1, producer), lowered. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> z(initialValue: T, key1: Any?, producer: Function2<*, *, *>, composer: Composer, changed: Int): State<T> =
        ComposeResources.produceState(initialValue, key1, producer, composer, changed) as State<T>
}
