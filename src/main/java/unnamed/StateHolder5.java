package unnamed;

public final class StateHolder5 implements DispatcherSource {

    /**
     * This is null until assigned, and getState returns whatever is stored at the moment.
     */
    public InputDispatcher state;

    @Override
    public final InputDispatcher getState() {
        return state;
    }
}
