package unnamed;

/** The type MapCleaner implements; it adds no member. */
public interface StateObserver {
}
