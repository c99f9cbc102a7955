package unnamed;

import androidx.compose.runtime.State;

/** The state StateBackedValue reads its current value from. */
public final class StateRef {
    public State<?> value;
}
