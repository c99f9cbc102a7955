package unnamed;

/** What PropertySource.findProperty answers; no member of it is used. */
public interface PropertyValue {
}
