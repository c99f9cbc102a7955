package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;

public final class StateHolder5 implements DispatcherSource {

    /**
     * This is null until assigned, and getState returns whatever is stored at the moment.
     */
    public NavigationEventDispatcher state;

    @Override
    public final NavigationEventDispatcher getState() {
        return state;
    }
}
