package unnamed;

/**
 * One class carries three coroutine bodies, selected by switchId (0, 1, anything else). The
 * runtime types of captured1..3 and of source depend on which body it is, and create and
 * invokeSuspend cast them to match.
 */
public final class SwitchSuspendLambda extends CoroutineLambda implements Lambda2 {
    // Selects which of the three coroutine bodies this instance runs.
    public final int switchId;
    public Object source;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public SwitchSuspendLambda(Object captured1, Object captured2, Object captured3,
                               ContinuationCallback completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Body 1 only. Here source holds the visibility state rather than a launch scope, and it is
     * carried over unchanged by create.
     */
    public SwitchSuspendLambda(VisibilityState visibility, ToggleState toggle,
                               MutableSettingState valueState, MutableSettingState otherState,
                               ContinuationCallback completion) {
        super(2, completion);
        this.switchId = 1;
        this.source = visibility;
        this.captured1 = toggle;
        this.captured2 = valueState;
        this.captured3 = otherState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int id = this.switchId;
        final UnitResult unit = UnitResult.INSTANCE;
        final LaunchScope scope1 = (LaunchScope) p1;
        final ContinuationCallback continuation = (ContinuationCallback) p2;
        switch (id) {
            case 0: {
                final SwitchSuspendLambda invoke = (SwitchSuspendLambda) this.create(continuation, scope1);
                invoke.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final SwitchSuspendLambda invoke = (SwitchSuspendLambda) this.create(continuation, scope1);
                invoke.invokeSuspend(unit);
                return unit;
            }
            default: {
                final SwitchSuspendLambda invoke = (SwitchSuspendLambda) this.create(continuation, scope1);
                invoke.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final ContinuationCallback create(final ContinuationCallback completion, final Object value) {
        final int id = this.switchId;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        switch (id) {
            case 0: {
                final SwitchSuspendLambda namedSuspendLambda;
                (namedSuspendLambda = new SwitchSuspendLambda((SelectionHolder) captured1,
                        (CancelableCallback) captured2, (SelectionController) captured3, completion, 0))
                        .source = value;
                return namedSuspendLambda;
            }
            case 1: {
                return new SwitchSuspendLambda((VisibilityState) this.source,
                        (ToggleState) captured1, (MutableSettingState) captured2,
                        (MutableSettingState) captured3, completion);
            }
            default: {
                final SwitchSuspendLambda namedSuspendLambda2;
                (namedSuspendLambda2 = new SwitchSuspendLambda((ValueProvider) captured1,
                        (AnimatedValue) captured2, (AnimatedValue) captured3, completion, 2))
                        .source = value;
                return namedSuspendLambda2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int id = this.switchId;
        final UnitResult unit = UnitResult.INSTANCE;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        final Object captured3 = this.captured3;
        switch (id) {
            case 0: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here, before any collector is launched.
                ThrowOnFailure.throwOnFailure(result);
                final LaunchScope source = (LaunchScope) this.source;
                final LaunchMode defaultStart = LaunchMode.DEFAULT;
                final SelectionHolder selectionHolder;
                // Both jobs run on the same scope, so they run side by side and end with it. This
                // body returns right after launching and does not wait for them.
                CoroutineLauncher.launch(source, null, new SelectionCollector(selectionHolder = (SelectionHolder) captured1, (CancelableCallback) captured2, null, 0), 1);
                CoroutineLauncher.launch(source, null, new SelectionObserver(selectionHolder, (SelectionController) captured3, null, 10), 1);
                return unit;
            }
            case 1: {
                final MutableSettingState mutableSettingState = (MutableSettingState) captured3;
                final MutableSettingState mutableSettingState2 = (MutableSettingState) captured2;
                final ToggleState toggleState = (ToggleState) captured1;
                final SuspendMarker suspended2 = SuspendMarker.COROUTINE_SUSPENDED;
                ThrowOnFailure.throwOnFailure(result);
                // Visibility is read once per run. captured2 ends the run holding this value, so
                // on the next run it reports the previous visibility.
                final Boolean visible = (Boolean) ((VisibilityState) this.source).state.getValue();
                if (visible) {
                    // Visible twice in a row, or already locked, locks the toggle. The first
                    // visible run only sets captured3 to true. For example: hidden, then visible,
                    // sets captured3; visible again sets the lock.
                    if (toggleState.isLocked() || (boolean) mutableSettingState2.getValue()) {
                        toggleState.setLocked(true);
                    } else {
                        mutableSettingState.setValue(true);
                    }
                } else {
                    // Hiding always clears captured3 and releases the lock.
                    mutableSettingState.setValue(false);
                    toggleState.setLocked(false);
                }
                mutableSettingState2.setValue(visible);
                return unit;
            }
            default: {
                final AnimatedValue animatedValue = (AnimatedValue) captured3;
                final SuspendMarker suspended3 = SuspendMarker.COROUTINE_SUSPENDED;
                ThrowOnFailure.throwOnFailure(result);
                // The provider value only picks the spring's second argument, 0.3f or 0.15f. Both
                // animated values start in parallel with the same spring, and each task gets its
                // own index from 0 to 3.
                if ((boolean) ((ValueProvider) captured1).getValue()) {
                    final AnimationConfig spring = ModifierFactory.spring(1.0f, 0.3f);
                    final LaunchScope source2 = (LaunchScope) this.source;
                    CoroutineLauncher.launch(source2, null, new SpringAnimationTask((AnimatedValue) captured2, spring, null, 0), 3);
                    CoroutineLauncher.launch(source2, null, new SpringAnimationTask(animatedValue, spring, null, 1), 3);
                } else {
                    final AnimationConfig spring2 = ModifierFactory.spring(1.0f, 0.15f);
                    final LaunchScope source3 = (LaunchScope) this.source;
                    CoroutineLauncher.launch(source3, null, new SpringAnimationTask((AnimatedValue) captured2, spring2, null, 2), 3);
                    CoroutineLauncher.launch(source3, null, new SpringAnimationTask(animatedValue, spring2, null, 3), 3);
                }
                return unit;
            }
        }
    }
}
