package unnamed;

/** The value type Transformable.transform takes and returns; no member of it is used. */
public interface m90 {
}
