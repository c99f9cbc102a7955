package unnamed;

/** The type DrawMarker extends; no member of it is used. */
public interface MotionScheme {
}
