package unnamed;

/** The type NoOpElementHolder implements; it adds no member. */
public interface ContextElement {
}
