package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder: kotlinx.coroutines.Dispatchers (f is Dispatchers.IO). */
object qu {
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO
}
