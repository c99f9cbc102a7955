package unnamed;

/** The spec ScrollPosition keeps; no member of it is used. */
public interface LayoutDirectionType {
}
