package unnamed;

/** The type of PendingValue's value slot; no member of it is used. */
public interface ValueSlot {
}
