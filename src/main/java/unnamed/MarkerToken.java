package unnamed;

/** The token StateBackedValue accepts: ClosedMarker.CLOSED (its state is ClosedMarker.ACTIVE). */
public final class MarkerToken {
}
