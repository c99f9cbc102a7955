/*
 * Marker type that adds no members to PathSegmentNode.
 */
package unnamed;

public abstract class AbstractPathSegment extends PathSegmentNode {
}
