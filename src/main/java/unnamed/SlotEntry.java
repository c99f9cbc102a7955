package unnamed;

/** The entry SlotState holds; no file of the first commit reads more of it. */
public final class SlotEntry {
}
