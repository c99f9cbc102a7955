/*
 * Holds a controller state together with a cancellable job; both references are set once, in the
 * constructor.
 */
package unnamed;

public final class ControllerConfigPair {
    public final ControllerState controller;
    public final CancellableJob config;

    public ControllerConfigPair(ControllerState controller, CancellableJob config) {
        this.controller = controller;
        this.config = config;
    }
}
