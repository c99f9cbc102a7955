package unnamed;

/** What EmptyState2.isReady is asked about; no caller reads more of it. */
public final class Slot {
}
