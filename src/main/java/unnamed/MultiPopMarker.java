package unnamed;

/** The type MultiPop implements; it adds no member. */
public interface MultiPopMarker {
}
