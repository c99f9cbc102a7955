/*
 * Turns lifecycle samples into buffer start and end events on collector. In Main mode, code 4
 * emits a fresh BufferList and code 5 emits a BufferEmitEvent for it, each in its own coroutine.
 * onStop and onDispose close any open buffer without suspending.
 */
package unnamed

import kotlinx.coroutines.launch

class StateSyncController : BaseHolder(), LifecycleObserver {

    var collector: FlowCollector? = null
    var buffer: BufferList? = null

    /**
     * Does nothing while a buffer is open; the new buffer is stored only after emit returns.
     */
    suspend fun beginBuffer(controller: StateSyncController) {
        if (controller.buffer == null) {
            val newBuffer = BufferList()
            controller.collector!!.emit(newBuffer)
            controller.buffer = newBuffer
        }
    }

    suspend fun flushBuffer(controller: StateSyncController) {
        val buffer = controller.buffer
        if (buffer != null) {
            val exitEvent = BufferEmitEvent(buffer)
            controller.collector!!.emit(exitEvent)
            controller.buffer = null
        }
    }

    override fun onLifecycleEvent(samples: SampleList, mode: CollectionMode, timeNanos: Long) {
        if (mode == CollectionMode.Main) {
            val code = samples.code
            if (code == 4) {
                coroutineScope.launch {
                    beginBuffer(this@StateSyncController)
                }
            } else if (code == 5) {
                coroutineScope.launch {
                    flushBuffer(this@StateSyncController)
                }
            }
        }
    }

    override fun onStop() {
        releaseBuffer()
    }

    /**
     * Uses tryEmit, which does not suspend; the buffer is cleared whether or not the event was
     * accepted.
     */
    fun releaseBuffer() {
        val buffer = this.buffer
        if (buffer != null) {
            val exitEvent = BufferEmitEvent(buffer)
            collector!!.tryEmit(exitEvent)
            this.buffer = null
        }
    }

    override fun onDispose() {
        releaseBuffer()
    }
}
