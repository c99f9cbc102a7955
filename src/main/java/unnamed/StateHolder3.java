/*
 * Exposes a single accessor for the HeldState an implementer holds.
 */
package unnamed;

public interface StateHolder3 {
    HeldState getState();
}
