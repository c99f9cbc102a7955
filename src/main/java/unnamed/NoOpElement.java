package unnamed;

/**
 * Implements ki0 with no members of its own, so its ki0 behavior comes from the interface.
 */
public final class NoOpElement implements ki0 {
}
