package unnamed;

/** The entry SlotState holds; no caller reads more of it. */
public final class SlotEntry {
}
