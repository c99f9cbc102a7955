/*
 * Plain holder pairing a primary and a secondary part.
 */
package unnamed;

public final class ResourcePair {
    public PrimaryPart primary;
    public SecondaryPart secondary;
}
