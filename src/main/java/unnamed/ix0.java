package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Transition settings kept in states, so that the content reading them (LambdaSwitchImpl case 20)
 * follows each change: c and d the enter and exit transitions, e and f two switches, g and h the
 * back (pop) enter and exit transitions, i a two-argument factory. ShortcutStateSyncJob variant 0
 * copies seven source states into these.
 */
public final class ix0 {
    public MutableState c;
    public MutableState d;
    public MutableState e;
    public MutableState f;
    public MutableState g;
    public MutableState h;
    public MutableState i;
}
