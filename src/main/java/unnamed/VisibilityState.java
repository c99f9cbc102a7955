package unnamed;

import androidx.compose.runtime.State;

/** Whether something is shown now: state holds a Boolean (SwitchSuspendLambda body 1 reads it once per run). */
public final class VisibilityState {
    public State state;
}
