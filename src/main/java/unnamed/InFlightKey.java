package unnamed;

import java.util.Objects;

/** The key of a query being computed: the cache key and the generation it was started under. */
public final class InFlightKey {
    public String key;
    public Generation generation;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof InFlightKey)) return false;
        InFlightKey other = (InFlightKey) o;
        return Objects.equals(key, other.key) && Objects.equals(generation, other.generation);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, generation);
    }
}
