package unnamed;

/** What EmptyState2.isReady is asked about; no file of the first commit reads more of it. */
public final class Slot {
}
