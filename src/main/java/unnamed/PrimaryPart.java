package unnamed;

/** The type of ResourcePair's primary field; no member of it is used. */
public interface PrimaryPart {
}
