/*
 * Runs one of two coroutine bodies chosen by switchId. Body 1 reconciles a visibility flag with a
 * toggle's lock and two mutable states. Every other id launches two spring animations, and a
 * boolean State picks their spring. invoke always goes through create to get a fresh instance
 * bound to the given continuation, then calls invokeSuspend on it once, so the instance that
 * callers hold acts as a template.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class carries coroutine bodies selected by switchId (1, anything else; body 0 copied library
 * code and is kept aside in SwitchSuspendLambda$Library). The
 * runtime types of captured1..3 and of source depend on which body it is, and create and
 * invokeSuspend cast them to match.
 */
public final class SwitchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the three coroutine bodies this instance runs.
    public final int switchId;
    /**
     * For id 1 this is the VisibilityState from the second constructor; for other ids, create
     * stores the CoroutineScope it receives here.
     */
    public Object source;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Leaves source null; for the animation body, create assigns it right after construction.
     */
    public SwitchSuspendLambda(Object captured1, Object captured2, Object captured3,
                               Continuation completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Fixes switchId to 1 and sets source directly, so create can copy it without a scope.
     */
    public SwitchSuspendLambda(VisibilityState visibility, ToggleState toggle,
                               MutableState valueState, MutableState otherState,
                               Continuation completion) {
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
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope1 = (CoroutineScope) p1;
        final Continuation continuation = (Continuation) p2;
        switch (id) {
            case 1: {
                // Both cases run the fresh copy once with Unit and return Unit, discarding
                // whatever invokeSuspend returns.
                final SwitchSuspendLambda invoke = (SwitchSuspendLambda) this.create(scope1, continuation);
                invoke.invokeSuspend(unit);
                return unit;
            }
            default: {
                final SwitchSuspendLambda invoke = (SwitchSuspendLambda) this.create(scope1, continuation);
                invoke.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final int id = this.switchId;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        switch (id) {
            case 1: {
                // The id 1 copy ignores value and reuses this instance's source.
                return new SwitchSuspendLambda((VisibilityState) this.source,
                        (ToggleState) captured1, (MutableState) captured2,
                        (MutableState) captured3, completion);
            }
            default: {
                // Copies for any id other than 1 are always built with id 2 and take value, the
                // launching scope, as their source.
                final SwitchSuspendLambda namedSuspendLambda2;
                (namedSuspendLambda2 = new SwitchSuspendLambda((State) captured1,
                        (Animatable) captured2, (Animatable) captured3, completion, 2))
                        .source = value;
                return namedSuspendLambda2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int id = this.switchId;
        final Unit unit = Unit.INSTANCE;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        final Object captured3 = this.captured3;
        switch (id) {
            case 1: {
                final MutableState mutableSettingState = (MutableState) captured3;
                final MutableState mutableSettingState2 = (MutableState) captured2;
                final ToggleState toggleState = (ToggleState) captured1;
                final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure, before any state is touched.
                ThrowOnFailure.throwOnFailure(result);
                final Boolean visible = (Boolean) ((VisibilityState) this.source).state.getValue();
                // When visible and already locked, or when captured2 is already true, the toggle
                // is locked; otherwise captured3 becomes true. Example: going from hidden to
                // visible with the lock off sets captured3 and captured2 to true, and a second
                // visible run then locks.
                if (visible) {
                    if (toggleState.isLocked() || (boolean) mutableSettingState2.getValue()) {
                        toggleState.setLocked(true);
                    } else {
                        mutableSettingState.setValue(true);
                    }
                } else {
                    // Hiding clears captured3 and releases the lock.
                    mutableSettingState.setValue(false);
                    toggleState.setLocked(false);
                }
                // Records the latest visibility, so the next run can tell a repeat from a change.
                mutableSettingState2.setValue(visible);
                return unit;
            }
            default: {
                final Animatable animatedValue = (Animatable) captured3;
                final CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ThrowOnFailure.throwOnFailure(result);
                // True uses spring(1.0, 0.3) and false uses spring(1.0, 0.15). Each branch
                // launches one task per Animatable in the stored scope, and the last argument, 0
                // to 3, tells the four tasks apart.
                if ((boolean) ((State) captured1).getValue()) {
                    final SpringSpec spring = ModifierFactory.spring(1.0f, 0.3f);
                    final CoroutineScope source2 = (CoroutineScope) this.source;
                    CoroutineLauncher.launch(source2, null, new SpringAnimationTask((Animatable) captured2, spring, null, 0), 3);
                    CoroutineLauncher.launch(source2, null, new SpringAnimationTask(animatedValue, spring, null, 1), 3);
                } else {
                    final SpringSpec spring2 = ModifierFactory.spring(1.0f, 0.15f);
                    final CoroutineScope source3 = (CoroutineScope) this.source;
                    CoroutineLauncher.launch(source3, null, new SpringAnimationTask((Animatable) captured2, spring2, null, 2), 3);
                    CoroutineLauncher.launch(source3, null, new SpringAnimationTask(animatedValue, spring2, null, 3), 3);
                }
                return unit;
            }
        }
    }
}
