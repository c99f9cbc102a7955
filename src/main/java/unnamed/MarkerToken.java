package unnamed;

/** The token StateBackedValue accepts: ClosedMarker.CLOSED. */
public final class MarkerToken {
}
