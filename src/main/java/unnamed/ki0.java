package unnamed;

/** The type NoOpElement implements; it adds no member. */
public interface ki0 {
}
