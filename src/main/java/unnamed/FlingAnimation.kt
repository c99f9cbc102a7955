/*
 * Keeps an eased overscroll offset for each axis and routes scrolls and flings through it.
 * applyFlingDelta and animateFling first let a delta or velocity that opposes an existing
 * overscroll pull it back. They then pass the rest to the supplied scroll or fling lambda, and
 * turn what that lambda leaves over into more overscroll or a return animation. The velocityX and
 * velocityY fields hold a clamped drag that applySpringX and applySpringY turn into offsetX and
 * offsetY, and the listener hears only when the rounded offset changes. Return animations live in
 * jobX and jobY and are cancelled before a new drag or fling takes over an axis, and
 * notifyStateChanged then copies isMoving into the scroll state.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class FlingAnimation : AnimationState {

    /**
     * The offset after Math.rint, as last reported to listener; it is compared before each call so
     * the listener is not called twice for the same value.
     */
    var roundedOffsetX: Float = 0f
    /**
     * Accumulated drag for the horizontal overscroll, kept within ±maxValueX by applySpringX;
     * offsetX is derived from it, not the other way round.
     */
    var velocityX: Float = 0f
    var roundedOffsetY: Float = 0f
    var velocityY: Float = 0f
    var listener: ValueCallback? = null
    /**
     * Eased horizontal overscroll; everywhere in the class, an absolute value of 1 or less counts
     * as at rest.
     */
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    /**
     * Drag limits per axis; while a limit is 0, the spring functions ignore all input on that
     * axis.
     */
    var maxValueY: Float = 0f
    var maxValueX: Float = 0f
    var springX: FrameAnimator? = null
    var springY: FrameAnimator? = null
    /**
     * Handles to the running return animations; animateOffset* replaces them, and new drags and
     * flings cancel them.
     */
    var jobX: CancellableJob? = null
    var jobY: CancellableJob? = null
    var scope: ScopeProvider? = null
    /**
     * Both holders are read fresh on each call; a dimensionsHolder value other than ZeroValue
     * locks the vertical overscroll.
     */
    var dimensionsHolder: ValueCallback? = null
    var scrollStateHolder: ValueCallback? = null
    var motionScheme: MotionSchemeImpl? = null

    override fun getMotionScheme(): MotionScheme? = motionScheme

    /**
     * Takes a delta with X as float bits in the high 32 bits and Y in the low 32 bits. It returns
     * the handled part in the same layout: what performScroll consumed plus what went into
     * reducing or growing the overscroll.
     */
    override fun applyFlingDelta(
        delta: Long,
        source: Int,
        performScroll: DispatchLambda
    ): Long {
        // Only source 1 goes through the overscroll first; any other source is handed straight to
        // performScroll below.
        if (source == 1) {
            val dimensions = dimensionsHolder?.invoke() as AnimationValue?
            val verticalLocked: Boolean = if (dimensions != null) {
                dimensions.value != ZeroValue
            } else {
                false
            }

            val f = 0.0f

            // Stop the vertical animation and keep the drag matching its current offset
            if (!verticalLocked && Float.intBitsToFloat(delta.toInt()) != 0.0f) {
                val runningY = jobY
                if (runningY != null && runningY.isActive) {
                    // limitSpeed is given the offset, and the sign of offsetY is reapplied to the
                    // drag rebuilt from it.
                    velocityY = ComposeResources.limitSpeed(offsetY, maxValueY) * Math.signum(
                        offsetY)
                }
                jobY?.cancel(null)
            }

            // Same for the horizontal animation
            if (Float.intBitsToFloat((delta shr 32).toInt()) != 0.0f) {
                val runningX = jobX
                if (runningX != null && runningX.isActive) {
                    velocityX = ComposeResources.limitSpeed(offsetX, maxValueX) * Math.signum(
                        offsetX)
                }
                jobX?.cancel(null)
            }

            // Vertical delta pulling back an existing overscroll
            var remainingY = Float.intBitsToFloat(delta.toInt())
            var spentY = 0.0f
            // Only a delta whose sign differs from the drag's sign pulls back. Example: with
            // velocityY 20 and delta -30, partY is -20, the overscroll snaps to 0 and -10 remains
            // for the scroll. With delta -5, the drag drops to 15 and nothing remains.
            if (!verticalLocked && abs(offsetY) > 1.0f && Float.intBitsToFloat((delta and 4294967295L).toInt()) != 0.0f &&
                Math.signum(Float.intBitsToFloat((delta and 4294967295L).toInt())) != Math.signum(
                    velocityY)
            ) {
                val partY = if (abs(velocityY) <= abs(
                        Float.intBitsToFloat((delta and 4294967295L).toInt())
                    )
                ) {
                    -velocityY
                } else {
                    Float.intBitsToFloat((delta and 4294967295L).toInt())
                }
                spentY = partY
                if (abs(velocityY) <= abs(Float.intBitsToFloat((delta and 4294967295L).toInt()))) {
                    updateOffsetY(0.0f)
                    velocityY = 0.0f
                    remainingY =
                        Float.intBitsToFloat((delta and 4294967295L).toInt()) - partY
                } else {
                    applySpringY(partY)
                    // The whole delta counts as spent, since applySpringY absorbed all of it.
                    spentY = Float.intBitsToFloat((delta and 4294967295L).toInt())
                    remainingY = 0.0f
                }
            }

            // Horizontal delta pulling back an existing overscroll
            var remainingX = Float.intBitsToFloat((delta shr 32).toInt())
            var spentX = 0.0f
            if (abs(offsetX) > 1.0f && Float.intBitsToFloat((delta shr 32).toInt()) != 0.0f &&
                Math.signum(Float.intBitsToFloat((delta shr 32).toInt())) != Math.signum(velocityX)
            ) {
                val partX = if (abs(velocityX) <= abs(
                        Float.intBitsToFloat((delta shr 32).toInt()))
                ) {
                    -velocityX
                } else {
                    Float.intBitsToFloat((delta shr 32).toInt())
                }
                spentX = partX
                if (abs(velocityX) <= abs(Float.intBitsToFloat((delta shr 32).toInt()))) {
                    updateOffsetX(0.0f)
                    velocityX = 0.0f
                    remainingX =
                        Float.intBitsToFloat((delta shr 32).toInt()) - partX
                } else {
                    applySpringX(partX)
                    spentX = Float.intBitsToFloat((delta shr 32).toInt())
                    remainingX = 0.0f
                }
            }

            // Repacks the unspent deltas, X high and Y low, as the input to performScroll.
            val remaining = (Float.floatToRawIntBits(remainingX).toLong() shl 32) or (Float.floatToRawIntBits(
                remainingY).toLong() and 4294967295L)
            val packedValue: Long =
                (performScroll.invoke(PackedOffset.fromPackedValue(remaining)) as PackedOffset).packedValue
            // The part performScroll did not take, per PackedOffset.minus; below it becomes new
            // overscroll.
            val leftover: Long = PackedOffset.minus(remaining, packedValue)

            // The amount the scroll consumed also eats into an overscroll it moves against. With
            // the vertical axis locked, this happens only when no vertical return animation is
            // running.
            if (!verticalLocked || jobY?.isActive != true) {
                clampVelocityY(Float.intBitsToFloat((packedValue and 4294967295L).toInt()))
            }
            clampVelocityX(Float.intBitsToFloat((packedValue shr 32).toInt()))


            // Leftover vertical delta grows the overscroll only when the axis is not locked, and
            // the return value counts it under the same condition.
            if ((leftover and 4294967295L).toInt().let { Float.intBitsToFloat(it) } != 0.0f && !verticalLocked) {
                applySpringY((leftover and 4294967295L).toInt().let { Float.intBitsToFloat(it) })
            }


            if ((leftover shr 32).toInt().let { Float.intBitsToFloat(it) } != 0.0f) {
                applySpringX((leftover shr 32).toInt().let { Float.intBitsToFloat(it) })
            }


            notifyStateChanged()

            // Adds consumed, spent and the leftover the spring absorbed; a locked vertical
            // leftover adds f, which is 0.
            val totalX =
                Float.intBitsToFloat((packedValue shr 32).toInt()) + spentX + if ((leftover shr 32).toInt()
                        .let { Float.intBitsToFloat(it) } == 0.0f
                ) 0.0f else (leftover shr 32).toInt()
                    .let { Float.intBitsToFloat(it) }
            val totalY =
                Float.intBitsToFloat((packedValue and 4294967295L).toInt()) + spentY + if ((leftover and 4294967295L).toInt()
                        .let { Float.intBitsToFloat(it) } != 0.0f && !verticalLocked
                ) (leftover and 4294967295L).toInt()
                    .let { Float.intBitsToFloat(it) } else f
            return (Float.floatToRawIntBits(totalX)
                .toLong() shl 32) or (Float.floatToRawIntBits(totalY).toLong() and 4294967295L)

        } else {
            // Other sources scroll first. Afterwards the consumed amount may shrink an overscroll,
            // but only on axes with no return animation running.
            var packedValue: Long =
                (performScroll.invoke(PackedOffset.fromPackedValue(delta)) as PackedOffset).packedValue
            val runningY = jobY
            if (runningY == null || !runningY.isActive) {
                clampVelocityY(Float.intBitsToFloat((packedValue and 4294967295L).toInt()))
            }
            val runningX = jobX
            if (runningX == null || !runningX.isActive) {
                clampVelocityX(Float.intBitsToFloat((packedValue shr 32).toInt()))
            }
            notifyStateChanged()
            return packedValue
        }
    }

    /**
     * A one-pixel dead zone on each axis decides whether any overscroll is showing.
     */
    override fun isMoving(): Boolean =
        abs(offsetX) > 1.0f || abs(offsetY) > 1.0f

    /**
     * Splits a fling velocity between the overscroll and performFling; the value from
     * PackedFloats.packedX drives the vertical axis and packedY the horizontal one.
     */
    override suspend fun animateFling(
        velocity: Long,
        performFling: SuspendFunction
    ) {
        var skipVertical = false
        val verticalActive = abs(offsetY) > 1.0f
        val horizontalActive = abs(offsetX) > 1.0f

        val dimensions = dimensionsHolder?.invoke() as AnimationValue?
        val verticalLocked = if (dimensions != null) {
            dimensions.value != ZeroValue
        } else {
            false
        }

        // A locked vertical axis with no visible overscroll takes no part in either the fling or
        // the return animation.
        if (verticalLocked && !verticalActive) {
            skipVertical = true
        }

        // Both return animations stop before any new one is launched.
        jobY?.cancel(null)
        jobX?.cancel(null)

        var currentFlingVelocity = velocity

        // Vertical fling: a fling against the overscroll keeps part of its velocity
        if (!skipVertical && verticalActive && PackedFloats.packedX(velocity) != 0.0f) {
            // Toward the overscroll, the whole component goes to animateOffsetY and 0 takes its
            // argument slot in the repacked velocity. Against it, that slot gets the component
            // divided by 2.13333, so -2133.33 passes -1000 on.
            if (Math.signum(PackedFloats.packedX(currentFlingVelocity).toDouble()) == Math.signum(
                    offsetY.toDouble())
            ) {
                animateOffsetY(PackedFloats.packedX(currentFlingVelocity))
                currentFlingVelocity = CommonFunctions.pack(
                    PackedFloats.packedY(currentFlingVelocity),
                    0.0f
                )
            } else {
                animateOffsetY(PackedFloats.packedX(currentFlingVelocity))
                currentFlingVelocity = CommonFunctions.pack(
                    PackedFloats.packedY(currentFlingVelocity),
                    PackedFloats.packedX(currentFlingVelocity) / 2.13333f
                )
            }
        }

        // Horizontal fling
        if (horizontalActive && PackedFloats.packedY(currentFlingVelocity) != 0.0f) {
            // Mirrors the vertical split, using the other component and argument slot.
            if (Math.signum(PackedFloats.packedY(currentFlingVelocity).toDouble()) == Math.signum(
                    offsetX.toDouble())
            ) {
                animateOffsetX(PackedFloats.packedY(currentFlingVelocity))
                currentFlingVelocity = CommonFunctions.pack(
                    0.0f,
                    PackedFloats.packedX(currentFlingVelocity)
                )
            } else {
                animateOffsetX(PackedFloats.packedY(currentFlingVelocity))
                currentFlingVelocity = CommonFunctions.pack(
                    PackedFloats.packedY(currentFlingVelocity) / 2.13333f,
                    PackedFloats.packedX(currentFlingVelocity)
                )
            }
        }

        // rest holds, per component, the velocity that performFling returned unused.
        val consumed = performFling.invoke(PackedFloats.pack(currentFlingVelocity)) as PackedFloats
        val rest = CommonFunctions.pack(
            PackedFloats.packedY(currentFlingVelocity) - PackedFloats.packedY(consumed.value),
            PackedFloats.packedX(currentFlingVelocity) - PackedFloats.packedX(consumed.value)
        )

        // Animate back with the velocity the fling did not use
        if (!skipVertical) {
            // A zero rest still launches a return animation when the offset exceeds one pixel;
            // otherwise the axis snaps to 0.
            animateOffsetY(PackedFloats.packedX(rest) / 1.53333f)
        }
        animateOffsetX(PackedFloats.packedY(rest) / 1.53333f)

        notifyStateChanged()
    }

    /**
     * Adds drag f, clamps it to ±maxValueX and maps the ratio p = |drag|/max to an offset of (p³/3
     * − p² + p)·max. The curve rises steadily to one third of maxValueX; for example, drag 50 with
     * max 100 gives p = 0.5 and an offset of 29.17.
     */
    fun applySpringX(f: Float) {
        if (f == 0.0f) return
        val limit = maxValueX
        if (limit == 0.0f) return
        velocityX = FloatUtils.clamp(velocityX + f, -limit, limit)
        val ratio = min(abs(velocityX) / maxValueX, 1.0f)
        val progress = max(0.0f, min(ratio, 1.0f)).toDouble()
        // Eased offset from the clamped drag
        updateOffsetX(
            Math.signum(velocityX) *
                ((progress.pow(3.0) / 3.0 + (progress - progress.pow(2.0))) * maxValueX).toFloat())
    }

    /**
     * Vertical counterpart of applySpringX, with the same curve and limits.
     */
    fun applySpringY(f: Float) {
        if (f == 0.0f) return
        val limit = maxValueY
        if (limit == 0.0f) return
        velocityY = FloatUtils.clamp(velocityY + f, -limit, limit)
        val ratio = min(abs(velocityY) / maxValueY, 1.0f)
        val progress = max(0.0f, min(ratio, 1.0f)).toDouble()
        // Eased offset from the clamped drag
        updateOffsetY(
            Math.signum(velocityY) *
                ((progress.pow(3.0) / 3.0 + (progress - progress.pow(2.0))) * maxValueY).toFloat())
    }

    /**
     * Stores the exact offset but calls listener only when its Math.rint value changes. For
     * example, going from 2.4 to 2.45 stays at 2 and is silent, while 2.6 rounds to 3 and
     * notifies.
     */
    fun updateOffsetX(value: Float) {
        if (offsetX != value) {
            offsetX = value
            val f = Math.rint(offsetX.toDouble()).toFloat()
            if (f != roundedOffsetX) {
                roundedOffsetX = f
                listener?.invoke()
            }
        }
    }

    fun updateOffsetY(value: Float) {
        if (offsetY != value) {
            offsetY = value
            val f = Math.rint(offsetY.toDouble()).toFloat()
            if (f != roundedOffsetY) {
                roundedOffsetY = f
                listener?.invoke()
            }
        }
    }

    /**
     * An axis within one pixel and with no velocity settles at once. Otherwise a ScopeBlock
     * launched in scope replaces the running job; it is passed 0 here and 1 in animateOffsetY, and
     * a null scope leaves jobX null.
     */
    fun animateOffsetX(f: Float) {
        if (abs(offsetX) <= 1.0f && f == 0.0f) {
            updateOffsetX(0.0f)
            velocityX = 0.0f
        } else {
            // Cancel the existing job
            jobX?.cancel(null)
            // Launch a new one
            jobX = scope?.launchJob(
                ScopeBlock(
                    this,
                    f,
                    null,
                    0
                )
            ) as CancellableJob?
        }
    }

    /**
     * Same as animateOffsetX but for Y, with 1 as ScopeBlock's last argument.
     */
    fun animateOffsetY(f: Float) {
        if (abs(offsetY) <= 1.0f && f == 0.0f) {
            updateOffsetY(0.0f)
            velocityY = 0.0f
            return
        }

        jobY?.cancel(null)

        jobY = scope?.launchJob(
            ScopeBlock(
                this@FlingAnimation,
                f,
                null,
                1
            )
        ) as CancellableJob?
    }

    /**
     * Lets a consumed scroll amount f shrink the overscroll when f has the drag's sign. Example:
     * drag 30 and f 10 call applySpringX(-10), leaving drag 20, while drag 5 and f 10 clear both
     * drag and offset. An f of the opposite sign changes nothing.
     */
    fun clampVelocityX(f: Float) {
        if (abs(offsetX) <= 1.0f || f == 0.0f) {
            return
        }

        // Rebuild the drag from the current offset
        if (velocityX == 0.0f) {
            // A zero drag is replaced by one derived from offsetX, so the sign test below has a
            // direction to compare against.
            velocityX = ComposeResources.limitSpeed(
                offsetX,
                maxValueX
            ) * java.lang.Math.signum(
                offsetX)
        }

        if (java.lang.Math.signum(f) == java.lang.Math.signum(velocityX)) {
            if (abs(velocityX) <= abs(f)) {
                updateOffsetX(0.0f)
                velocityX = 0.0f
            } else {
                applySpringX(-f)
            }
        }
    }

    /**
     * Vertical counterpart of clampVelocityX.
     */
    fun clampVelocityY(f: Float) {
        if (abs(offsetY) <= 1.0f || f == 0.0f) {
            return
        }

        // Rebuild the drag from the current offset
        if (velocityY == 0.0f) {
            velocityY = ComposeResources.limitSpeed(
                offsetY,
                maxValueY
            ) * java.lang.Math.signum(
                offsetY)
        }

        if (java.lang.Math.signum(f) == java.lang.Math.signum(velocityY)) {
            if (abs(velocityY) <= abs(f)) {
                updateOffsetY(0.0f)
                velocityY = 0.0f
            } else {
                applySpringY(-f)
            }
        }
    }

    /**
     * Writes to the scroll state only when its moving flag differs from isMoving; a null holder or
     * state skips the update.
     */
    fun notifyStateChanged() {
        val holder = this.scrollStateHolder
        if (holder != null) {
            val state = holder.invoke() as ScrollStateWriter?
            if (state != null) {
                val moving = isMoving()
                if (state.isMoving != moving) state.setMoving(moving)
            }
        }
    }
}
