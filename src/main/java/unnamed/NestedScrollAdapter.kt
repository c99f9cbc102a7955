/*
 * Ties vertical nested scrolling to one value read from sourceFlow. Pre-scroll lets negative
 * deltas shrink it, post-scroll lets leftover positive deltas grow it, and both fling callbacks
 * hand the velocity to progressSink while the value is positive. New values pass through mapper
 * and then go to fling.setVelocity and offsetOutput. initFlag and valueState record, once per
 * gesture, whether it began with a positive delta the child barely consumed, and both fling
 * callbacks call StateRestorer.restore on them on every exit path.
 */
package unnamed

class NestedScrollAdapter : NestedScrollConnection {

    var activeState: MutableStateValue? = null
    var densityScale: Density? = null
    var enabled: Boolean = false
    var fling: FlingDecay? = null
    var initFlag: MutableStateValue? = null
    var jobState: MutableStateValue? = null
    var mapper: Function2? = null
    var offsetOutput: ContinuationFunction? = null
    var progressSink: ContinuationFunction? = null
    var reverseEnabled: Boolean = false
    var sourceFlow: DensityHolder? = null
    var valueState: MutableStateValue? = null
    var bounds: MutableStateValue? = null

    /**
     * Returns all of available when it takes the leftover, and 0L otherwise.
     */
    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        val activeState = this.activeState
        val valueState = this.valueState
        val initFlag = this.initFlag
        if (enabled) {
            if (source == 1) {
                val deltaY = Float.intBitsToFloat(available.toInt())
                // The first call after initFlag is cleared sets valueState to true only when
                // deltaY is positive and the consumed Y is under 0.5 in magnitude; later calls
                // keep that answer.
                if (!(initFlag!!.value as Boolean)) {
                    initFlag.value = true
                    valueState!!.value =
                        if (!(deltaY > 0.0f) || !(Math.abs(Float.intBitsToFloat(
                                consumed.toInt()
                            )) < 0.5f)) {
                            false
                        } else true
                }
                // Growing the value also requires reverseEnabled; as in onPreScroll, a running job
                // is cancelled and activeState cleared first.
                if (deltaY > 0.0f && valueState!!.value as Boolean && reverseEnabled) {
                    if (activeState!!.value as Boolean) {
                        (jobState!!.value as CancellableJob?)?.let { cancellableJob ->
                            cancellableJob.cancel(null)
                        }
                        activeState.value = false
                    }
                    val newValue = (mapper!!.invoke(
                        sourceFlow!!.value,
                        deltaY
                    ) as Number).toFloat()
                    fling!!.setVelocity(newValue)
                    offsetOutput!!.invoke(newValue)
                    // Once the mapped value passes bounds, converted to pixels by densityScale,
                    // progressSink is called with 0.
                    if (newValue > densityScale!!.toPx((bounds!!.value as ConfigHolder).value)) {
                        progressSink!!.invoke(0.0f)
                    }
                    return available
                }
            }
        }
        return 0L
    }

    /**
     * Returns the consumed part as Y only, negated. For example, if mapper maps 50 and -20 to 30,
     * consumedY is 20 and -20 is returned. A mapped value below 0 is clamped to 0, and an
     * unchanged value consumes nothing.
     */
    override fun onPreScroll(available: Long, source: Int): Long {
        val activeState = this.activeState
        val sourceFlow = this.sourceFlow
        if (enabled && source == 1) {
            if (activeState!!.value as Boolean) {
                (jobState!!.value as CancellableJob?)?.let { cancellableJob ->
                    cancellableJob.cancel(null)
                }
                activeState.value = false
            }
            val deltaY = Float.intBitsToFloat(available.toInt())
            if (deltaY < 0.0f && (sourceFlow!!.value as Number).toFloat() > 0.0f) {
                var newValue = (mapper!!.invoke(
                    sourceFlow.value,
                    deltaY
                ) as Number).toFloat()
                if (newValue < 0.0f) {
                    newValue = 0.0f
                }
                val consumedY = (sourceFlow.value as Number).toFloat() - newValue
                if (consumedY != 0.0f) {
                    fling!!.setVelocity(newValue)
                    offsetOutput!!.invoke(newValue)
                    return (0.0f.toRawBits()
                        .toLong() shl 32) or ((consumedY * -1.0f).toRawBits().toLong() and 4294967295L)
                }
            }
        }
        return 0L
    }

    /**
     * Claims the whole available velocity and gives packedX of it to progressSink when enabled, no
     * job is active and the value is positive; otherwise it claims nothing. The finally block runs
     * on every return and on cancellation.
     */
    override suspend fun onPreFling(available: Long): PackedFloats {
        val valueState = this.valueState
        val initFlag = this.initFlag
        try {
            if (enabled && !(activeState!!.value as Boolean)) {
                if ((sourceFlow!!.value as Number).toFloat() > 0.0f) {
                    val sink = progressSink!!
                    val speed = PackedFloats.packedX(available)
                    sink.invoke(speed)
                    return PackedFloats.pack(available)
                }
                return PackedFloats.pack(0L)
            }
            return PackedFloats.pack(0L)
        } finally {
            StateRestorer.restore(initFlag, valueState)
        }
    }

    /**
     * Makes the same decision as onPreFling, for the velocity left after the child's fling.
     */
    override suspend fun onPostFling(consumed: Long, available: Long): PackedFloats {
        val valueState = this.valueState
        val initFlag = this.initFlag
        try {
            if (enabled && !(activeState!!.value as Boolean)) {
                if ((sourceFlow!!.value as Number).toFloat() > 0.0f) {
                    progressSink!!.invoke(PackedFloats.packedX(available))
                    return PackedFloats.pack(available)
                }
                return PackedFloats.pack(0L)
            }
            return PackedFloats.pack(0L)
        } finally {
            StateRestorer.restore(initFlag, valueState)
        }
    }
}
