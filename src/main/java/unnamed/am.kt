package unnamed

import kotlinx.coroutines.delay

/** Merged holder of kotlinx.coroutines top-level functions (r is DelayKt.delay). */
object am {
    @JvmStatic
    suspend fun r(timeMillis: Long) = delay(timeMillis)
}
