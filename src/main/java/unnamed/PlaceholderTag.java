/*
 * Marker type that adds nothing to BaseMarker; its only role is its distinct class.
 */
package unnamed;

public final class PlaceholderTag extends BaseMarker {
}
