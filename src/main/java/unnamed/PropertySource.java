package unnamed;

/** What ConstraintWidget hands findProperty on to (its delegate). */
public interface PropertySource {
    PropertyValue findProperty(String key, String value);
}
