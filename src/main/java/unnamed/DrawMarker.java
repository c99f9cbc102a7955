/*
 * Marker interface that adds no members to MotionScheme.
 */
package unnamed;

public interface DrawMarker extends MotionScheme {}
