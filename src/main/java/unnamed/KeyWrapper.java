/*
 * Wraps one key, and equality and hashing go through it.
 */
package unnamed;

public final class KeyWrapper implements KeyedElement {
    public ElementKey key;

    public final boolean equals(Object obj) {
        return (obj instanceof KeyWrapper) && this.key.equals(((KeyWrapper) obj).key);
    }

    public final int hashCode() {
        // Equal keys give equal hashes, so this stays consistent with equals.
        return this.key.hashCode() * 31;
    }

}
