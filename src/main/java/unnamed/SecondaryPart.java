package unnamed;

/** The type of ResourcePair's secondary field; no member of it is used. */
public interface SecondaryPart {
}
