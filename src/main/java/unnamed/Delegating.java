package unnamed;

/** The type DelegateHolder implements; it adds no member. */
public interface Delegating {
}
