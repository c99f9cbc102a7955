package unnamed;

/** The superclass of AbstractPathSegment; no member of it is used. */
public abstract class PathSegmentNode {
}
