package unnamed;

/** The key a KeyWrapper is equal by (its equals and hashCode). */
public interface ElementKey {
}
