package unnamed;

/**
 * The base type PlaceholderTag extends (and WaiterFieldUpdater names for its expected/next values); no
 * member of it is used by a built file.
 */
public class BaseMarker {
}
