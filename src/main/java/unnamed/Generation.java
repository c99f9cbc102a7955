/*
 * Value object pairing global and namespace counters, with equality and hashing that use both
 * fields.
 */
package unnamed;

/** Global and namespace generation values. */
public final class Generation {
    public long global;
    public long namespace;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Generation)) return false;
        Generation other = (Generation) o;
        if (this.global != other.global) return false;
        return this.namespace == other.namespace;
    }

    @Override
    public final int hashCode() {
        // Combines both longs with the usual 31 multiplier, so instances with equal fields hash
        // alike, as equals requires.
        int result = Long.hashCode(this.global);
        result = result * 31 + Long.hashCode(this.namespace);
        return result;
    }

    @Override
    public final String toString() {
        return "Generation(global=" + this.global + ", namespace=" + this.namespace + ")";
    }
}
