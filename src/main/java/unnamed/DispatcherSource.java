package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;

/** What holds a navigation event dispatcher (StateHolder5). */
public interface DispatcherSource {
    NavigationEventDispatcher getState();
}
