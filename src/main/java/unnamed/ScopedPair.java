/*
 * Plain holder that pairs a navigation event dispatcher with an action; callers set and read both
 * fields.
 */
package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;

public final class ScopedPair {

    public NavigationEventDispatcher first;
    public Runnable_Action second;
}
