package unnamed

/**
 * Coroutine block that animates animatable to a target chosen by phase: 0 gives 1, 1 and 2 give 0,
 * and anything else gives 20.
 */
class SpringAnimationTask(
    val animatable: DensityHolder,
    val animatedValue: AnimatableValue,
    completion: Continuation?,
    val phase: Int
) : AbstractLabeledContinuation(2, completion), Function2 {

    var label: Int = 0

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        return (create(completion as Continuation, scope) as SpringAnimationTask)
            .invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation?,
        scope: Any?
    ): Continuation? {
        return SpringAnimationTask(animatable, animatedValue, completion, phase)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val target = when (phase) {
            0 -> 1.0f
            1 -> 0.0f
            2 -> 0.0f
            else -> 20.0f
        }

        var outcome: Any? = Unit
        val label = this.label
        // Label 1 is the resume after animateTo suspended. The failure is rethrown, otherwise Unit
        // is returned. Any other label means a resume before invoke.
        if (label != 0) {
            if (label == 1) {
                CommonFunctions.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CommonFunctions.throwOnFailure(result)
            // Set before the call so that resumption takes the label 1 branch.
            this.label = 1
            // Returns COROUTINE_SUSPENDED when animateTo suspends. A synchronous finish returns
            // Unit.
            if (DensityHolder.animateTo(animatable, target, animatedValue, null, this, 12) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                outcome = CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

}
