/*
 * Follows one pointer through a drag along one axis: first it waits for the movement to pass the
 * touch slop, then it launches a drag task for each move, and on release it either stores a fling
 * velocity or launches a settle task. checkStopped is polled at every step, and the stopped slot
 * and callbacks it shares with the launched tasks let any of them end the gesture. The slop loop
 * reads ThreadMode.Final events and the drag loop reads ThreadMode.Initial events.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.math.abs

// Marks the gesture as stopped once the session changed and cancels the running job.
private fun checkStopped(
    stopped: MutableStateSlot,
    startTimestamp: Long,
    scrollFlow: SettingState,
    callbacks: CallbackHolder,
): Boolean {
    // An odd startTimestamp also counts as stopped; once the flag is set nothing here clears it,
    // so later calls return true without reading scrollFlow.
    if (!stopped.stopped &&
        ((1L and startTimestamp) != 0L ||
            ((scrollFlow.value as SizeProvider).get() as Number).toLong() != startTimestamp)
    ) {
        stopped.stopped = true
        (callbacks.job as TaskHandle?)?.cancel(null)
    }
    return stopped.stopped
}

private suspend fun GestureScope.scrollGesture(
    reverseDirection: Boolean,
    scrollFlow: MutableSettingState,
    sensitivity: Float,
    orientation: ScrollConfig,
    maxDelta: Int,
    density: Animatable,
    scrollState: ScrollAccessor,
    onScrollStart: MutableSettingState,
    flingScope: CoroutineScope,
    velocityFlow: MutableSettingState,
    config: FlingConfig,
    onDragStart: MutableSettingState,
    onDragEnd: MutableSettingState,
) {
    // node.size packs two 32-bit halves; reverseDirection takes the high half, e.g. high 1080 and
    // low 2400 give 1080, otherwise 2400.
    var maxVelocity =
        (if (reverseDirection) node.size shr 32 else node.size and 0xFFFFFFFFL).toInt().toFloat()
    // Keeps the divisor of dragDistance and the velocity at least 1, so the later divisions never
    // divide by zero.
    if (maxVelocity < 1.0f) {
        maxVelocity = 1.0f
    }
    val scrollParticipant = viewConfiguration().touchSlop()
    val initialSample = DragHandler.awaitDown(this, 2)
    // Read before any event is awaited, so checkStopped sees any later change in scrollFlow.
    val startTimestamp = ((scrollFlow.value as SizeProvider).get() as Number).toLong()
    val callbacks = CallbackHolder()
    val stopped = MutableStateSlot()
    val velocityTracker =
        VelocityTrackerHolder().apply {
            (samples as SampleBuffer).add(initialSample.position, initialSample.delta)
        }
    val tracker =
        SwipeBackTracker().apply {
            touchSlop = scrollParticipant
            // A negative, NaN or infinite slop fails here with IllegalArgumentException before any
            // event is read.
            require(scrollParticipant >= 0.0f && abs(scrollParticipant) <= Float.MAX_VALUE) {
                "touchSlop must be finite and non-negative"
            }
            phase = MotionPhase.Possible
            // Orders the tracker's field stores ahead of any later store that publishes it.
            VarHandle.storeStoreFence()
        }
    val startOffset = SliderState()
    val endOffset = SliderState()
    // Reinterprets the low 32 bits of the down delta as a float.
    endOffset.value =
        Float.fromBits(initialSample.delta.toInt())
    var events = awaitEvent(ThreadMode.Final)

    // Waits until the movement passes the touch slop.
    while (true) {
        val groups = events.changes
        val event =
            groups.firstOrNull { it.id == initialSample.id } ?: return
        val change = event.delta
        if (checkStopped(stopped, startTimestamp, scrollFlow, callbacks)) {
            return
        }
        // A second pressed pointer cancels slop detection unless the tracker has already decided.
        if (groups.count { it.pressed } > 1) {
            if (tracker.terminalDecision() == null) tracker.phase = MotionPhase.Cancelled
            return
        }
        (velocityTracker.samples as SampleBuffer).add(event.position, change)
        if (!event.pressed) {
            if (tracker.terminalDecision() == null) tracker.phase = MotionPhase.Cancelled
            return
        }
        // The packed delta holds one float in the high 32 bits and one in the low 32 bits;
        // reverseDirection picks which is primary.
        val rawX = CollectionUtils.scrollDelta(event, true)
        val first =
            Float.fromBits(
                (rawX shr 32).toInt(),
            )
        val second =
            Float.fromBits(
                rawX.toInt(),
            )
        if (
            first != 0.0f || second != 0.0f
        ) {
            val primary = sensitivity * (
                if (reverseDirection) first else second
            )
            val secondary = if (reverseDirection) second else first
            val changed = (
                event.isConsumed()
            )
            // Once the tracker has a terminal decision, the slop arithmetic is skipped.
            var phase = tracker.terminalDecision()
            if (phase == null) {
                if (primary == 0.0f &&
                    secondary == 0.0f
                ) {
                    phase = DragDecision.Continue
                } else {
                    tracker.totalPrimary += primary
                    tracker.totalSecondary += secondary
                    val adx = tracker.touchSlop
                    // With slop 8, totals of primary -9, or of secondary -10 against primary 3,
                    // hand the gesture to the child; primary 20 with secondary 2 falls through to
                    // evaluate.
                    if (tracker.totalPrimary < -adx ||
                        (
                            abs(
                                tracker.totalSecondary,
                            ) > adx &&
                                abs(
                                    tracker.totalSecondary,
                                ) > abs(
                                    tracker.totalPrimary,
                                )
                        )
                    ) {
                        tracker.phase = MotionPhase.ChildOwned
                        phase = DragDecision.YieldToChild
                    } else {
                        // A consumed event in Possible waits in AwaitingChildConfirmation, a
                        // second consumed event yields to the child, and an unconsumed one returns
                        // to Possible.
                        phase = when (tracker.phase) {
                            MotionPhase.Possible -> {
                                if (changed) {
                                    tracker.phase = MotionPhase.AwaitingChildConfirmation
                                    DragDecision.Continue
                                } else {
                                    tracker.evaluate()
                                }
                            }
                            MotionPhase.AwaitingChildConfirmation -> {
                                if (changed) {
                                    tracker.phase = MotionPhase.ChildOwned
                                    DragDecision.YieldToChild
                                } else {
                                    tracker.phase = MotionPhase.Possible
                                    tracker.evaluate()
                                }
                            }
                            else -> error("terminal phases return before movement processing")
                        }
                    }
                }
            }
            // Ordinal 0 keeps waiting, 2 starts the drag, 1 and 3 end the gesture.
            when (phase.ordinal) {
                0 -> {
                }
                1 -> return
                2 -> {
                    // The drag starts from the tracker's slop offset, so the distance covered
                    // before the slop was crossed is kept.
                    startOffset.value = tracker.slopOffset
                    endOffset.value = Float.fromBits(change.toInt())
                    // Consumed so that other handlers see this move as taken.
                    event.consume()
                    break
                }
                3 -> return
                else -> throw NoWhenBranchMatchedException()
            }
        }
        events = awaitEvent(ThreadMode.Final)
    }

    // The task's parent is the TaskKey element of orientation; storing it in callbacks lets
    // checkStopped cancel it.
    val task = ChildTask(orientation.get(TaskKey.KEY) as TaskHandle?)
    callbacks.job = task
    val dragScope = Scopes.scopeOf(orientation.plus(task))
    val animationTarget = SliderState()
    // NaN means no animation target yet; the settle step then falls back to maxDelta minus
    // density's current value.
    animationTarget.value = Float.NaN
    Launcher.launch(
        dragScope,
        null,
        DragStartTask(
            density,
            animationTarget,
            maxDelta,
            startOffset,
            maxVelocity,
            velocityFlow,
            config,
            endOffset,
            initialSample,
            stopped,
            startTimestamp,
            scrollFlow,
            callbacks,
            null,
        ),
        3,
    )
    var dragDistance = startOffset.value
    // Set once the primary pointer can no longer drive the drag.
    var abandoned = false
    // From here, events are read in the Initial pass.
    events = awaitEvent(ThreadMode.Initial)

    while (true) {
        if (checkStopped(stopped, startTimestamp, scrollFlow, callbacks)) {
            return
        }
        val groups = events.changes
        val event = groups.firstOrNull { it.id == initialSample.id }
        // The drag moves only while the first pointer is present and is the only one pressed, and
        // not after it has been abandoned.
        if (!abandoned &&
            groups.none { it.id != initialSample.id && it.pressed } &&
            event != null
        ) {
            val change = event.delta
            (velocityTracker.samples as SampleBuffer).add(event.position, change)
            // On release, all changes are consumed and the loop exits to the settle step.
            if (!event.pressed) {
                groups.forEach { it.consume() }
                break
            }
            val rawDelta = CollectionUtils.scrollDelta(event, false)
            // The axis delta is scaled by sensitivity and added on, e.g. 20 plus 12 at sensitivity
            // 1 gives 32, sent as 32/1080 when maxVelocity is 1080.
            dragDistance =
                Float.fromBits((if (reverseDirection) rawDelta shr 32 else rawDelta and 0xFFFFFFFFL).toInt()) *
                sensitivity + dragDistance
            event.consume()
            // A new DragTask is launched for every accepted move, each carrying the stopped slot
            // and timestamp.
            Launcher.launch(
                dragScope,
                null,
                DragTask(
                    animationTarget,
                    density,
                    maxDelta,
                    dragDistance / maxVelocity,
                    velocityFlow,
                    config,
                    Float.fromBits(change.toInt()),
                    initialSample,
                    stopped,
                    startTimestamp,
                    scrollFlow,
                    callbacks,
                    null,
                ),
                3,
            )
        } else {
            // Once abandoned, every change is consumed until no pointer is pressed.
            groups.forEach { it.consume() }
            abandoned = true
            if (groups.none { it.pressed }) {
                break
            }
        }
        events = awaitEvent(ThreadMode.Initial)
    }

    // The settle step runs only if the gesture was not stopped during the drag.
    if (!checkStopped(stopped, startTimestamp, scrollFlow, callbacks)) {
        val bounded = FloatMath.bound(
            if (animationTarget.value.isNaN()) {
                maxDelta - (density.currentValue() as Number).toFloat()
            } else {
                animationTarget.value
            },
            dragDistance / maxVelocity,
        )
        // Negative results from the bound are clamped to 0.
        val progress = if (bounded < 0.0f) 0.0f else bounded
        val velocity = velocityTracker.velocity(Vectors.pack(Float.MAX_VALUE, Float.MAX_VALUE))
        // Takes the velocity component on the same axis as maxVelocity.
        val axisVelocity =
            if (reverseDirection) VelocityComponents.x(velocity) else VelocityComponents.y(velocity)
        // An abandoned drag settles with zero velocity.
        val scaledVelocity = if (!abandoned) sensitivity * axisVelocity / maxVelocity else 0.0f
        val reversedVelocity = -scaledVelocity
        // For example, a scaled velocity of 1.2 flings, and -0.3 with progress 0.6 flings; -1.0,
        // or 0.2 with progress 0.3, launches the settle task.
        if (!abandoned && (scaledVelocity >= 1.0f || (!(scaledVelocity <= -1.0f) && progress >= 0.5f))) {
            scrollState.flingVelocity = reversedVelocity
            (onScrollStart.value as SizeProvider).get()
        } else {
            Launcher.launch(
                flingScope,
                null,
                DragTask(
                    scrollState,
                    scaledVelocity,
                    velocityFlow,
                    onDragEnd,
                    stopped,
                    startTimestamp,
                    scrollFlow,
                    callbacks,
                    density,
                    maxDelta,
                    onDragStart,
                    reversedVelocity,
                    null,
                ),
                3,
            )
        }
        // Completing the task ends the scope that the drag tasks ran in.
        task.complete(Unit)
    }
}
