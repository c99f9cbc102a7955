package unnamed;

/** The type KeyWrapper implements; it adds no member. */
public interface KeyedElement {
}
