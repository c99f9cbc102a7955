package unnamed;

import androidx.compose.runtime.State;

/** A scroll accessor: the state of its value, which ScrollPosition reads. */
public class ScrollAccessor {
    public State accessor;
}
